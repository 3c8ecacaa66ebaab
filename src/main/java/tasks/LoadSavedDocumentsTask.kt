/*
 * Fills DocumentSavedViewModel from the document recovery folder. The walk runs on the launching
 * dispatcher, between two main-thread blocks.
 */
package tasks

import com.example.agdr.ui.fragments.saved.documents.DocumentSavedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.RecoveryPaths

/**
 * Scans the document recovery folder into the view model: on the main thread loading is shown and
 * the list starts empty (a rescan does not add the files twice); after the walk the whole list is
 * posted, then loading ends.
 */
class LoadSavedDocumentsTask(private val model: DocumentSavedViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            model.isLoading.value = true
            model.files.clear()
        }
        val dir = RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY
        // Creates the folder on first use, so the walk always has a directory to read.
        if (!dir.exists()) dir.mkdirs()
        model.scanDirectory(dir)
        withContext(Dispatchers.Main) {
            // The list is set before loading ends, so observers of the flag's end find it filled.
            model.filesLiveData.value = model.files
            model.isLoading.value = false
        }
    }
}
