/*
 * Holds the views of one product row in a RecyclerView, plus the position and product model of the
 * row it currently shows. The views are filled in by ButterKnife from the @Bind ids. The
 * constructor sends clicks on the whole row and on the option icon to listeners supplied by the
 * caller. It tags both views with this holder, so a shared listener can get the holder back from
 * the clicked view through getTag.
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

public final class TextViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    @Bind(R.id.imvImage)
    public ImageView imvImage;

    @Bind(R.id.imvOption)
    public ImageView imvOption;

    @Bind(R.id.viewProductPrice)
    public ProductPriceView viewProductPrice;

    @Bind(R.id.tvStockStatus)
    public TextView tvStockStatus;

    @Bind(R.id.tvCatalogDisplay)
    public TextView tvCatalogDisplay;

    @Bind(R.id.tvDescription)
    public TextView tvDescription;

    /**
     * Neither position nor productBaseModel is set here; whoever binds a row to this holder must
     * assign them.
     */
    public int position;
    public ProductBaseModel productBaseModel;

    public TextViewHolder(View itemView,
                          View.OnClickListener onItemClick,
                          View.OnClickListener onOptionClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(onItemClick);
        itemView.setTag(this);
        imvOption.setOnClickListener(onOptionClick);
        imvOption.setTag(this);
    }
}
