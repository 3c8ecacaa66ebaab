/*
 * Click listener that FileAdapter attaches for one bound position: it calls the adapter's handler
 * with that position and action code 0, then rebinds the position so a selection change made by
 * the handler shows at once.
 */
package app.recovery.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class ItemClickListener implements View.OnClickListener {
    // which view of the item the listener is attached to
    public final int kind;
    public final FileAdapter adapter;
    public final int position;

    public ItemClickListener(FileAdapter fileAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = fileAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        FileAdapter fileAdapter = this.adapter;
        // All three kinds run the same steps; kind only records which view was clicked: 0 the grid
        // thumbnail, 1 the list checkbox, 2 the list row.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 0);
                fileAdapter.notifyItemChanged(position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 0);
                fileAdapter.notifyItemChanged(position);
                return;
            default:
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 0);
                fileAdapter.notifyItemChanged(position);
                return;
        }
    }
}
