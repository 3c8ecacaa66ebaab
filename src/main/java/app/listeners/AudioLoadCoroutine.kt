/*
 * Refills the audio fragment's item list from its view model, then hands AudioRecoverRewardAction
 * to AdConfig.withContext with Dispatchers.Main, written as a hand-built suspend state machine.
 * invoke builds a fresh instance through create and starts it with Unit. invokeSuspend runs state
 * 0 up to the hand-off; if that suspends, it finishes in state 1 on resume.
 */
package app.listeners

import config.AdConfig
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.Dispatchers

class AudioLoadCoroutine(
    val fragment: AudioRecoverFragment,
    completion: Continuation<Any?>?
) : SuspendLambda<Any?>(2, completion), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AudioLoadCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return AudioLoadCoroutine(fragment, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val i: Int = state
        val current: Any? = result
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
            // rethrows when the resumed result is a failure
            Results.throwOnFailure(current)
        } else {
            Results.throwOnFailure(current)
            val fragment: AudioRecoverFragment = this.fragment
            fragment.items.clear()
            // A null countState value leaves items empty after the clear, while any non-null
            // collection is copied in whole.
            val list = fragment.getViewModel().countState.value as Collection<Any?>?
            if (list != null) {
                fragment.items.addAll(list)
            }
            val dispatcher = Dispatchers.Default
            val main = Dispatchers.Main
            val action = AudioRecoverRewardAction(fragment, null)
            // Set before the call so that a later resume enters the state 1 branch instead of
            // redoing the refill.
            state = 1
            if (AdConfig.withContext(this, main, action) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
