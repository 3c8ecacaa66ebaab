/*
 * Runs the document recovery flow: it checks space on the data partition, shows a non-cancellable
 * progress dialog, and hands the adapter's selected items to DocumentListSelector on the IO
 * dispatcher. It then refreshes the fragment's visibility, clears the list selection and shows a
 * snackbar with the recovery folder. The dialog field links createProgressDialog to run, which
 * cancels it once select returns. With no space, only a short toast appears.
 */
package app.document.recovery

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.clicks.RecoverNavigationListener
import app.listeners.NavigateAction
import storage.RecoveryPaths
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.material.snackbar.Snackbar

class DocumentRecoveryTask(
    private val activity: FragmentActivity,
    private val fragment: DocumentSavedFragment
) {
    /**
     * Set by createProgressDialog and cancelled by run; null until a run finds space.
     */
    private var dialog: AlertDialog? = null
    suspend fun run() {
        val hasSpace = hasFreeSpace()
        if (hasSpace) {
            createProgressDialog(fragment)
            // run suspends here until select finishes, so the dialog stays up for the whole call
            // and the steps below wait for it.
            withContext(Dispatchers.IO) {
                DocumentListSelector(activity, fragment).select()
            }
            // The dialog exists here even when it was never shown, and cancel is still called on
            // it.
            dialog?.cancel()

            fragment.updateVisibility()
            fragment.binding.cancelButton.performClick()
            fragment.itemsListAdapter.selectMode = false
            // Row selection state has changed, so notifyDataSetChanged redraws every row rather
            // than tracking which ones changed.
            fragment.itemsListAdapter.deselectAll()
            fragment.itemsListAdapter.notifyDataSetChanged()
            val successMessage = "${fragment.getString(R.string.recovered_successfully)} \n${fragment.getString(R.string.location)} ${RecoveryPaths.recoveryFolder}"
            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is
            // tapped.
            val snackBar = Snackbar.make(fragment.binding.rootView, successMessage, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction(android.R.string.ok, RecoverNavigationListener(12))
            snackBar.addCallback(NavigateAction(5, fragment))
            val snackbarLayout = snackBar.view
            val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
            // The message has a line break plus the folder path, so up to three lines are allowed.
            textView.maxLines = 3
            snackBar.show()

        } else {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.no_free_space),
                Toast.LENGTH_SHORT
            ).show()
        }

    }
    /**
     * Converts the available bytes to MiB and tests it against zero, so any nonzero space passes:
     * one free 4096-byte block gives 4096/1048576 ≈ 0.0039, which is true, while zero available
     * blocks gives false.
     */
    private fun hasFreeSpace(): Boolean {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        return (stat.availableBlocksLong.toFloat() * stat.blockSizeLong.toFloat()) / (1024.0f * 1024.0f) > 0.0f
    }

    private fun createProgressDialog(fragment: DocumentSavedFragment) {
        dialog = AlertDialog.Builder(fragment.requireActivity())
            .setTitle(R.string.recovering_images)
            .setMessage(fragment.getString(R.string.wait_complete_recover))
            .setCancelable(false)
            .create()
        // The dialog is shown only while the fragment is attached and its state is not yet saved;
        // otherwise it is created but stays hidden.
        if (fragment.isAdded && !fragment.isStateSaved) {
            dialog?.show()
        }
    }


}
