/*
 * Handles taps on the four file-type entries of the recovery home screen, and the type passed at
 * construction picks the entry. Each tap first logs a named analytics event. It then asks AdState
 * to show the inner interstitial and passes a RecoverHomeCallback that does the navigation once
 * the ad is shown or fails. The FirebaseAnalytics instance is shared through the static
 * AnalyticsHolder and is created by the first tap that finds it unset. Types 0, 1, 2 and any other
 * value log the image, video, audio and document events and build callback types 1, 2, 3 and 4.
 */
package app.click;

import events.EventName;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.home.RecoverHomeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import config.AdConfig;
import ads.AdState;

public final class RecoverHomeClickListener implements View.OnClickListener {
    /**
     * 0 to 2 select image, video and audio, and every other value is treated as documents.
     */
    public final int type;
    public final RecoverHomeFragment fragment;

    public RecoverHomeClickListener(RecoverHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        RecoverHomeFragment fragment = this.fragment;
        // Each branch runs the same steps, changing only the event name and the callback type. A
        // change to the flow has to be repeated in all four.
        switch (type) {
            case 0:
                int initialState = RecoverHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // With no attached activity the tap does nothing at all: no event is logged and no
                // ad is requested.
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("home_image_click");
                    bundle.putString(eventName, eventName);
                    // Created lazily: the first tap that finds the shared holder empty fills it.
                    // Later taps reuse that instance, and so do the taps handled by
                    // SavedHomeClickListener.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(activity)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }

                    // Any exception while logging is caught and dropped. An analytics failure
                    // therefore still lets the interstitial, and the navigation that follows it,
                    // go ahead.
                    try {
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, bundle);
                        } else {
                            // This branch throws, but the empty catch below swallows that
                            // exception too.
                            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception e) {
                    }

                    // The callback type is one more than this case, so image taps pass 1, which
                    // opens image recovery. Navigation happens inside the callback, not here,
                    // after the ad reports an impression or a failure.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new RecoverHomeCallback(fragment, 1));
                }
                break;
            case 1:
                initialState = RecoverHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("home_video_click");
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

                    // Video taps pass 2, which the callback maps to weldeToFragment.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new RecoverHomeCallback(fragment, 2));
                }
                break;
            case 2:
                initialState = RecoverHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    String eventName = EventName.format("home_audio_click");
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

                    // Audio taps pass 3, which opens the audio recovery screen through the
                    // callback.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new RecoverHomeCallback(fragment, 3));
                }
                break;
            default:
                initialState = RecoverHomeFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    // Any type other than 0, 1 or 2 logs the document event.
                    String eventName = EventName.format("home_doc_click");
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

                    // Passes 4, which RecoverHomeCallback sends to its default document recovery
                    // branch in both invoke and handleAdEvent.
                    AdState.showInterstitial(activity, AdConfig.interstitialRemoteStrategy, false, fragment.getString(R.string.inner_interstitial_id), new RecoverHomeCallback(fragment, 4));
                }
        }

    }
}
