package app.document.recovery

import com.example.adsdr.ui.fragments.saved.documents.DocumentSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentListLoader(private val fragment: DocumentSavedFragment) {

    suspend fun load() {
        // The selection is rebuilt from scratch to hold every saved item. A null list leaves it
        // empty.
        fragment.selectedItems.clear()
        val sourceList = fragment.viewModel.savedFiles.d()
        if (sourceList != null) {
            fragment.selectedItems.addAll(sourceList)
        }
        // The filtered list is written back on the main thread as a new ArrayList.
        withContext(Dispatchers.Main) {
            val deletedDocsList =
                MediaFileObserver.filterDeleted(docsList =fragment.viewModel.savedFiles.d() as ArrayList<Any>)
            fragment.viewModel.savedFiles.k(deletedDocsList.toCollection(ArrayList()))
        }
    }
}
