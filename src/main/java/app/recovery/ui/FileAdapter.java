/*
 * Shows a list of FileItem objects in a RecyclerView, either as a grid of thumbnails (viewType 0)
 * or as rows with icon, name, size and checkbox (any other viewType), fixed at construction. The
 * adapter keeps its own ArrayList, filled by setItems. Selection lives in each item's selected
 * flag, which the select, deselect, counting and bind code all read or write. onCreateViewHolder
 * stores the parent's Context, which grid binding needs for thumbnail jobs and detaching uses to
 * clear Glide caches. Clicks and long clicks go through small listener objects that report the
 * bound position to the handler and refresh that position.
 */
package app.recovery.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

import app.ui.clicks.ItemActionHandler;

import model.FileItem;

import java.util.ArrayList;
import java.util.List;

import lambdas.TextSetter;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;

import sizes.FileSizeTask;


import com.bumptech.glide.Glide;

public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen once in the constructor: 0 picks the grid layout and holder, every other value the
     * list layout; onCreateViewHolder and onBindViewHolder both branch on it, so the holder casts
     * in binding match what was created.
     */
    public final int viewType;
    /**
     * Null until the first onCreateViewHolder; then holds the RecyclerView's Context for grid
     * thumbnail jobs and for clearing Glide caches on detach.
     */
    public Context context;
    /**
     * Called with (Integer position, 0) on a click and (Integer position, 1) on a long click by
     * the item listeners.
     */
    public final Function2 listener;
    /**
     * Holds the caller's FileItem objects themselves, so flipping their selected flags here also
     * changes them for whoever passed them to setItems.
     */
    public final ArrayList items;
    /**
     * When true, list rows show their checkbox; grid cells ignore it and show the check icon from
     * the selected flag alone.
     */
    public boolean selectMode;

    public FileAdapter(int viewType, ItemActionHandler itemActionHandler) {
        this.viewType = viewType;
        this.listener = itemActionHandler;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, e.g. 0, 1, 2, so holders are only reused for the
        // same position; onCreateViewHolder ignores the type it receives and builds from viewType
        // instead.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList list = this.items;
        int gridKind = 0;
        int type = this.viewType;
        // Stays GONE unless the grid branch finds the item selected.
        int visibility = View.GONE;
        if (type != 0) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            // A position outside the list leaves the row as last bound instead of throwing.
            if (position < 0 || position >= list.size()) {
                return;
            }
            FileItem fileItem = (FileItem) list.get(position);
            // The suffix test is case-sensitive: song.mp3 gets the audio icon, while song.MP3 or
            // report.pdf get the document icon.
            if (fileItem.path.endsWith(".mp3") || fileItem.path.endsWith(".flac") || fileItem.path.endsWith(".wav") || fileItem.path.endsWith(".ogg")) {
                listViewHolder.icon.setImageResource(R.drawable.audio_pic);
            } else {
                listViewHolder.icon.setImageResource(R.drawable.doc_pic);
            }
            TextView textView = listViewHolder.fileName;
            String str = fileItem.name;
            textView.setText(str);
            long size = fileItem.size;
            TextSetter sizeText = new TextSetter(2, listViewHolder);
            // Holds the label text passed to FileSizeTask, preset to the zero label.
            Ref.ObjectRef sizeLabel = new Ref.ObjectRef();
            sizeLabel.element = ": 0 MB";
            // Zero or negative sizes are labelled at once on the calling thread; positive sizes go
            // to FileSizeTask in a fresh scope on the IO dispatcher.
            if (size <= 0) {
                sizeText.invoke(": 0 MB");
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileSizeTask(size, sizeLabel, sizeText, null));
            }
            CheckBox checkBox = listViewHolder.checkBox;
            // 0 is View.VISIBLE and 8 is View.GONE, so the checkbox appears only in select mode.
            checkBox.setVisibility(this.selectMode ? 0 : 8);
            checkBox.setChecked(fileItem.selected);
            // Listeners capture the bind-time position; kind 1 marks the checkbox and kind 2 the
            // row, and both report a click to the handler.
            checkBox.setOnClickListener(new ItemClickListener(this, position, 1));
            listViewHolder.parent.setOnClickListener(new ItemClickListener(this, position, 2));
            listViewHolder.parent.setOnLongClickListener(new ItemLongClickListener(this, position, 1));
            return;
        }
        // Grid branch; unlike the list branch it also returns early for a null item.
        GridViewHolder gridViewHolder = (GridViewHolder) holder;
        if (position < 0 || position >= list.size()) {
            return;
        }
        FileItem fileItem2 = (FileItem) list.get(position);
        if (fileItem2 == null) {
            return;
        }
        Context context = this.context;
        // Context is only set in onCreateViewHolder, so without one the thumbnail job is skipped
        // rather than failing.
        if (context != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbnailJob(context, fileItem2, gridViewHolder, null));
        }
        if (fileItem2.selected) {
            visibility = View.VISIBLE;
        }
        gridViewHolder.checkIcon.setVisibility(visibility);
        // Kind 0 listeners rebind this cell after both click and long click, so the check icon is
        // redrawn from the new selected flag.
        gridViewHolder.thumbnail.setOnClickListener(new ItemClickListener(this, position, gridKind));
        gridViewHolder.thumbnail.setOnLongClickListener(new ItemLongClickListener(this, position, gridKind));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        // Overwritten on each call; binding and onDetachedFromRecyclerView read it back.
        this.context = context;
        if (this.viewType == 0) {
            View gridItem = LayoutInflater.from(context).inflate(R.layout.grid_rv_item, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(gridItem, "v");
            return new GridViewHolder(gridItem);
        }
        View listItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.linear_rv_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(listItem, "v");
        return new ListViewHolder(listItem);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = this.context;
        // If no holder was ever created there is no Context and no cache is cleared.
        if (context != null) {
            // clear Glide's memory caches, then its disk cache
            Glide glide = Glide.get(context);
            glide.clearMemory();
            // Glide clears its disk cache only off the main thread.
            new Thread(glide::clearDiskCache).start();
        }
    }

    /**
     * Returns a new list of the same FileItem objects whose flag is set, in list order; an empty
     * adapter gives an empty list.
     */
    public final ArrayList<FileItem> getSelectedItems() {
        ArrayList list = this.items;
        ArrayList selected = new ArrayList();
        int index = 0;
        for (Object obj : list) {
            int next = index + 1;
            // The index is counted only for this check and is never read otherwise.
            if (index >= 0) {
                if (((FileItem) obj).selected) {
                    selected.add(obj);
                }
                index = next;
            } else {
                // index overflow
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return selected;
    }

    /**
     * Counts items whose flag is true, skipping null entries; e.g. flags true, false, true give 2.
     */
    public final int getSelectedCount() {
        ArrayList list = this.items;
        if (list == null) {
            return 0;
        }
        int index = 0;
        int count = 0;
        for (Object obj : list) {
            int next = index + 1;
            if (index >= 0) {
                FileItem fileItem = (FileItem) obj;
                if (fileItem != null && fileItem.selected) {
                    count++;
                }
                index = next;
            } else {
                // index overflow
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return count;
    }

    /**
     * Sets every flag to true, then redraws all rows, since any of them may have changed.
     */
    public final void selectAll() {
        int index = 0;
        for (Object obj : this.items) {
            int next = index + 1;
            if (index >= 0) {
                FileItem fileItem = (FileItem) obj;
                if (!fileItem.selected) {
                    fileItem.selected = true;
                }
                index = next;
            } else {
                // index overflow
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Copies newList's elements into the adapter's own list, so later adds or removes on newList
     * do not reach the adapter until setItems runs again; any exception here is caught and not
     * rethrown.
     */
    public final void setItems(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        try {
            this.items.clear();
            this.items.addAll(newList);
            notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }

    /**
     * Redraws every row because each list row's checkbox visibility depends on this flag.
     */
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Clears every flag, then redraws all rows.
     */
    public final void deselectAll() {
        int index = 0;
        for (Object obj : this.items) {
            int next = index + 1;
            if (index >= 0) {
                FileItem fileItem = (FileItem) obj;
                if (fileItem.selected) {
                    fileItem.selected = false;
                }
                index = next;
            } else {
                // index overflow
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        notifyDataSetChanged();
    }
}
