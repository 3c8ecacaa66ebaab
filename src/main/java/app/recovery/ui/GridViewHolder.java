/*
 * Holds the two image views of a grid cell, looked up once by id when the holder is created:
 * thumbnail carries the image and the click listeners, and checkIcon is shown only for selected
 * items. A missing view makes construction fail at the null check instead of later in binding.
 */
package app.recovery.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;


public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final ImageFilterView checkIcon;
    public final ImageFilterView thumbnail;

    public GridViewHolder(View itemView) {
        super(itemView);
        View image = itemView.findViewById(R.id.item_image);
        Intrinsics.checkNotNullExpressionValue(image, "itemView.findViewById(R.id.item_image)");
        this.thumbnail = (ImageFilterView) image;
        View check = itemView.findViewById(R.id.item_check);
        Intrinsics.checkNotNullExpressionValue(check, "itemView.findViewById(R.id.item_check)");
        this.checkIcon = (ImageFilterView) check;
    }
}
