package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the file list's holders extend. */
public abstract class HolderBase extends RecyclerView.ViewHolder {
    public HolderBase(View itemView) { super(itemView); }
}
