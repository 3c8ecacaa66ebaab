/*
 * Feeds the images screen's LiveData values into the fragment by kind, and every kind other than 0
 * and 1 is treated as the list.
 */
package recover

import androidx.lifecycle.lifecycleScope
import app.recover.images.loadRecoveredItems
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The images screen's observers of its view model: kind 0 the loading flag (when the scan ends,
 * the results are loaded and the screen refreshed), 1 the found count, 2 the list.
 */
class ImageRecoverCallback(private val fragment: ImageRecoverFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.isLoading = value as Boolean
                // Only the end of loading starts work, and the job lives in the view's lifecycle
                // scope, so it is cancelled if the view is destroyed first.
                if (!value) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { fragment.loadRecoveredItems() }
                }
            }
            // When there is no binding the count is skipped, and 0 keeps the old text.
            1 -> if ((value as Int) > 0) fragment.viewBinding?.foundCountText?.text = "$value Found"
            else -> try {
                // Any exception here, such as a value that is not a List, is swallowed, and the
                // old items stay shown.
                fragment.itemsAdapter?.setItems(value as List<*>)
            } catch (ignored: Exception) {
            }
        }
    }
}
