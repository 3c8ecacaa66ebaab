/*
 * Coroutine body that loads a prepared Glide request into a grid cell's thumbnail view.
 */
package app.recovery.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Request built by the caller; this class only supplies its target view.
     */
    public final RequestBuilder $requestOptions;
    public final GridViewHolder $this_grid;

    public ThumbnailLoader(RequestBuilder requestOptions, GridViewHolder $this_grid, Continuation continuation) {
        super(2, continuation);
        this.$requestOptions = requestOptions;
        this.$this_grid = $this_grid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        ImageFilterView imageView = this.$this_grid.thumbnail;
        RequestBuilder $requestOptions = this.$requestOptions;
        // Calling getClass() throws NullPointerException if the builder is null.
        $requestOptions.getClass();
        // Glide's into() must run on the main thread, so this body has to be started on the main
        // dispatcher.
        Preconditions.checkNotNull(imageView);
        // pick a transformation matching the view's scale type, unless one was set already
        $requestOptions.into(imageView);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh instance with the same request and holder and the new
        // continuation.
        return new ThumbnailLoader($requestOptions, $this_grid, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Entry point when the lambda is launched; the first argument is the scope, which the body
        // does not use.
        return ((ThumbnailLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
