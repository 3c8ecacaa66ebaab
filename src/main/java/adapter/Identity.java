package adapter;

import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin's marker for a SAM wrapper around a function (kotlin.jvm.internal.FunctionAdapter), as ObserverWrapper names it. */
public interface Identity extends FunctionAdapter {
}
