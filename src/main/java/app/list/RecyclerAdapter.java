package app.list;

import recycler.ListAdapterBase;

/** RecyclerView.Adapter under the name ItemActionHandler uses; notifyAllChanged() is notifyDataSetChanged(). */
public abstract class RecyclerAdapter extends ListAdapterBase {
    public final void notifyAllChanged() { notifyDataSetChanged(); }
}
