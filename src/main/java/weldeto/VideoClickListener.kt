/*
 * Handles the video screen's two buttons; every type other than 0 acts as the recover button.
 */
package weldeto

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.weldeto.RecoverVideosCoroutine
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The video screen's buttons: 0 = back (stops a running scan), 1 = recover the selected videos. */
class VideoClickListener(private val fragment: WeldeToFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            // A fragment that is detached or being removed ignores the tap, so no navigation
            // starts from a screen already going away.
            if (fragment.isAdded && !fragment.isRemoving) {
                // The job is cancelled only while a scan runs, and a null job is skipped;
                // navigateUp then leaves the screen.
                if (fragment.isLoading) fragment.getViewModel().scanJob?.cancel()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            return
        }
        val adapter = fragment.itemsAdapter
        // In select mode with nothing selected the press does nothing; otherwise it asks for a selection.
        if (!fragment.isLoading && adapter != null && adapter.selectMode) {
            // With no activity attached, the press also ends silently.
            if (adapter.selectedCount > 0 && fragment.activity != null) {
                @Suppress("UNCHECKED_CAST")
                // Tied to the view: a screen rebuilt mid-way (a rotation) gets no late update.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = RecoverVideosCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            return
        }
        // Reached while a scan runs, when there is no adapter, or outside select mode.
        Toast.makeText(fragment.context, fragment.getString(R.string.select_videos_to_recover), Toast.LENGTH_SHORT).show()
    }
}
