/*
 * Scans external storage for the WeldeTo view model in three steps. First it resets count and runs
 * ScanDirectoryCoroutine through AdConfig.withContext with Dispatchers.Main. Then it calls
 * scanDirectory on the external storage root in this coroutine's own context. If scanJob is still
 * active, it then runs PostScanCoroutine on Dispatchers.Main. L$0 carries the root File across the
 * first suspension, and labels 1 and 2 mark the two resumption points.
 */
package app.weldeto

import android.os.Environment
import config.AdConfig
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.CoroutineScope
import com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive

internal class ScanStorageCoroutine(private val `$receiver`: WeldeToViewModel, completion: Continuation<*>?) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Holds the root File while the first withContext call is suspended.
     */
    private var `L$0`: Any? = null
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? =
        (create(p1, p2) as ScanStorageCoroutine).invokeSuspend(Unit)

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> =
        ScanStorageCoroutine(`$receiver`, p1)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val root: File
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                `$receiver`.apply {
                    count = 0
                }
                // The root is resolved before suspending, so branch 1 can restore it from L$0
                // instead of recomputing it.
                root = File(Environment.getExternalStorageDirectory().absolutePath.toString())
                `L$0` = root
                label = 1
                if (AdConfig.withContext(this, Dispatchers.Main, ScanDirectoryCoroutine(`$receiver`, null)) === suspended) {
                    return suspended
                }
            }
            // After the first block finishes, control falls through to the directory scan below.
            1 -> {
                root = `L$0` as File
                Results.throwOnFailure(result)
            }
            // Reached only after PostScanCoroutine has resumed this coroutine, so nothing is left
            // to do.
            2 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The scan runs directly in this coroutine, not inside either withContext block.
        `$receiver`.apply {
            scanDirectory(root)
            // After scanDirectory returns, a cancelled scanJob stops here, before the post-scan
            // step starts.
            scanJob?.ensureActive()
        }
        // The reference is cleared so the root is not retained while the post-scan step is
        // suspended.
        `L$0` = null
        label = 2
        if (AdConfig.withContext(this, Dispatchers.Main, PostScanCoroutine(`$receiver`, null)) === suspended) {
            return suspended
        }
        return Unit
    }
}
