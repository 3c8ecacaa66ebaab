/*
 * Holds the saved home's views exactly as its constructor receives them: a root column, four
 * MenuCards for audio, document, image and video, the top view, and the nested binding of the
 * saved native ad container. It inflates and looks up nothing, so a null passed in stays null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.example.adsdr.ui.customviews.MenuCard;

import viewbinding.NativeContainerBinding;

/** Binding of layout fragment_saved_home (SavedHomeFragment builds it view by view). */
public final class SavedHomeBinding {
    public final LinearLayout root;
    public final MenuCard audioCard;
    public final MenuCard documentCard;
    public final MenuCard imageCard;
    public final NativeContainerBinding savedNativeContainer;
    public final View topView;
    public final MenuCard videoCard;

    public SavedHomeBinding(LinearLayout root, MenuCard audioCard, MenuCard documentCard, MenuCard imageCard, NativeContainerBinding savedNativeContainer, View topView, MenuCard videoCard) {
        this.root = root;
        this.audioCard = audioCard;
        this.documentCard = documentCard;
        this.imageCard = imageCard;
        this.savedNativeContainer = savedNativeContainer;
        this.topView = topView;
        this.videoCard = videoCard;
    }
}
