/*
 * Waits for the ad slot's layout to be measured, then decides once whether it is tall enough for a
 * native ad and, if so, hands every stored argument to NativeAdLoader.loadNativeAdInto.
 */
package app.ads;

import android.view.ViewTreeObserver;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function2;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int adIndex;
    public final FrameLayout container;
    public final boolean flag;
    public final NativeAdLoader host;
    public final ConstraintLayout layout;
    public final Function2 listener;
    public final String tag;

    public LayoutReadyListener(ConstraintLayout constraintLayout, NativeAdLoader nativeAdLoader, FrameLayout frameLayout, String tag, int adIndex, boolean flag, Function2 itemActionHandler) {
        this.layout = constraintLayout;
        this.host = nativeAdLoader;
        this.container = frameLayout;
        this.tag = tag;
        this.adIndex = adIndex;
        this.flag = flag;
        this.listener = itemActionHandler;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout height converted to dp
        int measuredHeight = (int) ((float) (this.layout.getMeasuredHeight() / this.host.activity.getResources().getDisplayMetrics().density));
        // Removed before the height check so the listener runs only once, whichever branch
        // follows.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (measuredHeight < 100) {
            this.layout.setVisibility(View.GONE);
            return;
        }
        this.host.loadNativeAdInto(this.layout, this.container, measuredHeight, this.tag, this.adIndex, this.flag, this.listener);
    }
}
