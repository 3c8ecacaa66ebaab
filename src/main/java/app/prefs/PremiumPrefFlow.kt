/*
 * Writes the given flag into the DataStore preferences under FROM_ONBOARDING when run as an edit
 * transform.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import d4.UserPrefStore
import kotlin.coroutines.Continuation

/** The edit block that stores [value] as the first-run flag; it never suspends. */
class PremiumPrefFlow(val value: Boolean, completion: Continuation<*>?) : Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, continuation: Continuation<Unit>): Any? {
        // The key is overwritten on each edit, so the last value written wins.
        preferences[UserPrefStore.FROM_ONBOARDING] = value
        return Unit
    }
}
