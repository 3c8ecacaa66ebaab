/*
 * Routes the video screen's LiveData values into the fragment by kind, and any kind other than 0
 * and 1 is treated as the list. Values that arrive once the fragment is detached or being removed
 * are dropped before any cast.
 */
package weldeto

import androidx.lifecycle.lifecycleScope
import app.weldeto.LoadVideosCoroutine
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The video screen's LiveData observer: 0 = loading flag, 1 = found count, 2 = found list. */
class WeldeToObserver(private val fragment: WeldeToFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!fragment.isAdded || fragment.isRemoving) return
        when (kind) {
            0 -> {
                fragment.isLoading = value as Boolean
                // When the scan ends, the list is copied and the rewarded step runs.
                if (!fragment.isLoading) {
                    // The step runs in the fragment's lifecycle scope, not the view's, so it is
                    // cancelled only when the fragment is destroyed.
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launch(Dispatchers.Main, block = LoadVideosCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            // A count of 0 or less keeps the old label, while 4 shows "4 Found". The list branch
            // requires an ArrayList, or its cast throws.
            1 -> if ((value as Int) > 0) fragment.binding.foundCountText.text = "$value Found"
            else -> fragment.itemsAdapter?.setItems(value as ArrayList<*>)
        }
    }
}
