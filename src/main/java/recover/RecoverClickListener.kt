/*
 * Handles the images screen's two buttons; every type other than 0 acts as the recover button.
 */
package recover

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.recover.images.recoverImages
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment
import kotlinx.coroutines.launch

/** The images screen's buttons: type 0 back (stops a running scan), 1 recover the selection. */
class RecoverClickListener(private val fragment: ImageRecoverFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            // Ignored while the fragment is not added, so no navigation starts from a detached
            // screen.
            if (fragment.isAdded) {
                // The job is cancelled only while a scan runs, and a null job is skipped.
                if (fragment.isLoading) fragment.viewModel.scanJob?.cancel()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            return
        }
        // While scanning, or outside select mode, a toast asks for a selection; in select mode
        // with nothing selected the tap does nothing.
        val adapter = fragment.itemsAdapter
        if (!fragment.isLoading && adapter != null && adapter.selectMode) {
            if (adapter.selectedCount > 0 && fragment.activity != null) {
                // Recovery runs in the view's lifecycle scope, so it is cancelled when the view
                // goes. A missing activity ends the tap silently.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.recoverImages() }
            }
            return
        }
        Toast.makeText(fragment.context, fragment.getString(R.string.select_images_to_recover), Toast.LENGTH_SHORT).show()
    }
}
