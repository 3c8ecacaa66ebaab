/*
 * Routes one LiveData value of the document recovery screen into the fragment by the kind fixed at
 * construction, and any kind other than 0 and 1 takes the list branch. Values that arrive once the
 * fragment is detached or being removed are dropped before any cast or view access.
 */
package doclisteners

import androidx.lifecycle.lifecycleScope
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l4.LoadDocumentsTask

/** The document screen's LiveData observer: 0 = loading flag, 1 = found count, 2 = found list. */
class DocumentRecoverStateObserver(private val fragment: DocumentRecoverFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!fragment.isAdded || fragment.isRemoving) return
        when (kind) {
            0 -> {
                fragment.isLoading = value as Boolean
                // When the scan ends, the list is copied and the rewarded step runs.
                if (!fragment.isLoading) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { LoadDocumentsTask(fragment).execute() }
                }
            }
            // A count of 0 or less keeps the old label, while 7 shows "7 Found".
            1 -> if ((value as Int) > 0) fragment.binding.foundCountText.text = "$value Found"
            else -> fragment.itemsListAdapter?.setItems(value as ArrayList<*>)
        }
    }
}
