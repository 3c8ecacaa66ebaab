package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import ui.ClickDebouncer;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;
import com.google.android.gms.internal.play_billing.r1_2;

/**
 * Every path returns false, so the view still receives and handles each touch after a flag is set.
 */
public final class FragmentTouchListener implements View.OnTouchListener {

    // 0-7 select the fragment whose touched flag is set; otherwise target is a ClickDebouncer
    public final int type;
    /**
     * Must match type. Cases 0-7 cast it to one fragment class and any other type casts it to
     * ClickDebouncer, so a mismatch throws ClassCastException on the first touch.
     */
    public final Object target;

    public FragmentTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Fragment cases set their flag on every action, including down and move, not only on
            // release.
            case 0: {
                AudioRecoverFragment audioRecoverFragment = (AudioRecoverFragment)target;
                int state = AudioRecoverFragment.DEFAULT_STATE;
                r1_2.e(audioRecoverFragment, "this$0");
                audioRecoverFragment.isTouched = true;
                break;
            }
            case 1: {
                DocumentRecoverFragment documentRecoverFragment = (DocumentRecoverFragment)target;
                int state = DocumentRecoverFragment.DEFAULT_STATE;
                r1_2.e(documentRecoverFragment, "this$0");
                documentRecoverFragment.isTouched = true;
                break;
            }
            case 2: {
                ImageRecoverFragment imageRecoverFragment = (ImageRecoverFragment)target;
                int value = ImageRecoverFragment.INITIAL_VALUE;
                r1_2.e(imageRecoverFragment, "this$0");
                imageRecoverFragment.isInjected = true;
                break;
            }
            case 3: {
                WeldeToFragment weldeToFragment = (WeldeToFragment)target;
                int state = WeldeToFragment.DEFAULT_STATE;
                r1_2.e(weldeToFragment, "this$0");
                weldeToFragment.hasRetained = true;
                break;
            }
            case 4: {
                AudioSavedFragment audioSavedFragment = (AudioSavedFragment)target;
                int position = AudioSavedFragment.DEFAULT_POSITION;
                r1_2.e(audioSavedFragment, "this$0");
                audioSavedFragment.hasRetained = true;
                break;
            }
            case 5: {
                DocumentSavedFragment documentSavedFragment = (DocumentSavedFragment)target;
                int position = DocumentSavedFragment.DEFAULT_POSITION;
                r1_2.e(documentSavedFragment, "this$0");
                documentSavedFragment.dataLoaded = true;
                break;
            }
            case 6: {
                ImageSavedFragment imageSavedFragment = (ImageSavedFragment)target;
                int position = ImageSavedFragment.DEFAULT_POSITION;
                r1_2.e(imageSavedFragment, "this$0");
                imageSavedFragment.dataLoaded = true;
                break;
            }
            case 7: {
                VideoSavedFragment videoSavedFragment = (VideoSavedFragment)target;
                int position = VideoSavedFragment.DEFAULT_POSITION;
                r1_2.e(videoSavedFragment, "this$0");
                videoSavedFragment.isInitialized = true;
                break;
            }
            // Every type outside 0-7 lands here.
            default: {
                ClickDebouncer clickDebouncer = (ClickDebouncer)target;
                clickDebouncer.getClass();
                // Action 1 is ACTION_UP, so only releases reach the debouncer.
                if (motionEvent.getAction() == 1) {
                    long lastTime = clickDebouncer.lastTime;
                    long now = System.currentTimeMillis();
                    long lowerBound = 0L;
                    // A negative elapsed time, from the clock moving backwards, counts as out of
                    // window. With lastTime 1000 and now 1250, elapsed is 250 and enabled keeps
                    // its value. At now 1400, elapsed is 400 and enabled is cleared.
                    long elapsed = now - lastTime;
                    // a release more than 300 ms after the previous one clears the flag first
                    boolean outOfWindow = elapsed < lowerBound || elapsed > 300L;
                    if (outOfWindow) {
                        clickDebouncer.enabled = false;
                    }
                    // Runs on every release, in or out of window. An out-of-window release makes
                    // this call see enabled false.
                    clickDebouncer.onAccepted();
                    clickDebouncer.enabled = true;
                    // The time is read again after onAccepted, so the next 300 ms window starts
                    // when that call returns.
                    clickDebouncer.lastTime = System.currentTimeMillis();
                }
            }
        }
        return false;
    }
}
