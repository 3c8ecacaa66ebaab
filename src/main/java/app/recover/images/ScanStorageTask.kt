/*
 * Scans external storage from its root: it resets the count, prepares on the main thread, runs
 * scanDirectory on the caller's dispatcher, then publishes results on the main thread.
 */
package app.recover.images

import android.os.Environment
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageRecoverViewModel.scanStorage() {
    scannedCount = 0
    val storageDir = File(Environment.getExternalStorageDirectory().absolutePath.toString())
    withContext(Dispatchers.Main) {
        prepareScan()
    }
    scanDirectory(storageDir)
    withContext(Dispatchers.Main) {
        publishScanResults()
    }
}
