/*
 * Stores the premium flag in the fragment's user preference store as a two-state suspend lambda.
 * State 0 wraps premiumEnabled in PremiumPrefFlow, wraps that in UpdateAction and passes it to
 * write with this coroutine as the continuation. State 1 runs when a suspended write resumes, and
 * on either path the coroutine returns Unit.
 */
package app.premium

import app.prefs.PremiumPrefFlow
import d4.UserPrefStore as UserPref
import com.example.adsdr.ui.fragments.premium.PremiumFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import store.UpdateAction

class PremiumBillingFlow(
    val fragment: PremiumFragment,
    val premiumEnabled: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda<Any?>(2, completion), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PremiumBillingFlow).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return PremiumBillingFlow(fragment, premiumEnabled, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val i: Int = state
        val fragment: PremiumFragment = this.fragment
        val unit: Any = Unit
        val current: Any? = result
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
            // rethrows when the resumed result is a failure
            Results.throwOnFailure(current)
        } else {
            Results.throwOnFailure(current)
            val userPref: UserPref = fragment.userPrefs
            // Set before write so that a resume from inside the store lands in the state 1 branch.
            state = 1
            val premium = PremiumPrefFlow(premiumEnabled, null)
            val flow = UpdateAction(premium, null)
            val updated: Any = userPref.write(flow, this)
            // Any non-suspended return from write is replaced by Unit, so only the
            // COROUTINE_SUSPENDED marker escapes and the written value is never returned.
            if ((if (updated != suspended) unit else updated) == suspended) {
                return suspended
            }
        }
        return unit
    }
}
