/*
 * Passes the adapter's selected document items and a DocumentSelectionCallback to
 * MainActivity.deleteOriginals; the given activity must be a MainActivity or the cast throws.
 */
package app.document.recovery

import androidx.fragment.app.FragmentActivity
import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment

class DocumentListSelector(private val activity: FragmentActivity, private val fragment: DocumentSavedFragment) {

    suspend fun select() {
        (activity as MainActivity).deleteOriginals(
            fragment.itemsListAdapter.selectedItems, DocumentSelectionCallback(fragment, 2)
        )
    }
}
