/*
 * Runs one full document scan for DocumentRecoverViewModel. Only the two LiveData blocks move to
 * Main, and the walk runs on whatever dispatcher the coroutine was launched on.
 */
package scan

import android.os.Environment
import com.example.agdr.ui.fragments.recover.documents.DocumentRecoverViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The document scan: count reset, list cleared and loading shown on Main, the walk over external
 * storage, then the list, the count and the end of loading published on Main.
 */
class ScanDocumentsCoroutine(private val model: DocumentRecoverViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        model.count = 0
        val root = File(Environment.getExternalStorageDirectory().absolutePath)
        withContext(Dispatchers.Main) {
            model.files.clear()
            model.isLoading.setValue(true)
        }
        model.scanDirectory(root)
        // If scanJob was cancelled during the walk, this throws CancellationException and nothing
        // is published.
        model.scanJob?.ensureActive()
        withContext(Dispatchers.Main) {
            // The list and the count are set before the flag turns false, so an observer reacting
            // to the end of loading already finds the final results.
            model.filesLiveData.setValue(model.files)
            model.countLiveData.setValue(model.count)
            model.isLoading.setValue(false)
        }
    }
}
