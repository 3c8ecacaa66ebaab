/*
 * Handles three kinds of observed value for the audio recover fragment, with kind chosen at
 * construction. A scanning flag is stored in isLoading, and once it turns false AudioLoadCoroutine
 * is launched on the fragment's lifecycle scope with the main dispatcher. A found count updates
 * the count label, and a list is passed to the adapter. Each branch first checks that the fragment
 * is added and not detached, and each returns Unit.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import app.recovery.ui.FileAdapter;
import databinding.FragmentRecoverBinding;

import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

public final class RecoverStateObserver extends Lambda implements Function1 {
    // 0: scanning state, 1: found count, otherwise: item list.
    public final int kind;
    public final AudioRecoverFragment fragment;

    public RecoverStateObserver(AudioRecoverFragment audioRecoverFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = audioRecoverFragment;
    }

    @Override
    public final Object invoke(Object value) {
        AudioRecoverFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) value;
                // A value that arrives while the fragment is not attached is dropped, so isLoading
                // is left unchanged then.
                if (fragment.isAdded() && !fragment.isDetached()) {
                    Intrinsics.checkNotNullExpressionValue(bool, "scanning");
                    boolean scanning = bool.booleanValue();
                    fragment.isLoading = scanning;
                    // Attachment is checked again, with isRemoving added, before launching, so no
                    // load is started on a fragment that is being removed.
                    if (!scanning && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AudioLoadCoroutine(fragment, null));
                    }
                }
                return unit;
            case 1:
                Integer num = (Integer) value;
                if (fragment.isAdded() && !fragment.isDetached()) {
                    Intrinsics.checkNotNullExpressionValue(num, "itemsFound");
                    // A count of zero or less leaves the label unchanged, and 7 shows as "7
                    // Found". A null binding throws from checkNotNull.
                    if (num.intValue() > 0) {
                        FragmentRecoverBinding fragmentRecoverBinding = fragment.binding;
                        Intrinsics.checkNotNull(fragmentRecoverBinding);
                        fragmentRecoverBinding.foundCountText.setText(num + " Found");
                    }
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) value;
                if (fragment.isAdded() && !fragment.isDetached()) {
                    // Any Exception inside the try is swallowed, whether from a null list, a null
                    // adapter or a failure in setItems, so those cases end quietly with no update.
                    // The cast above sits outside the try, so a value that is not an ArrayList
                    // still throws.
                    try {
                        FileAdapter fileAdapter = fragment.itemsListAdapter;
                        if (fileAdapter != null) {
                            Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                            fileAdapter.setItems(arrayList);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return unit;
        }
    }
}
