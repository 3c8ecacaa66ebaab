/*
 * Drives the saved-images screen from its view model by kind: kind 0 follows the loading flag,
 * kind 1 reacts to a new list, and any other kind prunes the list. Both load paths run
 * LoadImagesAction in the view's lifecycle scope, so the work stops with the view.
 */
package savedimages

import androidx.lifecycle.lifecycleScope
import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment
import java.io.File
import kotlinx.coroutines.launch
import model.FileItem

/** The saved-images screen's observers (0: the loading flag, 1: the list) and its step after a delete (2). */
class ItemsCallback(private val fragment: ImageSavedFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.isLoading = value as Boolean
                // Loading shows at once; its end loads the list, whose main-thread step shows it.
                if (value) fragment.updateVisibility() else fragment.viewLifecycleOwner.lifecycleScope.launch { LoadImagesAction(fragment).run() }
            }
            // A list posted after the scan (by a delete) is loaded into the screen.
            1 -> if (!fragment.isLoading) fragment.viewLifecycleOwner.lifecycleScope.launch { LoadImagesAction(fragment).run() }
            // After a delete: the files gone from the folder leave the list.
            else -> {
                val model = fragment.getViewModel()
                // Each item's path is checked on disk and the missing ones are dropped in place.
                // Three items with one deleted file leave two.
                model.imageList.removeAll { !File((it as FileItem).path).exists() }
                // The same list object is set again. LiveData still notifies its observers, and
                // setValue must run on the main thread.
                model.images.value = model.imageList
            }
        }
    }
}
