/*
 * Runs the view model's pre-scan step as a coroutine body. invoke creates a new instance bound to
 * the same view model and runs it straight away. invokeSuspend rethrows a failed resumption
 * result, so nothing below it runs then; otherwise it empties fileList and turns loading on.
 */
package app.weldeto

import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Pre-scan step on Main: empties the found list and shows the loading state. */
internal class ScanDirectoryCoroutine(private val `$receiver`: WeldeToViewModel, completion: Continuation<*>?) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? = (create(p1, p2) as ScanDirectoryCoroutine).invokeSuspend(Unit)

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> = ScanDirectoryCoroutine(`$receiver`, p1)

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        `$receiver`.fileList.clear()
        `$receiver`.loading.setValue(true)
        return Unit
    }
}
