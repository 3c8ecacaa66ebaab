package recycler;

import app.list.RecyclerAdapter;

/** RecyclerView.Adapter as FileAdapter extends it; d() is notifyDataSetChanged() under its shrunk name (Kotlin callers). */
public abstract class AdapterBase extends RecyclerAdapter {
    public final void d() { notifyDataSetChanged(); }
}
