/*
 * Loads a grid tile's thumbnail. It builds a Glide request for the file's path on the coroutine's
 * current dispatcher, then switches to Main, where ThumbnailLoader uses the request and the
 * holder. invoke goes through create, so each launch runs a fresh instance starting at state 0.
 */
package app.recovery.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import model.FileItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Coroutine body: builds the Glide request for a grid tile's file, then ThumbnailLoader loads it into the tile on Main. */
public final class ThumbnailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final FileItem item;
    public final GridViewHolder holder;
    /**
     * Resumption point: 0 before the first step, 1 once withContext has been started.
     */
    private int state;

    public ThumbnailJob(Context context, FileItem item, GridViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                RequestBuilder request = Glide.with(context).load(item.path);
                // state is set before withContext so that, if it suspends, the resumed call enters
                // case 1 and just finishes.
                state = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ThumbnailLoader(request, holder, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption after Main has finished, a failure from ThumbnailLoader is
                // rethrown here; otherwise the job completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThumbnailJob(context, item, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThumbnailJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
