package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under the name SelectAllToggleListener uses; notifyChanged() is notifyDataSetChanged(). */
public abstract class ListAdapterBase extends RecyclerView.Adapter<HolderBase> {
    public final void notifyChanged() { notifyDataSetChanged(); }
}
