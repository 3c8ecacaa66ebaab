/*
 * Forwards to ResultKt.throwOnFailure, which throws the exception held by a failed Result.
 */
package app.coroutine.base;

import kotlin.ResultKt;

/** Kotlin's result check for the coroutine bodies written in Kotlin, where the stdlib's throwOnFailure is internal. */
public final class Results {
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
