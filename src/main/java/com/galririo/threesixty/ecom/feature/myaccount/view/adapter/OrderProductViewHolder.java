/*
 * Holds the views of one product row in an order's item list. The constructor lets ButterKnife
 * fill the eight @Bind fields from the row view and also keeps that row view in parentView. The
 * fields are package-private so the binder and other code in this package can read and set them.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderProductViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.order_product_title)
    TextView productTitleTv;
    @Bind(R.id.order_product_image)
    ImageView productImageView;
    @Bind(R.id.order_product_description)
    TextView productDescriptionTv;
    @Bind(R.id.order_product_sku)
    TextView productSkuTv;
    @Bind(R.id.order_product_quantity)
    TextView productQuantityTv;
    @Bind(R.id.order_product_sub_price)
    TextView productSubPriceTv;
    @Bind(R.id.order_details_total_price)
    TextView productTotalPriceTv;
    @Bind(R.id.order_product_options)
    TextView productOptionTv;

    /**
     * Points at the same view as itemView; it is assigned directly rather than through
     * ButterKnife, so unbind leaves it in place.
     */
    View parentView;

    public OrderProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        parentView = itemView;
    }
}
