package app.audio.recovery

import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioListLoader(private val fragment: AudioSavedFragment) {

    suspend fun load() {
        // The selection is rebuilt from scratch to hold every saved item. A null list leaves it
        // empty.
        fragment.selectedItems.clear()
        val sourceList = fragment.getViewModel().filesLiveData.value as ArrayList<*>?
        if (sourceList != null) {
            fragment.selectedItems.addAll(sourceList)
        }
        // The filtered list is written back on the main thread as a new ArrayList.
        // A null list is left as it is.
        withContext(Dispatchers.Main) {
            val deletedAudiosList =
                MediaFileObserver.filterDeleted(audioList = fragment.getViewModel().filesLiveData.value as ArrayList<Any>? ?: return@withContext)
            fragment.getViewModel().filesLiveData.value = deletedAudiosList.toCollection(ArrayList())
        }
    }
}
