/*
 * Refills VideoSavedViewModel's file list in place from the video recovery folder. Only the
 * loading flag is published to observers.
 */
package tasks

import com.example.agdr.ui.fragments.saved.videos.VideoSavedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.RecoveryPaths

/**
 * Scans the video recovery folder into the view model. Launched on the main dispatcher, it shows
 * loading and starts from an empty list there (a rescan does not add the files twice), walks the
 * folder on the IO dispatcher, and ends loading back on the main thread.
 */
class ScanVideosTask(private val model: VideoSavedViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // These setValue calls need the main thread, so the task must start on Main; once
        // withContext(IO) finishes, it resumes there for the final flag.
        model.isLoading.value = true
        model.files.clear()
        withContext(Dispatchers.IO) {
            val dir = RecoveryPaths.VIDEO_RECOVER_DIRECTORY
            if (!dir.exists()) dir.mkdirs()
            model.scanDirectory(dir)
        }
        model.isLoading.value = false
    }
}
