/*
 * Runs the video recovery flow around UpdateActivityCoroutine. If the data directory has free
 * space, it builds a non-cancelable progress dialog and runs the recovery on Dispatchers.IO
 * through AdConfig.withContext. It keeps the dialog in L$0 across that suspension. Afterwards,
 * along either the direct or the resumed path, it cancels the dialog and refreshes the fragment.
 * It then leaves selection mode and shows an indefinite Snackbar with the outcome and the recovery
 * location. With no free space it shows a toast and stops.
 */
package app.weldeto

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.widget.TextView
import android.widget.Toast
import ads.AdState
import app.ui.clicks.RecoverNavigationListener
import config.AdConfig
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.listeners.AdEventHandler
import app.listeners.NavigateAction
import com.google.android.material.snackbar.Snackbar
import storage.RecoveryPaths
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RecoverVideosCoroutine(
    private val `$receiver`: WeldeToFragment,
    completion: Continuation<*>?,
) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Keeps the progress dialog alive across the suspension so that branch 1 can cancel it.
     */
    private var `L$0`: Any? = null
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as RecoverVideosCoroutine).invokeSuspend(Unit)
    }

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> {
        return RecoverVideosCoroutine(`$receiver`, p1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val `$result` = COROUTINE_SUSPENDED
        var `alertDialog$iv$iv`: AlertDialog?
        // What UpdateActivityCoroutine returns: whether every file was recovered.
        val recovered: Any?
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // Free space is computed as available blocks times block size, divided by 1048576.
                // Dividing by a positive constant keeps the sign, so the test passes whenever the
                // product is positive. For example, 10 blocks of 4096 bytes gives about 0.039 and
                // passes, while 0 available blocks fails.
                val statFs = StatFs(Environment.getDataDirectory().absolutePath)
                val `availableBlocks$iv$iv` = statFs.availableBlocksLong.toFloat()
                val `blockSize$iv$iv` = statFs.blockSizeLong
                if ((`availableBlocks$iv$iv` * java.lang.Long.valueOf(`blockSize$iv$iv`).toFloat()) / 1048576.0f > 0.0f) {
                    val fragment = `$receiver`
                    `alertDialog$iv$iv` = AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.recovering_images)
                        .setMessage(fragment.getString(R.string.wait_complete_recover))
                        .setCancelable(false)
                        .create()
                    with(fragment) {
                        // The dialog is still created and later cancelled even when it is never
                        // shown because the fragment is detached or being removed.
                        if (isAdded && !isRemoving) {
                            `alertDialog$iv$iv`?.show()
                        }
                    }
                    `L$0` = `alertDialog$iv$iv`
                    label = 1
                    // If withContext returns without suspending, recovered already holds the value
                    // and control falls straight to the UI update below.
                    recovered = AdConfig.withContext(this, Dispatchers.IO, UpdateActivityCoroutine(`$receiver`, null))
                    if (recovered === `$result`) return `$result`
                } else {
                    Toast.makeText(`$receiver`.activity, `$receiver`.getString(R.string.no_free_space), Toast.LENGTH_SHORT).show()
                    return Unit
                }
            }

            1 -> {
                val dialog = `L$0` as AlertDialog
                Results.throwOnFailure(result)
                // Holds the value returned by UpdateActivityCoroutine, coming back through the
                // resume.
                recovered = result
                `alertDialog$iv$iv` = dialog
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct and the resumed paths arrive here.
        `alertDialog$iv$iv`?.cancel()
        `$receiver`.apply {
            updateUi()
            binding.let { binding ->
                binding.rlPermission.performClick()
                // Selection mode is turned off and all items are deselected before
                // notifyDataSetChanged, so the redraw shows the cleared selection.
                itemsAdapter.apply {
                    selectMode = false
                    deselectAll()
                }
                itemsAdapter.notifyDataSetChanged()
                // Only a value equal to true picks the success text. False, null or any other
                // value shows the failure text. The recovery location is appended on a new line in
                // both cases.
                binding.let { b ->
                    Snackbar.make(b.llButtonContainer, getString(if (recovered == true) R.string.recovered_successfully else R.string.recover_failed) +
                            " \n" + getString(R.string.location) + " " + RecoveryPaths.recoveryLocation, Snackbar.LENGTH_INDEFINITE)
                        .apply Snackbar@{
                            setAction(android.R.string.ok, RecoverNavigationListener(8))
                            addCallback(NavigateAction(3, `$receiver`))
                            (view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 3
                            // The interstitial is requested only while the fragment still has an
                            // activity. The Snackbar itself is handed to the AdEventHandler.
                            activity?.also {
                                AdState.showInterstitial(it,
                                    AdConfig.interstitialRemoteStrategy, false,
                                    getString(R.string.inner_interstitial_id), AdEventHandler(this@Snackbar, 3))
                            }
                        }
                }
            }
        }
        return Unit
    }
}
