/*
 * Runs as the IO-side block of RecoverVideosCoroutine. Its return value comes back through
 * withContext and becomes recovered, which decides between the success and failure Snackbar text.
 */
package app.weldeto

import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.CoroutineScope
import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment
import kotlin.coroutines.Continuation

/**
 * No suspension point, so no label is kept; passes the adapter's selected items to
 * MainActivity.recoverFiles and returns its result.
 */
internal class UpdateActivityCoroutine(private val `$receiver`: WeldeToFragment, completion: Continuation<*>?) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Each call builds a new instance for the given completion and runs it at once.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (this.create(p1, p2) as @Suppress("UNCHECKED_CAST") UpdateActivityCoroutine).invokeSuspend(Unit)
    }

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> {
        return UpdateActivityCoroutine(`$receiver`, p1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        // Requires the fragment to be attached to a MainActivity; otherwise the cast throws. The
        // selection passed in is the adapter's selectedItems at the moment this runs.
        return (`$receiver`.activity as MainActivity).recoverFiles(1, `$receiver`.itemsAdapter.selectedItems)
    }
}
