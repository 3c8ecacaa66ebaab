/*
 * Three main-thread steps around the saved-images scan: one before the walk, one after it, and one
 * that hands the result to the grid.
 */
package savedimages

import com.example.adsdr.ui.fragments.saved.images.ImageSavedFragment
import com.example.adsdr.ui.fragments.saved.images.ImageSavedViewModel

/** Main-thread step before a scan: loading is shown and the list starts empty, so a rescan does not add the files twice. */
class BeforeLoadImagesBlock(private val model: ImageSavedViewModel) {
    fun run() {
        // Kept on the main thread because LiveData's setValue throws anywhere else.
        model.isLoading.value = true
        model.imageList.clear()
    }
}

/** Main-thread step after a scan: loading ends, which loads the list into the screen. */
class AfterLoadImagesBlock(private val model: ImageSavedViewModel) {
    fun run() {
        model.isLoading.value = false
    }
}

/** Main-thread step of LoadImagesAction: the grid shows the screen's list. */
class LoadSavedImagesBlock(private val fragment: ImageSavedFragment) {
    fun run() {
        // The adapter receives its items before updateVisibility runs.
        fragment.itemsListAdapter.setItems(fragment.selectedItems)
        fragment.updateVisibility()
    }
}
