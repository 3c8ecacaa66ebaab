/*
 * A sequence step that yields a view and then everything under it. The first step publishes the
 * view into the ViewScope and suspends. On the next request, a ViewGroup hands all elements of a
 * descendant ViewSequence to the scope through yieldAll. A plain View ends after itself.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.base.LambdaContinuation
import app.coroutine.base.Results
import app.sequences.ViewScope
import coroutine.context.Continuation

internal class ViewGroupScopeRunner(private val view: View, completion: Continuation<*>?) :
    LambdaContinuation(completion),
    Function2<ViewScope, Continuation<*>, Any?> {
    var label = 0

    /**
     * Each call builds a fresh runner bound to the given scope and continuation, then starts it
     * with Unit. The instance used as a function only serves as a template, so its own label stays
     * unused.
     */
    override fun invoke(p1: ViewScope, p2: Continuation<*>): Any? =
        (create(p1, p2) as ViewGroupScopeRunner).invokeSuspend(Unit)

    /**
     * Holds the ViewScope given to create. It is read at labels 0 and 1 and cleared once it is no
     * longer needed.
     */
    private var scope: Any? = null

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> {
        return ViewGroupScopeRunner(view = view, completion = p1).also {
            it.scope = p0
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val s = scope as ViewScope
                scope = s
                label = 1
                // yields the view itself, then suspends until the next element is requested
                s.nextValue = view
                s.mode = 3
                s.nextStep = this
                return suspended
            }
            1 -> {
                val s = scope as ViewScope
                Results.throwOnFailure(result)
                // For a non-group view, control falls through to return Unit, which ends the
                // sequence after one element.
                if (view is ViewGroup) {
                    val descendants = ViewSequence(2, DescendantsScopeRunner(view, null))
                    // Label 2 never reads the scope again, so it is dropped before the possibly
                    // suspending yieldAll call.
                    scope = null
                    label = 2
                    if (s.yieldAll(descendants, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Reached after every descendant has been yielded. Only a failure is rethrown here.
            2 -> Results.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
