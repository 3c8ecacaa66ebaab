/*
 * Runs the view model's post-scan step as a coroutine body. invoke builds a fresh instance through
 * create and runs it at once. invokeSuspend rethrows a failed resumption result, then writes
 * fileList and count to their LiveData and clears loading.
 */
package app.weldeto

import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Post-scan step on Main: publishes the found list and count, then ends the loading state. */
internal class PostScanCoroutine(private val `$receiver`: WeldeToViewModel, completion: Continuation<*>?) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? = (create(p1, p2) as PostScanCoroutine).invokeSuspend(Unit)

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> = PostScanCoroutine(`$receiver`, p1)

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        `$receiver`.files.setValue(`$receiver`.fileList)
        `$receiver`.fileCount.setValue(`$receiver`.count)
        // Loading is cleared last, so anything reacting to it finds the list and count already
        // published.
        `$receiver`.loading.setValue(false)
        return Unit
    }
}
