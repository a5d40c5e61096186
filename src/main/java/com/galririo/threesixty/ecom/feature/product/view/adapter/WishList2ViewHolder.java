/*
 * Holds the views of one wish-list row and wires them to callbacks supplied by whoever creates it.
 * The constructor first fills the view fields through ButterKnife, then attaches the stock and
 * note callbacks and the click and swipe listeners. Each view that gets a listener is tagged with
 * the holder itself, so one listener shared by many rows can recover the row it was fired for
 * through getTag. The caller fills wishListV2Model and productBaseModel with the row's data.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsConfiguredPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class WishList2ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.swipe)
    public SwipeLayout swipeLayout;
    @Bind(R.id.layout_delete)
    public View layoutDelete;
    @Bind(R.id.ivDelete)
    public ImageView ivDelete;
    @Bind(R.id.tvBrandName)
    public TextView tvBrandName;
    @Bind(R.id.boxContent)
    public ExpandableLayout boxContent;
    @Bind(R.id.tvProductName)
    public TextView tvProductName;
    @Bind(R.id.imvProductImage)
    public ImageView imvProductImage;
    @Bind(R.id.viewStockBuilder)
    public StockBuilderView viewStockBuilder;
    @Bind(R.id.imvAddToCart)
    public ImageView imvAddToCart;
    @Bind(R.id.viewPriceBuilder)
    public AsConfiguredPriceView viewPriceBuilder;
    @Bind(R.id.viewOptionBuilder)
    public OptionBuilderView viewOptionBuilder;
    @Bind(R.id.viewNoteBuilder)
    public NoteBuilderView viewNoteBuilder;
    @Bind(R.id.layoutWishListItem)
    public LinearLayout layoutWishListItem;
    @Bind(R.id.redLayoutLeft)
    public View redLayoutLeft;

    public WishList2ViewHolder(View itemView,
                               StockBuilderView.Callback stockBuilderCallback,
                               NoteBuilderView.Callback noteBuilderCallback,
                               View.OnClickListener onItemClick,
                               View.OnClickListener onClickUpdate,
                               View.OnClickListener onClickDelete,
                               SimpleSwipeListener simpleSwipeListener) {
        super(itemView);

        // Must run before the lines below, because every view field is null until it is bound.
        ButterKnife.bind(this, itemView);

        // LayDown mode keeps the revealed area fixed beneath the row while the row surface slides
        // over it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        viewStockBuilder.setCallback(stockBuilderCallback);
        viewNoteBuilder.setCallback(noteBuilderCallback);

        // The add-to-cart icon reports through onItemClick; its tag is what lets that listener
        // tell which row was tapped.
        imvAddToCart.setOnClickListener(onItemClick);
        imvAddToCart.setTag(this);

        // Delete and update go to separate listeners: delete fires from the revealed delete area,
        // and update fires from the whole item layout.
        layoutDelete.setOnClickListener(onClickDelete);
        layoutDelete.setTag(this);

        layoutWishListItem.setOnClickListener(onClickUpdate);
        layoutWishListItem.setTag(this);

        // Adding swipe behavior
        swipeLayout.addSwipeListener(simpleSwipeListener);
        // Tagging the SwipeLayout lets the shared swipe listener map a swipe event back to this
        // holder.
        swipeLayout.setTag(this);
    }

    /**
     * Stays null until the caller assigns it, so listeners that read it through the tag depend on
     * the caller setting it while binding the row.
     */
    public WishList2ItemModel wishListV2Model;
    public ProductBaseModel productBaseModel;
}
