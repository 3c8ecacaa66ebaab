/*
 * Coroutine body that creates the given directory, along with any missing parents. invoke builds a
 * fresh copy through create and runs it once. The mkdirs result is ignored, so an existing or
 * uncreatable directory still completes with Unit.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.io.File;

public final class CreateDirectory extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return new CreateDirectory(this.$directory, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed value before any file work.
        ResultKt.throwOnFailure(obj);
        this.$directory.mkdirs();
        return Unit.INSTANCE;
    }
}
