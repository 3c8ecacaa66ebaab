/*
 * Runs synchronously and returns MainActivity.recoverFiles' result for the adapter's selected
 * items. The cast throws if the fragment's activity is null or is not a MainActivity.
 */
package l4

import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment

// Hands the selected documents to MainActivity for recovery
class UpdateActivityTask(private val fragment: DocumentRecoverFragment) {
    fun execute(): Boolean {
        val activity = fragment.activity as MainActivity
        return activity.recoverFiles(3, fragment.itemsListAdapter.getSelectedItems())
    }
}
