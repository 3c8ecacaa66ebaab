package app.inject;

import app.coroutines.CoroutineScope;

import coroutine.context.Continuation;

import com.google.android.gms.internal.play_billing.r2_2;

import core.Unit;

import lambda.SuspendLambda;

import functions.Function2;

import java.io.File;

/**
 * Creates the captured directory and any missing parents. A directory that already exists is not
 * an error, because the result of mkdirs is ignored.
 */
public final class CreateDirectory extends SuspendLambda implements Function2 {
    public final File $directory;

    public CreateDirectory(File file, Continuation continuation) {
        super(2, continuation);
        this.$directory = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateDirectory) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps the same captured File.
        return new CreateDirectory(this.$directory, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r2_2.w(obj);
        this.$directory.mkdirs();
        return Unit.INSTANCE;
    }
}
