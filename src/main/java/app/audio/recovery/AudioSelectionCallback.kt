/*
 * One class plays three roles on the held AudioSavedFragment, chosen by kind: it mirrors the
 * loading flag into the UI, puts a new list into the selection and the adapter, or reloads the
 * list. Reloads run on the view's lifecycle scope, so they stop when the view is destroyed.
 */
package app.audio.recovery

import androidx.lifecycle.lifecycleScope
import com.example.adsdr.ui.fragments.saved.audios.AudioSavedFragment
import kotlinx.coroutines.launch

/**
 * The saved-audios screen's observers (0: the loading flag, 1: the list) and its step after a delete
 * (2). The list loader drops the deleted files and posts the list again, which fills the screen.
 */
class AudioSelectionCallback(private val fragment: AudioSavedFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.isLoading = value as Boolean
                // Loading shows at once; its end loads the list, whose main-thread step shows it.
                if (value) fragment.updateUi() else fragment.viewLifecycleOwner.lifecycleScope.launch { AudioListLoader(fragment).load() }
            }
            // A list that arrives while loading is still true is dropped. The load started when
            // the flag turns false posts the list again.
            1 -> if (!fragment.isLoading) {
                fragment.selectedItems.clear()
                fragment.selectedItems.addAll(value as ArrayList<*>)
                fragment.itemsListAdapter.setItems(value)
                fragment.updateUi()
            }
            else -> fragment.viewLifecycleOwner.lifecycleScope.launch { AudioListLoader(fragment).load() }
        }
    }
}
