/*
 * Holds a coroutine context as a left-leaning chain, where each node keeps one element and
 * everything before it in left. Lookups walk from the outermost node leftward, fold visits the
 * leftmost element first, and minusKey rebuilds only the nodes it must. It returns this when
 * nothing changes and collapses to a bare element when only one remains. Equality compares sizes,
 * then membership by key.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            val elem = current.element[key]
            if (elem != null) return elem
            val next = current.left
            // A left that is not combined is the last link, so its own get ends the search.
            if (next !is CombinedContext) return next[key]
            current = next
        }
    }

    /**
     * Folding left first gives inner elements priority: for node(B, left = A) this computes
     * op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // The key was absent, so the same instance is returned without allocating.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Number of elements: one per context along the left chain, plus the innermost left element
    private fun size(): Int = 1 + ((left as? CombinedContext)?.size() ?: 1)

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Sizes must match because the loop only proves each element here is in other; equal sizes
        // rule out extra elements there.
        if (other !is CombinedContext || other.size() != size()) return false
        var current = this
        while (true) when {
            !other.contains(current.element) -> return false
            current.left !is CombinedContext -> return other.contains(current.left as Element)
            else -> current = current.left
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun toString() = "[" + fold("") { acc, elem -> ContextStringFolder(acc, elem) } + "]"
}
