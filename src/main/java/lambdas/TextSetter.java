/*
 * Writes a text into the holder's fileSize view; the kind is stored but never consulted.
 */
package lambdas;

import app.recovery.ui.ListViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Sets a list row's size label (kind 2: the holder's fileSize text); FileSizeTask calls it on the main thread. */
public final class TextSetter extends Lambda implements Function1 {
    public final int kind;
    public final ListViewHolder holder;

    public TextSetter(int kind, ListViewHolder holder) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object text) {
        // The argument must be a String or the cast throws, and as a view call it belongs on the
        // main thread.
        holder.fileSize.setText((String) text);
        // Returns Unit so that Kotlin callers of the Function1 get a proper result.
        return Unit.INSTANCE;
    }
}
