/*
 * Shows wish-list items in a RecyclerView whose rows swipe open to reveal actions, and passes user
 * actions on to a Callback. Data arrives through notifyDataSetChanged(List) or
 * notifyItemChanged(model), and onBindViewHolder fills each row from its WishList2ItemModel. Row
 * clicks, the update and delete buttons, swipe-to-dismiss, and quantity and note changes from the
 * stock and note builders all end in Callback calls. The adapter changes its own list only on
 * swipe-to-dismiss and in the two notify methods. It records which rows have been swiped open, so
 * that opening one row closes the others.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.stock.StockBuilderView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.ItemTouchListener;

import java.util.ArrayList;
import java.util.List;

public class WishList2Adapter extends RecyclerSwipeAdapter<WishList2ViewHolder>
        implements ItemTouchListener.Callback,
        NoteBuilderView.Callback,
        StockBuilderView.Callback {

    /**
     * Null until the first notify call; getItemCount then reports 0, so onBindViewHolder is not
     * reached with a null list.
     */
    private List<WishList2ItemModel> mData;
    private Callback mCallback;
    private FragmentManager mFragmentManager;
    /**
     * Passed unchanged to every row's stock builder on bind.
     */
    private boolean showStockInfo;

    /**
     * Rows recorded as swiped open, matched by adapter position rather than by identity. Entries
     * are added in onOpened and removed only through onClosed, which the delete click calls.
     */
    List<WishList2ViewHolder> mWishlist2ViewHolders = new ArrayList<>();

    /**
     * One listener instance is shared by every row holder created in onCreateViewHolder; the
     * onClose override does nothing.
     */
    SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {

        // swipe occuring will close all other items
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    /**
     * Upper bound in pixels on the width of a note view, passed to each note builder.
     */
    private int maxNoteWidth = 0;

    public WishList2Adapter(Context context,
                            FragmentManager fragmentManager,
                            boolean showStockInfo,
                            Callback callback) {
        this.mFragmentManager = fragmentManager;
        this.mCallback = callback;
        this.showStockInfo = showStockInfo;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);
        // Half the screen width in integer math; for example, 1081 px gives 1081 * 5 = 5405, and
        // 5405 / 10 = 540.
        this.maxNoteWidth = pointSize.x * 5 / 10;
    }

    @Override
    public WishList2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here, because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wishlist_2_item, parent, false);
        // Every holder shares the same three click listeners and swipe listener; each listener
        // finds its row by casting the clicked view's tag to WishList2ViewHolder.
        return new WishList2ViewHolder(
                view, this, this, onItemClick,
                onClickUpdate, onClickDelete, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(WishList2ViewHolder holder, final int position) {
        // The item and its product are stored on the holder so the click listeners can read them
        // later without a position lookup.
        WishList2ItemModel model = mData.get(position);
        holder.wishListV2Model = model;
        ProductBaseModel productBaseModel = model.getProductBaseModel();
        holder.productBaseModel = productBaseModel;

        String productName = productBaseModel.getTitle();
        String productImage = productBaseModel.getImage();

        // Shows the brand only when the whole chain is non-null and the value is not blank; for
        // example, "  " trims to empty and hides the view. The GONE branch is needed because a
        // recycled holder may still show the previous row's brand.
        if (productBaseModel.getCatalogDisplay() != null &&
                productBaseModel.getCatalogDisplay().getList() != null &&
                productBaseModel.getCatalogDisplay().getList().getValue() != null &&
                !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            String brandName = productBaseModel.getCatalogDisplay().getList().getValue();
            holder.tvBrandName.setVisibility(View.VISIBLE);
            holder.tvBrandName.setText(brandName);
        } else {
            holder.tvBrandName.setVisibility(View.GONE);
        }

        holder.tvProductName.setText(productName);
        UILUtils.displayImageForView(productImage, holder.imvProductImage);

        boolean addToCartEnabled = productBaseModel.isInStock();

        // Sets the cart icon for every row. In-stock rows then clear any grey tint left from an
        // earlier row and set the icon again, while out-of-stock rows keep the icon but tinted
        // grey.
        updateShoppingCartIcon(
                holder.imvAddToCart,
                model.isOnShoppingCart());

        if (!addToCartEnabled) {
            int color = Color.parseColor("#cacbcb");
            holder.imvAddToCart.setColorFilter(color);
        } else {
            holder.imvAddToCart.clearColorFilter();
            updateShoppingCartIcon(
                    holder.imvAddToCart,
                    model.isOnShoppingCart());
        }

        // Shows the red strip only for items whose chosen option is not valid.
        holder.redLayoutLeft.setVisibility(!model.isValidOption()? View.VISIBLE : View.GONE);

        // Out-of-stock rows keep their icon but ignore taps.
        holder.imvAddToCart.setEnabled(addToCartEnabled);

        holder.viewPriceBuilder.build(productBaseModel.getPriceModel());

        holder.viewStockBuilder.build(model, showStockInfo, model.isValidOption());

        holder.viewOptionBuilder.build(model);

        holder.viewNoteBuilder.build(
                maxNoteWidth, model, mFragmentManager);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onSwipeToDismiss(int position) {
        // Checks that the position exists before reading it; with 3 items, position 3 fails
        // because 2 >= 3 is false. The callback receives the item before it is removed from the
        // list.
        if (mCallback != null &&
                mData != null &&
                !mData.isEmpty() &&
                mData.size() - 1 >= position) {
            mCallback.onRemoveItem(mData.get(position));
            mData.remove(position);
        }
    }

    @Override
    public void onUpdateNewQuantity(
            WishList2ItemModel wishList2ItemModel,
            int quantity) {
        if (mCallback != null) {
            // A quantity of zero or less asks for removal instead of an update. For a positive
            // quantity, the model is updated first so the callback sees the new value.
            if (quantity > 0) {
                wishList2ItemModel.setQty(quantity);
                mCallback.onUpdateItemQuantity(wishList2ItemModel, quantity);
            } else {
                mCallback.onRemoveItem(wishList2ItemModel);
            }
        }
    }

    @Override
    public void onUpdateNewNote(WishList2ItemModel wishList2ItemModel,
                                String note) {
        if (mCallback != null) {
            mCallback.onUpdateItemNote(wishList2ItemModel, note);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.swipe;
    }

    /**
     * Replaces the list contents and refreshes the rows; when data is null the list is emptied.
     */
    public void notifyDataSetChanged(List<WishList2ItemModel> data) {
        // Reuses the existing list instance and copies the caller's elements into it, so later
        // changes to the caller's list do not alter the adapter's contents.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Builds a new list in which every entry whose item id matches data's id, ignoring case, is
     * replaced by data; if nothing matches, the contents stay the same. data and every stored item
     * must have a non-null id. The whole list is then refreshed.
     */
    public void notifyItemChanged(WishList2ItemModel data) {
        List<WishList2ItemModel> mDataTemp = new ArrayList<>();
        if (mData == null) {
            mData = new ArrayList<>();
        }

        for (WishList2ItemModel wishList2ItemModel : mData) {
            if (wishList2ItemModel.getItemId().equalsIgnoreCase(data.getItemId())) {
                mDataTemp.add(data);
            } else {
                mDataTemp.add(wishList2ItemModel);
            }
        }
        mData = mDataTemp;
        notifyDataSetChanged();
    }

    private void updateShoppingCartIcon(ImageView imageView, boolean isOnShoppingCart) {
        if (isOnShoppingCart) {
            imageView.setImageResource(R.drawable.ic_wishlist_on_shopping_cart);
        } else {
            imageView.setImageResource(R.drawable.ic_wish_list_add_to_cart);
        }
    }

    /**
     * Other rows are closed before this one is recorded, so the row being opened is never among
     * those closed.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    private void onClosed(SwipeLayout layout) {
        // Drops the tracked entry at the same adapter position, if there is one.
        int index = getIndex(layout);
        if (index != -1) {
            mWishlist2ViewHolders.remove(index);
        }
    }

    private void closeAnotherHolder(SwipeLayout layout) {
        WishList2ViewHolder holder = (WishList2ViewHolder) layout.getTag();
        for (WishList2ViewHolder item : mWishlist2ViewHolders) {
            // Compares adapter positions, so only rows at other positions are closed.
            if (item.getAdapterPosition() != holder.getAdapterPosition()) {
                item.swipeLayout.close(true, false);
            }
        }
    }

    private void addHolder(SwipeLayout layout) {
        WishList2ViewHolder holder = (WishList2ViewHolder) layout.getTag();
        int index = getIndex(layout);
        // Adds a new entry or replaces the one at the same position, so each adapter position
        // appears at most once.
        if (index == -1) {
            mWishlist2ViewHolders.add(holder);
        } else {
            mWishlist2ViewHolders.set(index, holder);
        }
    }

    /**
     * Linear search for the first tracked holder at the same adapter position as the layout's
     * holder; returns -1 if there is none.
     */
    private int getIndex(SwipeLayout layout) {
        WishList2ViewHolder holder = (WishList2ViewHolder) layout.getTag();
        int index = -1;

        for (int i = 0; i < mWishlist2ViewHolders.size(); i++) {
            WishList2ViewHolder item = mWishlist2ViewHolders.get(i);
            if (item.getAdapterPosition() == holder.getAdapterPosition()) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * A row tap sends simple products straight to the cart, using the quantity from the stock
     * builder. Bundle and configurable products go to showConfirmDialog instead.
     */
    private View.OnClickListener onItemClick = view -> {
        WishList2ViewHolder wishList2ViewHolder = (WishList2ViewHolder) view.getTag();
        if (wishList2ViewHolder == null || mCallback == null) {
            return;
        }

        int qty = wishList2ViewHolder.viewStockBuilder.getQuantity();
        WishList2ItemModel wishList2ItemModel = wishList2ViewHolder.wishListV2Model;
        if (isReadyToAddToCart(wishList2ItemModel)) {
            mCallback.onAddToShoppingCart(wishList2ItemModel, qty);
        } else {
            mCallback.showConfirmDialog(wishList2ItemModel);
        }
    };

    private View.OnClickListener onClickUpdate = view -> {
        WishList2ViewHolder wishList2ViewHolder = (WishList2ViewHolder) view.getTag();
        if (wishList2ViewHolder == null || mCallback == null) {
            return;
        }

        int qty = wishList2ViewHolder.viewStockBuilder.getQuantity();
        WishList2ItemModel wishList2ItemModel = wishList2ViewHolder.wishListV2Model;
        // Writes the selected quantity into the model before handing the model to onUpdateItem.
        wishList2ItemModel.setQty(qty);
        mCallback.onUpdateItem(wishList2ItemModel);
    };

    private View.OnClickListener onClickDelete = view -> {
        WishList2ViewHolder wishList2ViewHolder = (WishList2ViewHolder) view.getTag();
        if (wishList2ViewHolder == null || mCallback == null) {
            return;
        }

        // Stops tracking the row as open, then asks the callback to remove the item; the adapter's
        // list is not changed here.
        onClosed(wishList2ViewHolder.swipeLayout);
        mCallback.onRemoveItem(wishList2ViewHolder.wishListV2Model);
    };

    private boolean isReadyToAddToCart(WishList2ItemModel itemModel) {
        // The type match ignores case, so "Bundle" and "CONFIGURABLE" also block a direct add;
        // getType must not be null.
        return !isBundleProduct(itemModel.getProductBaseModel())
                && !isConfigurableProduct(itemModel.getProductBaseModel());
    }

    private boolean isBundleProduct(ProductBaseModel itemModel) {
        return itemModel.getType().equalsIgnoreCase("bundle");
    }

    private boolean isConfigurableProduct(ProductBaseModel itemModel) {
        return itemModel.getType().equalsIgnoreCase("configurable");
    }

    /**
     * Implemented by the host screen; every row action ends in one of these calls.
     */
    public interface Callback {
        void onRemoveItem(WishList2ItemModel wishList2ItemModel);

        void onUpdateItem(WishList2ItemModel wishList2ItemModel);

        void onUpdateItemQuantity(WishList2ItemModel wishList2ItemModel, int quantity);

        void onUpdateItemNote(WishList2ItemModel wishList2ItemModel, String note);

        void onAddToShoppingCart(WishList2ItemModel wishList2ItemModel, int quantity);

        void showConfirmDialog(WishList2ItemModel wishList2ItemModel);
    }
}
