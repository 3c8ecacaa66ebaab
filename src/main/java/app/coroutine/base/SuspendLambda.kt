/*
 * resumeWith unwraps the incoming result, so a failure is rethrown into the body, and then runs
 * the body one step. A finished value or a thrown error is passed on to the completion
 * continuation. A step that suspends returns without passing anything on.
 */
package app.coroutine.base

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written coroutine bodies in Kotlin (Kotlin's own SuspendLambda is internal to
 * Kotlin). invoke runs create(...).invokeSuspend; a suspended body is resumed here with the
 * step's result, and its final result (or exception) goes on to [completion].
 */
abstract class SuspendLambda<T>(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    /**
     * Reading context needs a non-null completion, or the !! throws.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
