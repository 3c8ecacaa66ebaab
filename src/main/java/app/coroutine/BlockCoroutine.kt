package app.coroutine

import app.coroutine.base.BaseContinuation
import com.google.android.gms.internal.play_billing.r2_2
import coroutine.context.Continuation

/**
 * State machine resumed at most twice; a third resume throws.
 */
internal class BlockCoroutine(
    private val receiver: Any?,
    completion: Continuation<*>,
    private val block: Function2<Any?, Continuation<*>, Any?>,
) : BaseContinuation(completion) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            // Set before block runs so a resume from within it lands in branch 1.
            label = 1
            // rethrows if the coroutine is started with a failure
            r2_2.w(result)
            block(receiver, this)
        }
        1 -> {
            label = 2
            r2_2.w(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
