/*
 * Runs as a two-argument suspend lambda on a coroutine scope. invoke builds a fresh copy through
 * create, and invokeSuspend on that copy refreshes the audio recover fragment's visibility. For
 * non-premium users who are still on that screen, it then navigates to the rewarded destination.
 * The fragment is the only state carried from create into invokeSuspend, and invokeSuspend
 * finishes without suspending.
 */
package app.listeners;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverFragment;

import kotlin.coroutines.Continuation;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import ads.AdsSettings;

import java.util.ArrayList;

public final class AudioRecoverRewardAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioRecoverFragment fragment;

    public AudioRecoverRewardAction(AudioRecoverFragment audioRecoverFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioRecoverFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so any
        // other types fail with ClassCastException; invoke returns Unit whatever invokeSuspend
        // yields.
        AudioRecoverRewardAction audioRecoverRewardAction = (AudioRecoverRewardAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        audioRecoverRewardAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance bound to the same fragment; the value argument is not used.
        return new AudioRecoverRewardAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to throwOnFailure before any work is done.
        ResultKt.throwOnFailure(result);
        AudioRecoverFragment audioRecoverFragment = this.fragment;
        // updateVisibility runs before the premium check, so premium users still get the refresh.
        audioRecoverFragment.updateVisibility();
        if (!AdsSettings.isPremium) {
            NavDestination destination = NavHostFragment.findNavController(audioRecoverFragment).getCurrentDestination();
            // Only navigate to the rewarded screen while the audio recover screen is still shown.
            boolean onRecoverScreen = false;
            if (destination != null && destination.getId() == R.id.audioRecoverFragment) {
                onRecoverScreen = true;
            }
            if (onRecoverScreen) {
                ArrayList list = audioRecoverFragment.items;
                // A null items list counts as zero found, and five items give found = 5. from is
                // always 2 on this path.
                int size = list != null ? list.size() : 0;
                NavController router = NavHostFragment.findNavController(audioRecoverFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("from", 2);
                bundle.putInt("found", size);
                router.navigate(R.id.action_audioRecoverFragment_to_nav_rewarded, bundle, null);
            }
        }
        return Unit.INSTANCE;
    }
}
