/*
 * Holds the container, image and label views of one slide-based home button, filled by ButterKnife
 * in the constructor.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class HomeSlideBasedButtonViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.label1)
    TextView homeLabel;

    @Bind(R.id.img_homescreen_button1)
    ImageView homeImage;

    @Bind(R.id.container)
    LinearLayout container;

    public HomeSlideBasedButtonViewHolder(View itemView) {
        super(itemView);
        // Fills the three annotated fields through the generated binder; until this call they are
        // null.
        ButterKnife.bind(this,itemView);
    }
}
