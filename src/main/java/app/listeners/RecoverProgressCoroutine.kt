/*
 * Recovers the selected audio files behind a blocking progress dialog, then reports the outcome.
 * State 0 checks free space, shows the dialog and hands ShowItemsCoroutine to AdConfig.withContext
 * with Dispatchers.IO. The recovery result arrives either as that call's return value or, after a
 * suspension, as the resumed result in state 1. Both paths meet in a shared tail that closes the
 * dialog, resets the list's selection and builds a snackbar naming RecoveryPaths.recoveredPath,
 * which goes with an interstitial request when the fragment has an activity.
 */
package app.listeners

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import config.AdConfig
import storage.RecoveryPaths
import app.ui.clicks.RecoverNavigationListener
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment
import ads.AdState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.Dispatchers
import com.google.android.material.snackbar.Snackbar

class RecoverProgressCoroutine(
    val fragment: AudioRecoverFragment,
    completion: Continuation<Any?>?
) : SuspendLambda<Any?>(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the progress dialog across a suspension, because the local from state 0 is gone when
     * state 1 runs.
     */
    lateinit var dialog: AlertDialog
    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as RecoverProgressCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return RecoverProgressCoroutine(fragment, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val i: Int
        val suspended: Any = COROUTINE_SUSPENDED
        i = state
        val fragment: AudioRecoverFragment = this.fragment
        val progressDialog: AlertDialog
        val current: Any? = result
        // What ShowItemsCoroutine returns: whether every file was recovered.
        val recovered: Any?
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
            progressDialog = dialog
            // rethrows when the resumed result is a failure
            Results.throwOnFailure(current)
            recovered = current
        } else {
            Results.throwOnFailure(current)
            // Zero available blocks gives 0 MB, so the check fails, a short toast (duration 0) is
            // shown and the coroutine ends with no dialog and no recovery. Any positive amount,
            // even a single block, passes.
            val stat = StatFs(Environment.getDataDirectory().absolutePath)
            val availableBlocks: Float = stat.availableBlocksLong.toFloat()
            val floatBlockSize: Float = stat.blockSizeLong.toFloat()
            // free space on the data partition, in megabytes
            if (!(availableBlocks * floatBlockSize / 1048576 > 0.0f)) {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.no_free_space),
                    0
                ).show()
                return Unit
            }
            val alertDialog: AlertDialog =
                AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.recovering_images)
                    .setMessage(fragment.getString(R.string.wait_complete_recover))
                    .setCancelable(false).create()
            // The dialog is built either way and later cancelled, but it is only shown when the
            // fragment is added and visible.
            if (fragment.isAdded && !fragment.isHidden) {
                alertDialog.show()
            }
            val dispatcher = Dispatchers.IO
            val showItems: ShowItemsCoroutine = ShowItemsCoroutine(fragment, null)
            // Stored before the state changes so the state 1 branch can read it back.
            dialog = alertDialog
            state = 1
            recovered = AdConfig.withContext(this, dispatcher, showItems)
            if (recovered == suspended) {
                return suspended
            }
            progressDialog = alertDialog
        }
        // Runs on both the direct and the resumed path. updateVisibility and the options button
        // click come before the adapter leaves select mode and clears its selection.
        progressDialog.cancel()
        fragment.updateVisibility()
        fragment.binding.optionsButton.performClick()
        fragment.itemsListAdapter.selectMode = false
        fragment.itemsListAdapter.deselectAll()
        fragment.itemsListAdapter.notifyDataSetChanged()
        // Only a result equal to true picks the success text; false, null or anything else picks
        // the failure text. Either is followed by a newline and the recovery location, which is
        // why the text view allows three lines.
        val snackBarText: String =
            fragment.getString(if (recovered == true) R.string.recovered_successfully else R.string.recover_failed) + " \n" + fragment.getString(R.string.location) + " " + RecoveryPaths.recoveredPath
        val snackbar: Snackbar =
            Snackbar.make(fragment.binding.rootLayout, snackBarText, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(android.R.string.ok, RecoverNavigationListener(2))
        snackbar.addCallback(NavigateAction(0, fragment))
        val view: View = snackbar.view
        val textView: TextView = view.findViewById(R.id.snackbar_text)
        textView.maxLines = 3
        val activity: FragmentActivity? = fragment.activity
        // With a null activity the interstitial request is skipped; otherwise AdEventHandler is
        // given the built snackbar.
        if (activity != null) {
            val adCounter: Int = AdConfig.interstitialRemoteStrategy
            val adUnitId: String = fragment.getString(R.string.inner_interstitial_id)
            val adEventHandler = AdEventHandler(snackbar, 0)
            AdState.showInterstitial(
                activity,
                adCounter,
                false,
                adUnitId,
                adEventHandler
            )
        }
        return Unit
    }
}
