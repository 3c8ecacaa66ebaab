/*
 * Refills the WeldeTo fragment's selectedItems from the view model's current files, then hands
 * LoadVideosBlock and Dispatchers.Main to AdConfig.withContext. If that call suspends, resumption
 * comes back at label 1. Label 1 only rethrows a failure and finishes.
 */
package app.weldeto

import config.AdConfig
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.CoroutineScope
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

internal class LoadVideosCoroutine(
    private val `$receiver`: WeldeToFragment,
    completion: Continuation<*>?,
) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    var label = 0

    /**
     * Creates a new instance per call with the given completion, then starts it. The scope
     * argument is not kept.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? =
        (create(p1, p2) as LoadVideosCoroutine).invokeSuspend(Unit)

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> =
        LoadVideosCoroutine(`$receiver`, p1)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // Clearing first means that when files has no value, the selection ends up empty
                // rather than holding stale entries.
                `$receiver`.selectedItems.clear()
                (`$receiver`.viewModel.files.value as Collection<Any?>?)?.also(`$receiver`.selectedItems::addAll)
                label = 1
                // The label is set before the call, so a suspended call resumes into branch 1.
                if (AdConfig.withContext(this, Dispatchers.Main, LoadVideosBlock(`$receiver`, null)) === suspended) {
                    return suspended
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
