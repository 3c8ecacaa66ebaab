/*
 * Coroutine body that empties the audio view model's item list and marks the screen empty. invoke
 * builds a fresh instance through create and runs it at once with Unit, and since the body never
 * suspends, the call finishes synchronously.
 */
package app.listeners;

import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearAudioSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioRecoverViewModel viewModel;

    public ClearAudioSuspend(AudioRecoverViewModel audioRecoverViewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = audioRecoverViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearAudioSuspend continuationToBeResumed = (ClearAudioSuspend) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        continuationToBeResumed.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearAudioSuspend(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failed Result; the Unit passed by invoke never is.
        ResultKt.throwOnFailure(result);
        AudioRecoverViewModel model = this.viewModel;
        // The list is cleared before the empty flag is set, so observers of that flag already see
        // no items.
        model.audioItems.clear();
        model.isEmptyState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
