/*
 * Recovers the selected images: when the data partition has any free space, it shows a progress
 * dialog that cannot be cancelled and passes the adapter's selected items to
 * MainActivity.deleteOriginals on the IO dispatcher, along with an ItemsCallback. Once that call
 * returns, it cancels the dialog, updates the fragment's visibility, leaves selection mode and
 * shows an indefinite snackbar naming the recovery location. Otherwise it shows only a toast.
 */
package savedimages

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.clicks.RecoverNavigationListener
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment
import app.listeners.NavigateAction
import com.google.android.material.snackbar.Snackbar
import storage.RecoveryPaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recovers the selected images if the data partition has free space, then leaves selection
 * mode and shows where the files were put.
 */
class RecoverImagesAction(
    private val fragment: ImageSavedFragment,
    private val activity: FragmentActivity?,
) {
    suspend fun run() {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        // Gives free space in MiB. For example, 500 blocks × 4096 bytes = 2,048,000, and 2,048,000
        // / 1048576 ≈ 1.95.
        val freeSpace = (stat.availableBlocksLong * stat.blockSizeLong.toFloat()) / 1048576.0f
        if (freeSpace > 0.0f) {
            val dialog = AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.recovering_images)
                .setMessage(fragment.getString(R.string.wait_complete_recover))
                .setCancelable(false)
                .create()
            if (fragment.isAdded && !fragment.isStateSaved) dialog.show()
            // The dialog stays up until this block returns. Afterwards, execution goes back to the
            // caller's dispatcher, so run must be called from the main thread. The cast requires
            // activity to be a non-null MainActivity.
            withContext(Dispatchers.IO) {
                val mainActivity = activity as MainActivity
                mainActivity.deleteOriginals(
                    fragment.itemsListAdapter.selectedItems,
                    ItemsCallback(fragment, 2)
                )
            }
            dialog.cancel()
            fragment.updateVisibility()
            fragment.binding.cancelButton.performClick()
            fragment.itemsListAdapter.apply { selectMode = false; deselectAll(); notifyDataSetChanged() }
            val msg = fragment.getString(R.string.recovered_successfully) + " \n" +
                    fragment.getString(R.string.location) + " " + RecoveryPaths.RECOVERY_LOCATION
            // An indefinite snackbar stays on screen until it is dismissed. The callback added
            // below gets that dismissal.
            val snackBar = Snackbar.make(fragment.binding.container, msg, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction(android.R.string.ok, RecoverNavigationListener(14))
            snackBar.addCallback(NavigateAction(6, fragment))
            (snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 3
            snackBar.show()
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_free_space), Toast.LENGTH_SHORT).show()
        }
    }
}
