package savedimages

import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refills the fragment's list from the view model's images, then continues on the main thread.
 */
class LoadImagesAction(private val fragment: ImageSavedFragment) {

    suspend fun run() {
        // Cleared first so the list mirrors the current value; a null value leaves it empty.
        fragment.selectedItems.clear()
        val list = fragment.getViewModel().images.value as ArrayList<*>?
        if (list != null) {
            fragment.selectedItems.addAll(list)
        }
        withContext(Dispatchers.Main) { LoadSavedImagesBlock(fragment).run() }
    }
}
