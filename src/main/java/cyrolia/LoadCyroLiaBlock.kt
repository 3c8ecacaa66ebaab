/*
 * Hands the fragment's items to its adapter, then refreshes the view state, so that state is
 * judged with the new list already in place.
 */
package cyrolia

import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment

/** Main-thread step of LoadVideosAction: the grid shows the screen's list. */
class LoadCyroLiaBlock(private val fragment: VideoSavedFragment) {
    fun run() {
        fragment.itemsListAdapter.setItems(fragment.items)
        fragment.updateViewState()
    }
}
