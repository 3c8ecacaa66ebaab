package app.recovery.ui;

import app.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.o_2;
import com.google.android.gms.internal.play_billing.r2_2;

import coroutine.context.Continuation;

import options.BaseOptions;

import suspending.SuspendLambda;

import targets.ImageTarget;

import transforms.CenterCropTransform;
import transforms.CenterInsideTransform;
import transforms.DownsampleMode;
import transforms.FitCenterTransform;

import functions.Function2;

import units.Unit;

import util.MainThread;

/**
 * Coroutine body that starts the image load into a grid holder's thumbnail. create() builds a
 * fresh instance with the same request and holder for each run. invoke() runs it at once with
 * Unit.
 */
public final class ThumbnailLoader extends SuspendLambda implements Function2 {
    public final o_2 $requestOptions;
    public final GridViewHolder $this_grid;

    public ThumbnailLoader(o_2 requestOptions, GridViewHolder $this_grid, Continuation continuation) {
        super(2, continuation);
        this.$requestOptions = requestOptions;
        this.$this_grid = $this_grid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r2_2.w(obj);
        ImageFilterView imageView = this.$this_grid.thumbnail;
        o_2 $requestOptions = this.$requestOptions;
        $requestOptions.getClass();
        // The load touches the view, so this step is required to run on the main thread.
        MainThread.assertMainThread();
        com.bumptech.glide.d_2.j(imageView);
        // pick a transformation matching the view's scale type, unless one was set already
        BaseOptions showFitCenter = $requestOptions;
        if ((!BaseOptions.isSet($requestOptions.flags, 2048)) && $requestOptions.transformationAllowed && imageView.getScaleType() != null) {
            // Scale types not listed, such as CENTER and MATRIX, get no transform.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    showFitCenter = $requestOptions.clone().optionalTransform(DownsampleMode.centerOutside, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    showFitCenter = $requestOptions.clone().optionalTransform(DownsampleMode.centerInside, new CenterInsideTransform());
                    // CENTER_INSIDE, the FIT_* types and FIT_XY set scaleOnly. CENTER_CROP does
                    // not.
                    showFitCenter.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    showFitCenter = $requestOptions.clone().optionalTransform(DownsampleMode.fitCenter, new FitCenterTransform());
                    showFitCenter.scaleOnly = true;
                    break;
                // FIT_XY reuses the center-inside transform. The ImageView itself then stretches
                // the result to its bounds.
                case FIT_XY:
                    showFitCenter = $requestOptions.clone().optionalTransform(DownsampleMode.centerInside, new CenterInsideTransform());
                    showFitCenter.scaleOnly = true;
                    break;
            }
        }
        $requestOptions.U.c.getClass();
        // The target mode follows the result type. Bitmap must match exactly and gets mode 0.
        // Drawable or any subclass, such as BitmapDrawable, gets mode 1. Any other type is
        // rejected.
        Class<?> transcodeClass = $requestOptions.T;
        if (Bitmap.class.equals(transcodeClass)) {
            ImageTarget bitmapTarget = new ImageTarget(imageView, 0);
            $requestOptions.t(bitmapTarget, showFitCenter);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            ImageTarget drawableTarget = new ImageTarget(imageView, 1);
            $requestOptions.t(drawableTarget, showFitCenter);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ThumbnailLoader($requestOptions, $this_grid, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThumbnailLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
