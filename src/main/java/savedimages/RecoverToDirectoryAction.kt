package savedimages

import com.example.adsdr.ui.fragments.saved.images.ImageSavedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.RecoveryPaths

/**
 * Makes sure the image recovery directory exists and loads it into the view model,
 * with a main-thread step before and after the load.
 */
class RecoverToDirectoryAction(private val model: ImageSavedViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dir = RecoveryPaths.IMAGE_RECOVER_DIRECTORY
        // mkdirs also creates any missing parent directories.
        if (!dir.exists()) dir.mkdirs()

        withContext(Dispatchers.Main) { BeforeLoadImagesBlock(model).run() }

        // Runs on the caller's dispatcher, between the two main-thread steps.
        model.loadImages(dir)

        withContext(Dispatchers.Main) { AfterLoadImagesBlock(model).run() }
    }
}
