/*
 * Applies one edit without touching the snapshot passed in: the block mutates a mutable copy, and
 * that copy, returned as Preferences, is the result. If the block throws, the exception leaves
 * invoke.
 */
package store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** DataStore's edit: runs [block] on a mutable copy of the preferences and returns the copy. */
class UpdateAction(val block: Function2<MutablePreferences, Continuation<Unit>, Any?>, completion: Continuation<*>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val copy = preferences.toMutablePreferences()
        (block as suspend (MutablePreferences) -> Unit).invoke(copy)
        return copy.toPreferences()
    }
}
