/*
 * Routes the saved-videos screen's clicks by kind. Kind 0 cancels a running scan through the view
 * model's scanJob and navigates up. Every other kind is the delete press, which runs
 * RecoverVideosAction with the fragment and its activity in the view's lifecycle scope. While
 * loading, or outside select mode, that press only shows a toast asking the user to choose videos.
 */
package cyrolia

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.saved.videos.VideoSavedFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The saved-videos screen's back view (0) and delete button (1). */
class ViewClickListener(private val fragment: VideoSavedFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            // Back: a scan still running is cancelled, then the screen is left.
            if (fragment.isAdded && !fragment.isRemoving) {
                // A null scanJob means nothing is cancelled; navigation still happens.
                if (fragment.isLoading) fragment.getViewModel().scanJob?.cancel()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            return
        }
        // Delete: in select mode with at least one file selected, once loading is over.
        if (!fragment.isLoading && fragment.itemsListAdapter.selectMode) {
            // With nothing selected or no activity, the press ends silently, with no toast.
            if (fragment.itemsListAdapter.selectedCount > 0 && fragment.activity != null) {
                // Tied to the view: a screen rebuilt mid-way (a rotation) gets no late update.
                fragment.viewLifecycleOwner.lifecycleScope.launch { RecoverVideosAction(fragment, fragment.activity).run() }
            }
            return
        }
        Toast.makeText(fragment.context, fragment.getString(R.string.select_videos_to_delete), Toast.LENGTH_SHORT).show()
    }
}
