package app.recovery.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.google.android.gms.internal.play_billing.r1_2;

import recycler.HolderBase;

/**
 * Holder for grid rows: the thumbnail and the check mark shown over selected items. Both views are
 * looked up once, so binding a recycled row skips the lookups.
 */
public final class GridViewHolder extends HolderBase {
    public final ImageFilterView checkIcon;
    public final ImageFilterView thumbnail;

    public GridViewHolder(View itemView) {
        super(itemView);
        View image = itemView.findViewById(R.id.item_image);
        r1_2.d(image, "itemView.findViewById(R.id.item_image)");
        this.thumbnail = (ImageFilterView) image;
        View check = itemView.findViewById(R.id.item_check);
        r1_2.d(check, "itemView.findViewById(R.id.item_check)");
        this.checkIcon = (ImageFilterView) check;
    }
}
