/*
 * Refills the found-item list and adapter from the view model's current items, then refreshes them
 * on the main thread.
 */
package app.recover.images

import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageRecoverFragment.loadRecoveredItems() {
    foundItems.clear()
    val liveData = viewModel.itemsLiveData.value
    // A null value leaves the list empty and the adapter unchanged.
    liveData?.let { files ->
        foundItems.addAll(files)
        itemsAdapter.setItems(files)
    }
    withContext(Dispatchers.Main) {
        refreshItemsOnMain(this@loadRecoveredItems)
    }
}
