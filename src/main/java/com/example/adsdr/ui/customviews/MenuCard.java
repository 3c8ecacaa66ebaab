/*
 * Compound menu card that inflates menu_card into itself. It fills the card's background, two
 * icons, title and subtitle from attributes given in the layout XML where the card is declared.
 */
package com.example.adsdr.ui.customviews;

import kotlin.jvm.internal.Intrinsics;
import app.inject.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

public final class MenuCard extends LinearLayout {

    public MenuCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null attribute set throws here, so the card can only be built by layout inflation with
        // attributes.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        View.inflate(context, R.layout.menu_card, this);

        View findViewById = findViewById(R.id.backgroundContainer);
        // Each lookup throws if the menu_card layout lacks that id, so renaming an id in the
        // layout breaks this constructor.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.backgroundContainer)");
        ConstraintLayout backgroundContainer = (ConstraintLayout) findViewById;

        View findViewById2 = findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.icon)");
        ImageFilterView icon = (ImageFilterView) findViewById2;

        View findViewById3 = findViewById(R.id.transparentIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.transparentIcon)");
        ImageView transparentIcon = (ImageView) findViewById3;

        View findViewById4 = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.title)");
        TextView title = (TextView) findViewById4;

        View findViewById5 = findViewById(R.id.subTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.subTitle)");
        TextView subTitle = (TextView) findViewById5;

        // Values are read by index within R.styleable.MenuCard: 1 background, 3 icon, 2 transparent
        // icon, 5 title, 4 subtitle. Reordering that array changes which view gets which
        // attribute. Unset attributes yield null.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MenuCard);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…rs, R.styleable.MenuCard)");

        backgroundContainer.setBackground(obtainStyledAttributes.getDrawable(1));
        icon.setImageDrawable(obtainStyledAttributes.getDrawable(3));
        transparentIcon.setImageDrawable(obtainStyledAttributes.getDrawable(2));
        title.setText(obtainStyledAttributes.getString(5));
        subTitle.setText(obtainStyledAttributes.getString(4));
        // Releases the typed array once the last attribute has been read. Every read has to come
        // before this call.
        obtainStyledAttributes.recycle();
    }
}
