/*
 * Does the same job as BlockCoroutine, but passes an explicit CoroutineContext up to
 * ContextContinuation instead of taking it from the completion. The label goes from 0 to 1 to 2.
 * Running the block, then returning its resumed value, are the only two valid steps.
 */
package app.coroutine

import app.coroutine.base.ContextContinuation
import app.coroutine.base.Results
import coroutine.context.Continuation
import app.coroutines.CoroutineContext

internal class ContextBlockCoroutine(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<*>, Any?>,
    private val receiver: Any?
) : ContextContinuation(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            // rethrows if the coroutine is started with a failure
            Results.throwOnFailure(result)
            block(receiver, this)
        }
        // The resumed value becomes this coroutine's result. Any call after this one hits the
        // error branch.
        1 -> {
            label = 2
            Results.throwOnFailure(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
