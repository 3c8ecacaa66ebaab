/*
 * A click handler picked by kind for the held DocumentSavedFragment. Back acts only while the
 * fragment is added and not being removed. Delete needs loading to be over and select mode to be
 * on, and it runs DocumentRecoveryTask when something is selected. In every other case a toast
 * asks the user to pick documents.
 */
package app.document.recovery

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The saved-documents screen's back view (0) and delete button (1). */
class DocumentClickListener(private val fragment: DocumentSavedFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            // Back: a scan still running is cancelled, then the screen is left.
            if (fragment.isAdded && !fragment.isRemoving) {
                if (fragment.isLoading) fragment.getViewModel().scanJob?.cancel()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            return
        }
        // Delete: in select mode with at least one file selected, once loading is over.
        if (!fragment.isLoading && fragment.itemsListAdapter.selectMode) {
            val activity = fragment.activity
            // The activity is read once and checked, so the task receives that same non-null
            // value. In select mode with nothing selected, the click returns without a toast.
            if (fragment.itemsListAdapter.selectedCount > 0 && activity != null) {
                // Tied to the view: a screen rebuilt mid-way (a rotation) gets no late update.
                fragment.viewLifecycleOwner.lifecycleScope.launch { DocumentRecoveryTask(activity, fragment).run() }
            }
            return
        }
        // Reached only while loading or outside select mode.
        Toast.makeText(fragment.context, fragment.getString(R.string.select_documents_to_delete), Toast.LENGTH_SHORT).show()
    }
}
