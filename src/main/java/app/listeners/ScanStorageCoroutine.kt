/*
 * Rescans external storage for audio through the view model in three states. State 0 zeroes
 * fileCount and hands ClearAudioSuspend to AdConfig.withContext with Dispatchers.Main. State 1
 * walks the storage root with scanDirectory, checks the scan job, then hands RefreshAudioState
 * over the same way. State 2 just ends once that second hand-off resumes.
 */
package app.listeners

import android.os.Environment
import config.AdConfig
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class ScanStorageCoroutine(
    val model: AudioRecoverViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda<Any?>(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Keeps the storage root across the first suspension. It is set before state becomes 1 and
     * cleared before state becomes 2.
     */
    var file: File? = null
    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ScanStorageCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return ScanStorageCoroutine(model, completion as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        var i: Int = state
        var audioCount: AudioRecoverViewModel = model
        val file: File
        var current: Any? = result
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                // rethrows when the resumed result is a failure
                Results.throwOnFailure(current)
                return Unit
            }
            // Non-null here because state 0 stored it before setting state 1.
            file = this.file!!
            Results.throwOnFailure(current)
        } else {
            Results.throwOnFailure(current)
            audioCount.fileCount = 0
            val absolutePath: String = Environment.getExternalStorageDirectory().absolutePath
            file = File(absolutePath)
            val dispatcher = Dispatchers.Default
            val main = Dispatchers.Main
            val scan = ClearAudioSuspend(audioCount, null)
            this.file = file
            state = 1
            if (AdConfig.withContext(this, main, scan) == suspended) {
                return suspended
            }
        }
        // Reached directly when the first hand-off returns without suspending, or through the
        // state 1 branch on resume; both paths give file the same root.
        audioCount.scanDirectory(file)
        val scanJob: Job? = audioCount.scanJob
        if (scanJob != null) {
            // A cancelled scan job stops here, after scanDirectory has returned.
            scanJob.ensureActive()
        }
        audioCount = model
        val dispatcher2 = Dispatchers.Default
        val main2 = Dispatchers.Main
        val refresh: RefreshAudioState = RefreshAudioState(audioCount, null)
        // Nothing after the second hand-off needs the root, so the reference is dropped before
        // suspending.
        this.file = null
        state = 2
        if (AdConfig.withContext(this, main2, refresh) == suspended) {
            return suspended
        }
        return Unit
    }
}
