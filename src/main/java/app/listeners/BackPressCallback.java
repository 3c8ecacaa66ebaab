/*
 * Routes the system back press by screen. Some screens hand it to an existing click listener that
 * performs that screen's own back action. The audio, document and video recover screens first
 * cancel a running scan job. Every branch that breaks out of the switch then pops one destination
 * with the fragment's NavController.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;

import java.util.concurrent.CancellationException;

import app.clicks.ClickDispatcher;
import app.document.recovery.DocumentClickListener;
import app.image.recovery.ImageClickListener;
import audiosaved.AudioClickListener;
import cyrolia.ViewClickListener;
import recover.RecoverClickListener;
import kotlinx.coroutines.Job;

/**
 * The screens' back-press callbacks; kind is the screen: 3 onboarding,
 * 4 premium, 5 audio, 6 document, 7 image and 8 video recover, 9-12 the saved screens.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * kind picks the branch and must match the fragment's concrete class, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public BackPressCallback(int kind, Fragment fragment) {
        // Passing true enables the callback from construction, so it intercepts back as soon as it
        // is registered.
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Branches that return do their own navigation. Branches that break fall through to
        // navigateUp at the end.
        switch (kind) {
            case 3:
                // Onboarding is the only entry on the back stack: back leaves the app.
                fragment.requireActivity().finish();
                return;
            case 4:
                // Back on the premium screen goes on as "try limited" does.
                new ClickDispatcher(2, fragment).onClick(null);
                return;
            case 5:
                // The job is cancelled only while the screen reports loading. navigateUp still
                // runs afterwards whether or not anything was cancelled.
                if (((AudioRecoverFragment) fragment).isLoading) cancel(((AudioRecoverFragment) fragment).getViewModel().scanJob);
                break;
            case 6:
                if (((DocumentRecoverFragment) fragment).isLoading) cancel(((DocumentRecoverFragment) fragment).getViewModel().scanJob);
                break;
            case 7:
                // Kinds 7 and 9-12 press the screen's own back button.
                new RecoverClickListener((ImageRecoverFragment) fragment, 0).onClick(null);
                return;
            case 8:
                if (((WeldeToFragment) fragment).isLoading) cancel(((WeldeToFragment) fragment).getViewModel().scanJob);
                break;
            case 9:
                new AudioClickListener((AudioSavedFragment) fragment, 0).onClick(null);
                return;
            case 10:
                new DocumentClickListener((DocumentSavedFragment) fragment, 0).onClick(null);
                return;
            case 11:
                new ImageClickListener((ImageSavedFragment) fragment, 0).onClick(null);
                return;
            case 12:
                new ViewClickListener((VideoSavedFragment) fragment, 0).onClick(null);
                return;
            // Any kind outside 3-12 simply navigates up.
            default:
                break;
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * A null job is skipped. A null cause makes the coroutine library use its default
     * CancellationException.
     */
    private static void cancel(Job job) {
        if (job != null) job.cancel((CancellationException) null);
    }
}
