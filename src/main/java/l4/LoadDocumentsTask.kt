package l4

import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies the view model's documents into the fragment's list, then continues on the main thread
class LoadDocumentsTask(private val fragment: DocumentRecoverFragment) {
    suspend fun execute() {
        // Clearing first keeps repeated runs from duplicating entries; null documents leave the
        // list empty.
        fragment.items.clear()
        val documents = fragment.getViewModel().filesLiveData.value as Collection<Any?>?

        if (documents != null) {
            fragment.items.addAll(documents)
        }

        // Runs only after the list is filled.
        withContext(Dispatchers.Main, LoadDocumentsBlock(fragment))
    }
}
