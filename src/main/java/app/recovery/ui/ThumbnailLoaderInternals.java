package app.recovery.ui;

// Out of the build (see the exclusion list in pom.xml): Glide's RequestBuilder.into(ImageView) as R8 inlined it; ThumbnailLoader calls the real into(imageView) instead
// Kept here unchanged from app/recovery/ui/ThumbnailLoader.java.

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.o_2;
import options.BaseOptions;
import targets.ImageTarget;
import transforms.CenterCropTransform;
import transforms.CenterInsideTransform;
import transforms.DownsampleMode;
import transforms.FitCenterTransform;
import util.MainThread;

final class ThumbnailLoaderInternals {
    // Glide's RequestBuilder.into(ImageView), inlined by R8 into ThumbnailLoader.invokeSuspend; ThumbnailLoader now calls into(imageView).
    Object into(o_2 $requestOptions, ImageFilterView imageView) {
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
    }
}
