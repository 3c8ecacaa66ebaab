/*
 * Marks one of eight fragments as touched by setting a boolean field to true whenever any touch
 * event reaches the view. The int passed at construction picks both the fragment class that the
 * target is cast to and the field that is set. The listener never consumes the event, so the
 * view's own touch handling still runs. Nothing here clears a flag once it is set.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment;
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment;
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment;
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment;

/**
 * A single instance serves one fragment; separate fragments need separate instances with their own
 * type.
 */
public final class FragmentTouchListener implements View.OnTouchListener {

    // 0-7 select the fragment whose touched flag is set
    public final int type;
    /**
     * Must match type. Cases 0-7 cast it to one fragment class, so a mismatch throws
     * ClassCastException on the first touch.
     */
    public final Object target;

    /**
     * For example, type 4 needs an AudioSavedFragment target, whose hasRetained field each touch
     * then sets.
     */
    public FragmentTouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        Object target = this.target;
        // A type outside 0-7 matches no case, so nothing is cast or set and the method still
        // returns false.
        switch (type) {
            case 0: {
                AudioRecoverFragment audioRecoverFragment = (AudioRecoverFragment)target;
                // Throws if the target is null, before any field is written.
                Intrinsics.checkNotNullParameter(audioRecoverFragment, "this$0");
                audioRecoverFragment.injectedFlag = true;
                break;
            }
            case 1: {
                DocumentRecoverFragment documentRecoverFragment = (DocumentRecoverFragment)target;
                Intrinsics.checkNotNullParameter(documentRecoverFragment, "this$0");
                documentRecoverFragment.injectedFlag = true;
                break;
            }
            case 2: {
                ImageRecoverFragment imageRecoverFragment = (ImageRecoverFragment)target;
                // The value read into this local is never used afterwards.
                int value = ImageRecoverFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(imageRecoverFragment, "this$0");
                imageRecoverFragment.isInjected = true;
                break;
            }
            case 3: {
                WeldeToFragment weldeToFragment = (WeldeToFragment)target;
                Intrinsics.checkNotNullParameter(weldeToFragment, "this$0");
                weldeToFragment.hasRetained = true;
                break;
            }
            case 4: {
                AudioSavedFragment audioSavedFragment = (AudioSavedFragment)target;
                int position = AudioSavedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(audioSavedFragment, "this$0");
                audioSavedFragment.hasRetained = true;
                break;
            }
            case 5: {
                DocumentSavedFragment documentSavedFragment = (DocumentSavedFragment)target;
                int position = DocumentSavedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(documentSavedFragment, "this$0");
                // The field set differs by fragment class: injectedFlag, isInjected, hasRetained,
                // dataLoaded or allSelected.
                documentSavedFragment.dataLoaded = true;
                break;
            }
            case 6: {
                ImageSavedFragment imageSavedFragment = (ImageSavedFragment)target;
                int position = ImageSavedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(imageSavedFragment, "this$0");
                imageSavedFragment.dataLoaded = true;
                break;
            }
            case 7: {
                VideoSavedFragment videoSavedFragment = (VideoSavedFragment)target;
                int position = VideoSavedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(videoSavedFragment, "this$0");
                videoSavedFragment.allSelected = true;
                break;
            }
        }
        // Returning false leaves the event unconsumed, so clicks, scrolling and other touch
        // behaviour on the view still work.
        return false;
    }
}
