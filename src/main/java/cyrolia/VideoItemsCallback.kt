/*
 * One observer type does three jobs, chosen by kind. Kinds 0 and 1 start LoadVideosAction in the
 * view's lifecycle scope, so that work stops with the view. Kind 2 prunes the view model's list
 * against the disk and republishes it.
 */
package cyrolia

import androidx.lifecycle.lifecycleScope
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment
import java.io.File
import kotlinx.coroutines.launch
import model.FileItem

/** The saved-videos screen's observers (0: the loading flag, 1: the list) and its step after a delete (2). */
class VideoItemsCallback(private val fragment: VideoSavedFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.isLoading = value as Boolean
                // Loading shows at once; its end loads the list, whose main-thread step shows it.
                if (value) fragment.updateViewState() else fragment.viewLifecycleOwner.lifecycleScope.launch { LoadVideosAction(fragment).run() }
            }
            // A list posted after the scan (by a delete) is loaded into the screen.
            1 -> if (!fragment.isLoading) fragment.viewLifecycleOwner.lifecycleScope.launch { LoadVideosAction(fragment).run() }
            // After a delete: the files gone from the folder leave the list.
            else -> {
                val model = fragment.getViewModel()
                // Each entry is checked with File.exists on its path, so any entry whose file is
                // gone is dropped, whatever removed it.
                model.files.removeAll { !File((it as FileItem).path).exists() }
                // Setting the same list object still notifies observers, and the kind 1 observer
                // then reloads the screen.
                model.filesLiveData.value = model.files
            }
        }
    }
}
