/*
 * Holds the recover home's views as final fields, set once by the constructor: the root column,
 * one MenuCard each for audio, document, image and video, the top view and the nested binding of
 * the home native ad container. Nothing here inflates or looks up views, so every field is
 * whatever the caller passed, null included.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.example.adsdr.ui.customviews.MenuCard;

import viewbinding.NativeContainerBinding;

/** Binding of layout fragment_home_recover (RecoverHomeFragment builds it view by view). */
public final class FragmentHomeRecoverBinding {
    public final LinearLayout root;
    public final MenuCard audioCard;
    public final MenuCard documentCard;
    public final NativeContainerBinding homeNativeContainer;
    public final MenuCard imageCard;
    public final View topView;
    public final MenuCard videoCard;

    public FragmentHomeRecoverBinding(LinearLayout root, MenuCard audioCard, MenuCard documentCard, NativeContainerBinding homeNativeContainer, MenuCard imageCard, View topView, MenuCard videoCard) {
        this.root = root;
        this.audioCard = audioCard;
        this.documentCard = documentCard;
        this.homeNativeContainer = homeNativeContainer;
        this.imageCard = imageCard;
        this.topView = topView;
        this.videoCard = videoCard;
    }
}
