/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface and forwards each
 * observed value to it. The kind number is stored, but every branch of onChanged, equals and
 * hashCode behaves the same. So two wrappers around equal functions compare equal whatever their
 * kinds, and getFunctionDelegate exposes the function used in that comparison.
 */
package app.inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;


import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Selects a switch branch; any int, including values outside 0 to 15, takes the same path.
     */
    public final int kind;
    /**
     * The function that receives every observed value and decides equality and hash.
     */
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    // Every kind forwards the observed value to the wrapped function.
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            default:
                // The other object must be both an Observer and a FunctionAdapter; the wrapped
                // functions are then compared with null-aware equality.
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(function, ((ObserverWrapper) obj).function)
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
        }
        // The hash comes only from the function, which keeps it consistent with equals ignoring
        // kind.
        return function.hashCode();
    }
}
