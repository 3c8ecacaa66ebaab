/*
 * Handles taps on the four file-type entries of the saved-files home screen, and the type passed
 * at construction picks the entry. Each tap logs a named analytics event through the
 * FirebaseAnalytics instance shared in AnalyticsHolder, creating it first if no tap has done so
 * yet. It then asks AdState to show the inner interstitial with a SavedHomeCallback, which
 * navigates once the ad reports an impression or a failure. Types 0, 1, 2 and any other value log
 * the image, video, audio and document events and build callback types 0 to 3.
 */
package app.click;

import events.EventName;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.home.SavedHomeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import config.AdConfig;
import ads.AdState;

public final class SavedHomeClickListener implements View.OnClickListener {
    /**
     * 0 to 2 select image, video and audio, and every other value is treated as documents.
     */
    public final int type;
    public final SavedHomeFragment fragment;

    public SavedHomeClickListener(SavedHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        SavedHomeFragment fragment = this.fragment;
        // The four branches run identical steps and differ only in the event name and the callback
        // type. A change to the flow has to be made in each of them.
        switch (type) {
            case 0:
                int initialState = SavedHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity the tap is dropped entirely: no event, no ad
                // request and no navigation.
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("saved_image_click");
                    bundle.putString(eventName, eventName);
                    // The holder is static, so a tap on either home screen may be the one that
                    // creates the instance. Later taps reuse it.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }

                    // Logging errors are caught and ignored, so a failed analytics call does not
                    // stop the interstitial request below from being made.
                    try {
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, bundle);
                        } else {
                            // The throw here is also absorbed by the empty catch.
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e) {
                    }

                    // Unlike the recovery listener, the callback type here equals the case, so
                    // image taps pass 0. SavedHomeCallback treats 0 to 3 as ad events, so these
                    // values must stay below its native-ad range.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new SavedHomeCallback(fragment, 0));
                }
                break;
            case 1:
                initialState = SavedHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("saved_video_click");
                    bundle.putString(eventName, eventName);
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }

                    try {
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, bundle);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e) {
                    }

                    // Video taps pass 1, which opens the video saved screen.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new SavedHomeCallback(fragment, 1));
                }
                break;
            case 2:
                initialState = SavedHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("saved_audio_click");
                    bundle.putString(eventName, eventName);
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }

                    try {
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, bundle);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e) {
                    }

                    // Audio taps pass 2, which opens the audio saved screen.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new SavedHomeCallback(fragment, 2));
                }
                break;
            default:
                initialState = SavedHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    // Any type other than 0, 1 or 2 logs the document event.
                    String eventName = EventName.format("saved_doc_click");
                    bundle.putString(eventName, eventName);
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }

                    try {
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, bundle);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e) {
                    }

                    // Passes 3, which SavedHomeCallback handles in its default ad-event branch to
                    // open the document saved screen.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new SavedHomeCallback(fragment, 3));
                }
        }

    }
}
