/*
 * Turns a two-argument block into a resumable continuation. The first invokeSuspend runs the block
 * with the receiver and itself as the continuation. A later resume hands back the value the block
 * produced. The label then blocks any further call.
 */
package app.coroutine

import app.coroutine.base.BaseContinuation
import app.coroutine.base.Results
import coroutine.context.Continuation

internal class BlockCoroutine(
    private val receiver: Any?,
    completion: Continuation<*>,
    private val block: Function2<Any?, Continuation<*>, Any?>,
) : BaseContinuation(completion) {
    var label = 0

    /**
     * Label 0 returns whatever the block returns, either its result or the suspension marker.
     * Label 1 is reached only when the block suspended and later resumed this object.
     */
    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            // rethrows if the coroutine is started with a failure
            Results.throwOnFailure(result)
            block(receiver, this)
        }
        1 -> {
            label = 2
            Results.throwOnFailure(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
