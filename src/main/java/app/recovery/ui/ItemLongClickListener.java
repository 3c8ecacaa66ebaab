/*
 * Long-click listener that FileAdapter attaches for one bound position; it calls the adapter's
 * handler with that position and action code 1.
 */
package app.recovery.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class ItemLongClickListener implements View.OnLongClickListener {
    // which view of the item the listener is attached to
    public final int kind;
    public final FileAdapter adapter;
    public final int position;

    public ItemLongClickListener(FileAdapter fileAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = fileAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        int position = this.position;
        FileAdapter fileAdapter = this.adapter;
        // Only kind 0, the grid thumbnail, also rebinds its position; list rows (kind 1) are not
        // rebound here. Returning true consumes the long press, so no ordinary click is delivered
        // after it.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 1);
                fileAdapter.notifyItemChanged(position);
                return true;
            default:
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 1);
                return true;
        }
    }
}
