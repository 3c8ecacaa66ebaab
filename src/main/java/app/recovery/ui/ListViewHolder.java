package app.recovery.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.google.android.gms.internal.play_billing.r1_2;

import recycler.HolderBase;

/**
 * Holder for list rows: container, type icon, name, size text and selection checkbox. Each view is
 * found once per holder. Each layout view must have the type it is cast to, or construction throws
 * ClassCastException.
 */
public final class ListViewHolder extends HolderBase {
    public final CheckBox checkBox;
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView icon;
    public final ConstraintLayout parent;

    public ListViewHolder(View itemView) {
        super(itemView);
        View parentView = itemView.findViewById(R.id.item_parent);
        r1_2.d(parentView, "itemView.findViewById(R.id.item_parent)");
        this.parent = (ConstraintLayout) parentView;
        View nameView = itemView.findViewById(R.id.item_file_name);
        r1_2.d(nameView, "itemView.findViewById(R.id.item_file_name)");
        this.fileName = (TextView) nameView;
        View iconView = itemView.findViewById(R.id.pic);
        r1_2.d(iconView, "itemView.findViewById(R.id.pic)");
        this.icon = (ImageView) iconView;
        View sizeView = itemView.findViewById(R.id.item_file_size);
        r1_2.d(sizeView, "itemView.findViewById(R.id.item_file_size)");
        this.fileSize = (TextView) sizeView;
        View checkView = itemView.findViewById(R.id.item_checkbox);
        r1_2.d(checkView, "itemView.findViewById(R.id.item_checkbox)");
        this.checkBox = (CheckBox) checkView;
    }
}
