/*
 * The caller's coroutine context handles all the UI steps, and only the recovery call is moved
 * onto Dispatchers.IO. The Boolean it returns picks the success or failure text. The snackbar is
 * configured here but handed to AdEventHandler rather than shown directly.
 */
package l4

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment
import app.ui.clicks.RecoverNavigationListener
import app.listeners.AdEventHandler
import app.listeners.NavigateAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ads.AdState
import config.AdConfig
import storage.RecoveryPaths
import com.google.android.material.snackbar.Snackbar

// Checks free space, recovers the selected documents on the IO dispatcher, then refreshes the list and shows the result
class RecoverDocumentsTask(private val fragment: DocumentRecoverFragment) {
    suspend fun execute() {
        val deviceIO = StatFs(Environment.getDataDirectory().absolutePath)
        // Free megabytes are computed in Float so small amounts are not truncated to zero: for
        // example, 100 blocks of 4096 bytes gives 409600 / 1048576 ≈ 0.39, which still passes the
        // check below.
        val str = deviceIO.availableBlocksLong.toFloat() * deviceIO.blockSizeLong / (1024 * 1024)
        // Only a data partition with no available blocks stops the recovery here.
        if (str <= 0) {
            Toast.makeText(fragment.activity, fragment.getString(R.string.no_free_space), Toast.LENGTH_SHORT).show()
            return
        }

        val progressDialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.recovering_images)
            .setMessage(fragment.getString(R.string.wait_complete_recover))
            .setCancelable(false)
            .create()

        // The dialog appears only while the fragment is attached, but it is cancelled below in
        // either case.
        if (fragment.isAdded && !fragment.isRemoving) {
            progressDialog.show()
        }

        // The result is the Boolean from MainActivity.recoverFiles.
        val recovered = withContext(Dispatchers.IO) {
            UpdateActivityTask(fragment).execute()
        }

        progressDialog.cancel()
        fragment.updateVisibility()
        fragment.binding.optionsButton.performClick()

        // Selection mode and the selected set are cleared before notifyDataSetChanged, so the
        // redraw reflects the reset.
        fragment.itemsListAdapter.selectMode = false
        fragment.itemsListAdapter.deselectAll()
        fragment.itemsListAdapter.notifyDataSetChanged()

        // The message has two lines, the status and then the recovery path, which is why the text
        // view below allows three lines.
        val str2 = "${fragment.getString(if (recovered) R.string.recovered_successfully else R.string.recover_failed)} \n${fragment.getString(R.string.location)} ${RecoveryPaths.recoveredFilesPath}"
        val make = Snackbar.make(fragment.binding.coordinator, str2, Snackbar.LENGTH_INDEFINITE)
        make.setAction(android.R.string.ok, RecoverNavigationListener(4))
        make.addCallback(NavigateAction(1, fragment))
        (make.view.findViewById<View>(R.id.snackbar_text) as TextView).setMaxLines(3)

        // If the activity is already gone, no ad is requested and the snackbar is not passed on.
        fragment.activity?.let {
            AdState.showInterstitial(it, 
                AdConfig.interstitialRemoteStrategy,
                false,
                fragment.getString(R.string.inner_interstitial_id),
                AdEventHandler(make, 1)
            )
        }
    }
}
