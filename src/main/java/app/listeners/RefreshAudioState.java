/*
 * Coroutine body that publishes the audio view model's current items and file count and clears its
 * empty flag, reversing the flag ClearAudioSuspend sets. invoke creates a fresh instance and runs
 * it at once with Unit, and nothing in the body suspends.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;

import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RefreshAudioState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioRecoverViewModel viewModel;

    public RefreshAudioState(AudioRecoverViewModel audioRecoverViewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = audioRecoverViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshAudioState continuationToBeResumed = (RefreshAudioState) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        continuationToBeResumed.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshAudioState(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AudioRecoverViewModel model = this.viewModel;
        // countState receives the list itself, not its size; the count comes separately from
        // fileCount, which this body reads but never changes.
        model.countState.setValue(model.audioItems);
        MutableLiveData countData = model.countLiveData;
        int count = model.fileCount;
        countData.setValue(new Integer(count));
        model.isEmptyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
