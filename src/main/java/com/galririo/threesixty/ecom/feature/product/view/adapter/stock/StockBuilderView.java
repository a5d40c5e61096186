/*
 * Shows the stock and quantity part of a wish-list item and turns quantity edits into Callback
 * calls. build stores the item and sets which parts are visible from the product's stock flag and
 * type. The BoxQuantityView reports changes back here through the registration made in initUI, and
 * each change is forwarded together with the most recently built item. Removing the item is
 * reported as a new quantity of zero.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class StockBuilderView extends CustomView implements BoxQuantityView.Callback {

    @Bind(R.id.boxQuantityWrapper)
    View boxQuantityWrapper;
    @Bind(R.id.tvOutStock)
    View tvOutOfStock;
    @Bind(R.id.tvConfigMessage)
    TextView tvConfigMessage;
    @Bind(R.id.boxQuantity)
    BoxQuantityView boxQuantity;
    @Bind(R.id.viewQuantity)
    LinearLayout viewQuantity;

    public interface Callback {
        void onUpdateNewQuantity(WishList2ItemModel model, int qty);
    }

    private WishList2ItemModel mWishList2ItemModel;

    private Callback mCallback;

    public StockBuilderView(Context context) {
        super(context);
    }

    public StockBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_stock_view;
    }

    @Override
    protected void initUI() {

        // Without this registration, changes in the quantity box never reach
        // onProductQuantityChanged or onRemoveShoppingCartItem.
        boxQuantity.setCallback(this);
    }

    @Override
    public void onProductQuantityChanged(View view, final int quantity) {
        if (mCallback != null) {
            // Passes the item from the latest build; before any build this is null.
            mCallback.onUpdateNewQuantity(mWishList2ItemModel, quantity);
        }
    }

    @Override
    public void onRemoveShoppingCartItem(View view) {
        if (mCallback != null) {
            // Removal is expressed as quantity 0, so the listener handles both updates and
            // removals through one method.
            mCallback.onUpdateNewQuantity(mWishList2ItemModel, 0);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void build(WishList2ItemModel model, boolean showStock, boolean isValidOption) {
        mWishList2ItemModel = model;

        ProductBaseModel productBaseModel = model.getProductBaseModel();
        final boolean isAvailable = productBaseModel.isInStock();

        // In stock: reset the box, show it with the item's saved quantity and hide the label. Out
        // of stock: hide the box, and show the label only when showStock is true; with showStock
        // false, both stay hidden.
        if (isAvailable) {
            boxQuantity.showDefault();

            boxQuantityWrapper.setVisibility(View.VISIBLE);
            boxQuantity.setQuantity(model.getQty());

            tvOutOfStock.setVisibility(View.GONE);

        } else {

            boxQuantityWrapper.setVisibility(View.GONE);

            tvOutOfStock.setVisibility(showStock ? View.VISIBLE : View.GONE);
        }

        // A product whose type is grouped, in any letter case, hides the quantity area whatever
        // its stock state.
        boolean isGroupProduct = productBaseModel.getType().equalsIgnoreCase("grouped");

        viewQuantity.setVisibility(isGroupProduct ? View.GONE : View.VISIBLE);

    }

    public int getQuantity() {
        // Reads the current value from the box, which can differ from the item's qty after the
        // user has edited it.
        return boxQuantity.getQuantity();
    }
}
