/*
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy through create and starts it
 * with Unit. The single result variable carries the read's output on both paths, whether read
 * returns it at once or it arrives later as the resumed value.
 */
package app.premium

import d4.UserPrefStore as UserPref
import app.prefs.UserPrefResult
import com.example.adsdr.ui.fragments.premium.PremiumFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results

/**
 * Reads the user preferences and copies their first-run flag onto the fragment. State 0 starts the
 * read and state 1 resumes after it.
 */
class PremiumPrefLoader(
    val fragment: PremiumFragment,
    completion: Continuation<Any?>?
) : SuspendLambda<Any?>(2, completion), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PremiumPrefLoader).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        // The value argument is not used; only the fragment is carried into the new instance.
        return PremiumPrefLoader(fragment, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val i: Int = state
        val fragment: PremiumFragment = this.fragment
        var result: Any? = result
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
            // rethrows when the resumed result is a failure
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val userPref: UserPref = fragment.userPrefs
            // Set before read, because read receives this coroutine and may resume it later.
            state = 1
            result = userPref.read(this)
            if (result == suspended) {
                return suspended
            }
        }
        // The cast assumes read yields a UserPrefResult, and its premium value is copied to
        // fromOnboarding.
        fragment.fromOnboarding = (result as UserPrefResult).premium
        return Unit
    }
}
