/*
 * Snackbar dismissal callback that asks the hosting MainActivity for a review, tagged with the
 * screen it came from. kind selects both the fragment type the stored fragment is cast to and the
 * ReviewTrigger. Values 0 to 3 cover the recover screens for audio, documents, images and videos,
 * and 4 to 6 the saved screens for audio, documents and images. Any other value selects the saved
 * videos screen.
 */
package app.listeners;

import com.google.android.material.snackbar.Snackbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;

/**
 * Runs when the snackbar closes and asks the host activity for a review, with a trigger chosen by
 * kind. kind must match the fragment's class; a mismatch throws ClassCastException in onDismissed.
 */
public final class NavigateAction extends Snackbar.Callback {

    /**
     * Values outside 0 to 6, including negatives, fall to the default branch and expect a
     * VideoSavedFragment.
     */
    public final int kind;

    /**
     * Held for the callback's lifetime; only its activity is used.
     */
    public final Fragment fragment;

    public NavigateAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        switch (kind) {
            case 0: {
                FragmentActivity activity = ((AudioRecoverFragment) fragment).getActivity();
                // A fragment no longer attached has no activity, so nothing is requested; an
                // attached host that is not a MainActivity throws ClassCastException.
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.AUDIO_RECOVER);
                }
                return;
            }
            case 1: {
                FragmentActivity activity = ((DocumentRecoverFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.DOCUMENT_RECOVER);
                }
                return;
            }
            case 2: {
                FragmentActivity activity = ((ImageRecoverFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.IMAGE_RECOVER);
                }
                return;
            }
            case 3: {
                FragmentActivity activity = ((WeldeToFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.VIDEO_RECOVER);
                }
                return;
            }
            case 4: {
                FragmentActivity activity = ((AudioSavedFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.AUDIO_SAVED);
                }
                return;
            }
            case 5: {
                FragmentActivity activity = ((DocumentSavedFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.DOCUMENT_SAVED);
                }
                return;
            }
            case 6: {
                FragmentActivity activity = ((ImageSavedFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.IMAGE_SAVED);
                }
                return;
            }
            // Example: kind 9 lands here, casts the fragment to VideoSavedFragment and passes
            // ReviewTrigger.VIDEO_SAVED.
            default: {
                FragmentActivity activity = ((VideoSavedFragment) fragment).getActivity();
                if (activity != null) {
                    ((MainActivity) activity).requestReview(ReviewTrigger.VIDEO_SAVED);
                }
                return;
            }
        }
    }
}
