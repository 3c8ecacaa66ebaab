/*
 * Passes the adapter's selected audio items and an AudioSelectionCallback to
 * MainActivity.deleteOriginals; the given activity must be a MainActivity or the cast throws.
 */
package app.audio.recovery

import androidx.fragment.app.FragmentActivity
import com.example.adsdr.MainActivity
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment

class AudioListSelector(private val activity: FragmentActivity, private val fragment: AudioSavedFragment) {

    suspend fun select() {
        (activity as MainActivity).deleteOriginals(
            fragment.itemsListAdapter.selectedItems, AudioSelectionCallback(fragment, 2)
        )
    }
}
