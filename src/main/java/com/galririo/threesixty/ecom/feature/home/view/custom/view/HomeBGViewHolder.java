/*
 * Holds one home-screen button's label, icon and background container, and is used by both the
 * grid and list adapters.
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
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

public class HomeBGViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.homeButtonLabel)
    TextView label;

    @Bind(R.id.homeButtonIcon)
    ImageView imageIcon;

    /**
     * Receives the adapters' touch listener and their pressed and normal backgrounds.
     */
    @Bind(R.id.bg_button_container)
    LinearLayout bgButtonContainer;

    /**
     * Set by the adapters on each bind; a tap posts an event for this item.
     */
    public MenuItemModel menuItem;

    public HomeBGViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Lets code that has only the item view get back to its holder.
        itemView.setTag(this);
    }
}
