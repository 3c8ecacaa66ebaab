package app.recovery.ui;

import android.view.View;

import com.google.android.gms.internal.play_billing.r1_2;

/**
 * Long-press handler that reports action code 1 with the bound position. Returning true consumes
 * the press, so no ordinary click follows it.
 */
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

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        int position = this.position;
        FileAdapter fileAdapter = this.adapter;
        switch (kind) {
            case 0:
                r1_2.e(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 1);
                fileAdapter.notifyItemChanged(position);
                return true;
            // Kinds other than 0 do not rebind the row here.
            default:
                r1_2.e(fileAdapter, "this$0");
                fileAdapter.listener.invoke(Integer.valueOf(position), 1);
                return true;
        }
    }
}
