/*
 * Handles the document recover screen's clicks by type. Type 0 cancels the view model's scanJob
 * while loading and navigates up; any other type recovers, running RecoverDocumentsTask.execute in
 * the view's lifecycle scope. Here the adapter may be null. A null adapter, loading, or no select
 * mode each end in the toast.
 */
package doclisteners

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import l4.RecoverDocumentsTask

/** The document screen's buttons: 0 = back (stops a running scan), 1 = recover the selected documents. */
class DocumentRecoverClickListener(private val fragment: DocumentRecoverFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            // Taps on a fragment that is detached or being removed are ignored, so no navigation
            // is tried from a screen already leaving.
            if (fragment.isAdded && !fragment.isRemoving) {
                if (fragment.isLoading) fragment.getViewModel().scanJob?.cancel()
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            return
        }
        val adapter = fragment.itemsListAdapter
        // In select mode with nothing selected the press does nothing; otherwise it asks for a selection.
        if (!fragment.isLoading && adapter != null && adapter.selectMode) {
            // A null activity also ends the press silently, even with files selected.
            if (adapter.selectedCount > 0 && fragment.activity != null) {
                // Tied to the view: a screen rebuilt mid-way (a rotation) gets no late update.
                fragment.viewLifecycleOwner.lifecycleScope.launch { RecoverDocumentsTask(fragment).execute() }
            }
            return
        }
        Toast.makeText(fragment.context, fragment.getString(R.string.select_documents_to_recover), Toast.LENGTH_SHORT).show()
    }
}
