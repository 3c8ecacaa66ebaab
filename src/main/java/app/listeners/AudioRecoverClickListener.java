/*
 * Handles the two buttons of the audio recovery screen, choosing the behaviour by the int fixed at
 * construction. The back path runs only on an attached fragment: it cancels the view model's scan
 * job while loading and then navigates up. The recover path launches RecoverProgressCoroutine in
 * the view's lifecycle scope only when nothing is loading, the adapter is in select mode, at least
 * one item is selected and an activity is present. A toast asking the user to select audios
 * appears only when loading or outside select mode.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.recovery.ui.FileAdapter;

import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.Toast;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;

public final class AudioRecoverClickListener implements View.OnClickListener {

    // 0: back button, otherwise: recover button
    public final int type;
    public final AudioRecoverFragment fragment;

    public AudioRecoverClickListener(AudioRecoverFragment audioRecoverFragment, int type) {
        this.type = type;
        this.fragment = audioRecoverFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AudioRecoverFragment audioRecoverFragment = this.fragment;
        switch (type) {
            case 0: {
                // Throws at once if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(audioRecoverFragment, "this$0");
                // A detached fragment gets no cancel and no navigation, so the click is silently
                // dropped.
                if (audioRecoverFragment.isAdded()) {
                    // While the fragment is being removed, back does nothing at all, including the final call below.
                    if (audioRecoverFragment.isRemoving()) {
                        return;
                    }
                    // The job is cancelled only during loading and only if it is non-null.
                    // Otherwise only the final call runs.
                    if (audioRecoverFragment.isLoading) {
                        Job activeJob = audioRecoverFragment.getViewModel().scanJob;
                        if (activeJob != null) {
                            // Passing null cancels with the default CancellationException.
                            activeJob.cancel(null);
                        }
                    }
                    // Pops back to the parent destination of the current navigation graph.
                    NavHostFragment.findNavController(audioRecoverFragment).navigateUp();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(audioRecoverFragment, "this$0");
                // While loading, control skips to the toast, so a recover press during a scan
                // never starts recovery.
                if (!audioRecoverFragment.isLoading) {
                    FileAdapter fileAdapter = audioRecoverFragment.itemsListAdapter;
                    if (fileAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        // If throwUninitializedPropertyAccessException returns, throw null still ends the click with a
                        // NullPointerException.
                        throw null;
                    }
                    if (fileAdapter.selectMode) {
                        // With zero items selected or no activity, nothing is launched.
                        if (fileAdapter.getSelectedCount() > 0 && audioRecoverFragment.getActivity() != null) {
                            // Tied to the view: a screen rebuilt mid-way (a rotation) gets no late update.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioRecoverFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new RecoverProgressCoroutine(audioRecoverFragment, null));
                        }
                        // Returning here means select mode never shows the toast, even when
                        // nothing was launched.
                        return;
                    }
                }
                // Reached only when loading or when the adapter is not in select mode.
                Context context = audioRecoverFragment.getContext();
                String message = audioRecoverFragment.getString(R.string.select_audios_to_recover);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
