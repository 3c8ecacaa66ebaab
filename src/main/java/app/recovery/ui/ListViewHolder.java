/*
 * Holds the five views of a list row, each looked up once by id and null-checked, so a layout
 * lacking one fails when the holder is created instead of during binding.
 */
package app.recovery.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;


public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView icon;
    public final ConstraintLayout parent;

    public ListViewHolder(View itemView) {
        super(itemView);
        // parent is the whole row's layout; FileAdapter puts the row's click and long-click
        // listeners on it.
        View parentView = itemView.findViewById(R.id.item_parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "itemView.findViewById(R.id.item_parent)");
        this.parent = (ConstraintLayout) parentView;
        View nameView = itemView.findViewById(R.id.item_file_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.item_file_name)");
        this.fileName = (TextView) nameView;
        View iconView = itemView.findViewById(R.id.pic);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.pic)");
        this.icon = (ImageView) iconView;
        // FileAdapter never sets fileSize itself; the holder is passed on to the TextSetter used
        // for size labels.
        View sizeView = itemView.findViewById(R.id.item_file_size);
        Intrinsics.checkNotNullExpressionValue(sizeView, "itemView.findViewById(R.id.item_file_size)");
        this.fileSize = (TextView) sizeView;
        // The checkbox's visibility, checked state and click listener are all reset on every bind.
        View checkView = itemView.findViewById(R.id.item_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkView, "itemView.findViewById(R.id.item_checkbox)");
        this.checkBox = (CheckBox) checkView;
    }
}
