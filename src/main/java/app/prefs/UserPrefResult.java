/*
 * Immutable result holder carrying one boolean read from the user preference store.
 */
package app.prefs;

/** What d4.UserPrefStore.read gives back: premium holds the first-run flag (true until onboarding has been shown). */
public final class UserPrefResult {
    public final boolean premium;

    public UserPrefResult(boolean premium) {
        this.premium = premium;
    }
}
