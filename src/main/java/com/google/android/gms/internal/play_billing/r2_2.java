package com.google.android.gms.internal.play_billing;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;

/** Kotlin result check, Hilt checks and entry points, job cancel, called under their shrunk names. */
public final class r2_2 {
    public static void w(Object result) { ResultKt.throwOnFailure(result); }
    public static void f(boolean expression, String message) { Preconditions.checkState(expression, message); }
    public static <T> T l(Object component, Class<T> entryPoint) { return EntryPoints.get(component, entryPoint); }
    public static void e(Job job) { job.cancel(null); }
}
