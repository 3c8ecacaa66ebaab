/*
 * Performs the recovery call for RecoverProgressCoroutine in one step with no suspension states.
 * It reads the adapter's selected items and returns MainActivity.recoverFiles(2, ...) unchanged,
 * and the caller compares that result with true.
 */
package app.listeners

import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment
import kotlin.coroutines.Continuation
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results

class ShowItemsCoroutine(
    val fragment: AudioRecoverFragment,
    completion: Continuation<Any?>?
) : SuspendLambda<Any?>(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Returns what invokeSuspend gives back: whether every file was recovered.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val showItems = create(p1, p2 as Continuation<*>) as ShowItemsCoroutine
        val unit = Unit
        return showItems.invokeSuspend(unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return ShowItemsCoroutine(fragment, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // rethrows when the resumed result is a failure
        Results.throwOnFailure(result)
        val fragment: AudioRecoverFragment = this.fragment
        // Throws if the fragment has no activity or if its activity is not a MainActivity.
        val activity = fragment.activity as MainActivity
        // The adapter's selection is passed as is, so an empty selection still reaches
        // recoverFiles.
        val selectedItems = fragment.itemsListAdapter.selectedItems
        return activity.recoverFiles(2, selectedItems)
    }
}
