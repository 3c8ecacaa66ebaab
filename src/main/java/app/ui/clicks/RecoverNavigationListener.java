/*
 * Click listener whose branch is chosen by an action code given at construction. Every case,
 * including the default, returns without touching views, navigation or fragment state.
 */
package app.ui.clicks;

import android.view.View;

import com.example.adsdr.ui.dialogs.RewardedDialogFragment;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;

public final class RecoverNavigationListener implements View.OnClickListener {

    /**
     * Only 0, 1 and the odd codes 3 through 15 have their own cases; every other value falls to
     * the default branch.
     */
    public final int action;

    public RecoverNavigationListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // Each branch at most copies a static position or request constant into a local before
        // returning, so the chosen code makes no difference to the outcome.
        switch (this.action) {
            case 0:
                int i = RewardedDialogFragment.DEFAULT_REQUEST;
                return;
            case 1:
                return;
            case 3:
                return;
            case 5:
                int i3 = ImageRecoverFragment.INITIAL_VALUE;
                return;
            case 7:
                return;
            case 9:
                int i5 = AudioSavedFragment.DEFAULT_POSITION;
                return;
            case 11:
                int i6 = DocumentSavedFragment.DEFAULT_POSITION;
                return;
            case 13:
                int i7 = ImageSavedFragment.DEFAULT_POSITION;
                return;
            case 15:
                int i8 = VideoSavedFragment.DEFAULT_POSITION;
                return;
            default:
                return;
        }
    }
}
