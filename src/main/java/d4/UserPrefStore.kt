/*
 * Reads and writes one boolean in a Preferences DataStore for code that passes its continuation by
 * hand. Each method wraps a suspend block and starts it on that continuation, returning the value
 * directly or COROUTINE_SUSPENDED. read wraps the flag in UserPrefResult, counting a missing key
 * as true; write hands transform to updateData.
 */
package d4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.prefs.UserPrefResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * The user preferences kept in the app's DataStore: one flag, true until the premium screen has
 * sent the user on to onboarding (a first run), false afterwards. The state machines call read and
 * write with their own continuation.
 */
class UserPrefStore(val prefs: DataStore<Preferences>) {

    /**
     * Only the first snapshot of the data is read, so later changes are not followed.
     */
    fun read(continuation: Continuation<*>): Any? =
        suspend { UserPrefResult(prefs.data.first()[FROM_ONBOARDING] ?: true) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<UserPrefResult>)

    fun write(transform: suspend (Preferences) -> Preferences, continuation: Continuation<*>): Any =
        suspend { prefs.updateData(transform) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Preferences>)!!

    companion object {
        @JvmField
        val FROM_ONBOARDING = booleanPreferencesKey("from_onboarding")
    }
}
