/*
 * Keeps only the entries whose path exists at call time. Every item must be a FileItem, or the
 * cast throws.
 */
package app.audio.recovery

import java.io.File
import model.FileItem

/** The saved files still on disk: entries whose file was deleted leave the list. */
object MediaFileObserver {
    fun filterDeleted(audioList: ArrayList<Any>): List<Any> = audioList.filter { File((it as FileItem).path).exists() }
}
