/*
 * Recovers the images selected in the fragment's adapter. It first checks free space on the data
 * partition, then shows a non-cancelable progress dialog and runs the recovery on the IO
 * dispatcher. Afterwards it clears selection mode and builds an indefinite snackbar giving the
 * result and the default recovery path. That snackbar is passed to the ad event handler along with
 * the interstitial request.
 */
package app.recover.images

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.widget.TextView
import android.widget.Toast
import app.listeners.AdEventHandler
import app.listeners.NavigateAction
import app.ui.clicks.RecoverNavigationListener
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ads.AdState
import storage.RecoveryPaths
import config.AdConfig

suspend fun ImageRecoverFragment.recoverImages() {
    val stat = StatFs(Environment.getDataDirectory().absolutePath)

    val bytesAvailable =
        stat.availableBlocksLong.toFloat() * stat.blockSizeLong.toFloat()
    // Dividing by 1048576 (1024 × 1024) converts bytes to mebibytes, e.g. 2560 free blocks × 4096
    // bytes = 10485760 bytes = 10.0.
    val megAvailable = bytesAvailable / 1048576
    // Only a zero result stops here; any positive fraction, even a few free bytes, lets recovery
    // continue.
    if (megAvailable <= 0) {
        Toast.makeText(
            activity,
            getString(R.string.no_free_space),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
        requireContext()
    )
    dialogBuilder.setTitle(R.string.recovering_images)
    dialogBuilder.setMessage(getString(R.string.wait_complete_recover))
    dialogBuilder.setCancelable(false)
    val alert: AlertDialog = dialogBuilder.create()
    // Show and cancel use the same two guards, so the dialog is only cancelled when those checks
    // pass at both points.
    if (isDialogAllowed()) {
        if (!isDialogDismissed) alert.show()
    }
    // The following view calls run on the caller's dispatcher once this block returns, so the
    // function expects to be called from a main-thread coroutine.
    val recovered = withContext(Dispatchers.IO) {
        (activity as MainActivity).recoverFiles(
            0,
            itemsAdapter.getSelectedItems()
        )
    }
    if (isDialogAllowed()) {
        if (!isDialogDismissed) alert.cancel()
    }
    updateViewState()
    val binding = viewBinding
    // Triggers whatever click listener the permission layout holds, as a tap would.
    binding.rlPermission.performClick()
    itemsAdapter.selectMode = false
    itemsAdapter.deselectAll()
    itemsAdapter.notifyDataSetChanged()
    val msg = getString(if (recovered) R.string.recovered_successfully else R.string.recover_failed) + " \n" + getString(R.string.location) + " ${RecoveryPaths.defaultPath}"
    val snack = Snackbar.make(
        binding.root,
        msg, Snackbar.LENGTH_INDEFINITE
    )
    snack.setAction(android.R.string.ok, RecoverNavigationListener(6))
    snack.addCallback(NavigateAction(2, this))
    val textView: TextView = snack.view.findViewById(R.id.snackbar_text) as TextView
    // The message has a line break before the path, so three lines leave room for the result line
    // and a path that wraps.
    textView.maxLines = 3
    // No ad is requested while the fragment is detached from its activity.
    activity?.let {
        AdState.showInterstitial(
            activity = it,
            adId = getString(R.string.inner_interstitial_id),
            isDebug = false,
            adDebugId = AdConfig.interstitialRemoteStrategy,
            adListener = AdEventHandler(snack, 2)
        )
    }
}
