package cyrolia

import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refills the fragment's list from the view model's videos, then continues on the main thread.
 */
class LoadVideosAction(private val fragment: VideoSavedFragment) {

    suspend fun run() {
        // Cleared first so the list mirrors the current value; a null value leaves it empty.
        fragment.items.clear()
        val list = fragment.getViewModel().filesLiveData.value as ArrayList<*>?
        if (list != null) {
            fragment.items.addAll(list)
        }
        withContext(Dispatchers.Main) { LoadCyroLiaBlock(fragment).run() }
    }
}
