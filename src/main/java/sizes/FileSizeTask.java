/*
 * Suspendable body that turns a byte count into a size label and hands it to a TextSetter on the
 * main dispatcher. invokeSuspend is a two-state machine: state 0 formats the label into the shared
 * Ref and calls withContext, and state 1 is where it resumes if that call suspended. invoke starts
 * a fresh copy through create, so each run begins at state 0.
 */
package sizes;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import lambdas.TextSetter;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

/** Coroutine body: formats a list row's size label ": n.nn MB" off the main thread, then sets it on Main. */
public final class FileSizeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long size;
    public final Ref.ObjectRef label;
    public final TextSetter setter;
    private int state;

    public FileSizeTask(long size, Ref.ObjectRef label, TextSetter setter, Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.label = label;
        this.setter = setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Locale.US keeps a dot as the separator. For example, 1572864 bytes divided by
                // 1048576 is 1.5, which gives ": 1.50 MB".
                label.element = String.format(Locale.US, ": %.2f MB", size / (1024.0 * 1024.0));
                // The state advances before the call, so a resume after suspension lands in case 1
                // and does not format the label again.
                state = 1;
                Function2<Object, Object, Object> showLabel = (scope, completion) -> setter.invoke(label.element);
                // When withContext suspends, the marker goes back to the caller and the label is
                // set later on Main.
                if (BuildersKt.withContext(Dispatchers.getMain(), (Function2) showLabel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure raised while the label was being set on Main.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileSizeTask(size, label, setter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileSizeTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
