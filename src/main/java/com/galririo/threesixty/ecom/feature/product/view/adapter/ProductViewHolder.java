/*
 * Holds the views of one product row in a RecyclerView, filled by ButterKnife from the annotated
 * ids, and hands row clicks to a listener supplied by the caller. The holder is stored as the item
 * view's tag, so that listener can read it back from the clicked view.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.imvImage)
    public ImageView imvImage;
    @Bind(R.id.viewOutStock)
    public View viewOutStock;
    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;
    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    /**
     * The constructor sets neither this nor productBaseModel, so they start as 0 and null.
     */
    public int position;

    public ProductBaseModel productBaseModel;

    public ProductViewHolder(View itemView, View.OnClickListener onItemClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(onItemClick);

        itemView.setTag(this);
    }
}
