/*
 * A plain static slot with no lazy creation; it stays null until a screen assigns it.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The FirebaseAnalytics instance the screens share, made by the first screen that logs. */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;
}
