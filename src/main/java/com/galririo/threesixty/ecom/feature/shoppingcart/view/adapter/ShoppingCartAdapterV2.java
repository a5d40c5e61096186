/*
 * Shows shopping cart items as swipeable RecyclerView rows and reports user actions to a Callback,
 * which identifies each item by its hash code string. notifyDataSetChanged(list) copies the data
 * into mItems, and onBindViewHolder fills each row according to its product type. The holder
 * constructor tags every interactive view with its holder, so the shared listeners can get the row
 * back with getTag. mShoppingCartViewHolders records which rows have been swiped open, so that
 * opening one row closes the others. delete removes the row from mItems before it tells the
 * Callback.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapterV2 extends RecyclerSwipeAdapter<ShoppingCartAdapterV2.ShoppingCartViewHolder> {

    /**
     * Stays null until the first notifyDataSetChanged(list) call; until then getItemCount returns
     * 0.
     */
    private List<ShoppingCartItemModel> mItems;

    /**
     * Used by delete to drop the removed row's swipe layout and to close all open rows.
     */
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /**
     * Holders whose swipe layout has been opened, matched by adapter position rather than by
     * identity. The list is cleared on each data reload, because the positions it relies on stop
     * being valid.
     */
    List<ShoppingCartAdapterV2.ShoppingCartViewHolder> mShoppingCartViewHolders = new ArrayList<>();
    /**
     * Only onOpen does anything. A closed row stays in the tracking list until it is deleted or
     * the data is reloaded.
     */
    SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }
    };

    /**
     * Receives quantity and removal events from each row's BoxQuantityView2. It finds the row
     * through the view's tag and forwards the event by item hash code; mItems is not changed here.
     */
    BoxQuantityView2.Callback boxCallback = new BoxQuantityView2.Callback() {
        @Override
        public void onProductQuantityChanged(View view, int newQuantity) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();
            int oldQuantity = viewHolder.shoppingCartItemModel.getQuantity();
            // An unchanged quantity sends nothing. A new quantity of 0 is sent as a removal, not
            // as a change: going from 2 to 0 calls onRemoveShoppingCartItem, while going from 2 to
            // 3 calls onChangeShoppingCartQuantity(id, 3).
            if (oldQuantity != newQuantity) {

                String id = viewHolder.shoppingCartItemModel.getHashCode();
                if (newQuantity == 0) {
                    mCallback.onRemoveShoppingCartItem(id);
                } else {
                    mCallback.onChangeShoppingCartQuantity(id, newQuantity);
                }

            }
        }

        @Override
        public void onRemoveShoppingCartItem(View view) {
            ShoppingCartViewHolder viewHolder = (ShoppingCartViewHolder) view.getTag();
            String id = viewHolder.shoppingCartItemModel.getHashCode();
            mCallback.onRemoveShoppingCartItem(id);
        }
    };

    /**
     * The same listener instance serves ivDelete, ivDeleteCart and layoutDelete on every row.
     */
    View.OnClickListener onDeleteClick = view -> {
        delete(view);
    };

    /**
     * Opens or closes the options box below the row. The arrow points down while the box is
     * expanded and up while it is collapsed, and it is checked after the toggle.
     */
    private View.OnClickListener onClickToExpand = view -> {
        ShoppingCartAdapterV2.ShoppingCartViewHolder viewHolder = (ShoppingCartAdapterV2.ShoppingCartViewHolder) view.getTag();
        viewHolder.boxContent.toggle();
        if (viewHolder.boxContent.isExpand()) {
            viewHolder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
        } else {
            viewHolder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_grey, 0);
        }
    };

    /**
     * Tapping the row content opens product details; when no callback was given, the tap does
     * nothing.
     */
    private View.OnClickListener onClickToShowProductDetails = view -> {
        if (this.mCallback != null) {
            ShoppingCartAdapterV2.ShoppingCartViewHolder viewHolder = (ShoppingCartAdapterV2.ShoppingCartViewHolder) view.getTag();
            ShoppingCartItemModel shoppingCartItem = viewHolder.shoppingCartItemModel;
            this.mCallback.onShowProductDetails(shoppingCartItem);
        }
    };
    private Context mContext;

    /**
     * Receives cart actions. Items are identified by ShoppingCartItemModel.getHashCode, not by
     * their position.
     */
    public interface Callback {
        void onRemoveShoppingCartItem(String id);

        void onChangeShoppingCartQuantity(String id, int quantity);

        void onShowProductDetails(ShoppingCartItemModel shoppingCartItem);
    }

    private Callback mCallback;

    public ShoppingCartAdapterV2(Context context, Callback callback) {
        this.mCallback = callback;
        this.mContext = context;
    }

    @Override
    public ShoppingCartAdapterV2.ShoppingCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_shopping_cart_item_v2, parent, false);

        return new ShoppingCartViewHolder(v, onClickToExpand, onClickToShowProductDetails, onDeleteClick, boxCallback, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(ShoppingCartAdapterV2.ShoppingCartViewHolder holder, int position) {
        ShoppingCartItemModel cartItem = mItems.get(position);
        ProductBaseModel productBaseModel = cartItem.getProduct();

        holder.shoppingCartItemModel = cartItem;

        // Only the QUOTE product type hides prices; a null product type keeps them shown.
        boolean showPrice = true;
        GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();

        if (galriRioProductType != null) {
            if (GalriRioProductType.QUOTE == galriRioProductType) {
                showPrice = false;
            }
        }

        holder.tvName.setText(productBaseModel.getTitle());

        // Chooses the brand label: the catalog display list value if it is not blank, otherwise
        // the custom label if it is not empty; with neither, the label is hidden with GONE.
        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {
            holder.tvBrandName.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvBrandName.setVisibility(View.VISIBLE);
        } else {
            if (productBaseModel.getCustomLabel() != null
                    && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
                holder.tvBrandName.setText(productBaseModel.getCustomLabel());
                holder.tvBrandName.setVisibility(View.VISIBLE);
            } else {
                holder.tvBrandName.setVisibility(View.GONE);
            }
        }
        // Resets the quantity box to the cart quantity and its default state, so state left over
        // from a recycled row is cleared.
        holder.boxQuantity.setQuantity(cartItem.getQuantity());
        holder.boxQuantity.showDefault();

        // Hidden prices use INVISIBLE instead of GONE so the row keeps its layout. Shown prices are
        // set VISIBLE again, since a recycled holder may have hidden them.
        if (showPrice) {
            holder.tvPrice.setText(cartItem.getDisplayPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvTotalPrice.setText(cartItem.getDisplayTotalPrice());
            holder.tvTotalPrice.setVisibility(View.VISIBLE);
            holder.tvX.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrice.setVisibility(View.INVISIBLE);
            holder.tvTotalPrice.setVisibility(View.INVISIBLE);
            holder.tvX.setVisibility(View.INVISIBLE);
        }

        UILUtils.displayImageForView(productBaseModel.getImage(), holder.imvProduct);

        holder.layoutQuantityPrice.setVisibility(View.VISIBLE);

        // Each product type builds its options box, which returns how many entries it built. A
        // count of 0 hides the expand toggle: for example, a simple product with no options gets
        // no toggle.
        if (productBaseModel instanceof SimpleProductModel) {

            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<SimpleOptionModel> optionList = ((SimpleProductModel) productBaseModel).getOptions();
            int count = holder.boxSelection.buildSimpleOption(optionList, showPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof ConfigurableProductModel) {

            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<AssociatedAttributeModel> attributeList = ((ConfigurableProductModel) productBaseModel).getAssociatedAttributes();
            List<SimpleOptionModel> simpleList = productBaseModel.getOptions();
            int count = holder.boxSelection.buildConfigOptionSimpleOption(attributeList, simpleList, showPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof BundleProductModel) {

            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<BundleOptionModel> optionList = ((BundleProductModel) productBaseModel).getBundleOptions();
            List<SimpleOptionModel> simpleList = productBaseModel.getOptions();
            int count = holder.boxSelection.buildBundleOptionSimpleOption(optionList, simpleList, showPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof GroupedProductModel) {

            // grouped products hide the per-unit price row and show the item price as total
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            // Grouped items drop the per-unit price row, and the total column shows the display
            // price, replacing the total set above. layoutQuantityPrice is made visible again
            // before this chain for other product types on a recycled holder.
            holder.layoutQuantityPrice.setVisibility(View.GONE);
            holder.tvTotalPrice.setText(cartItem.getDisplayPrice());

            List<GroupedItemModel> optionList = ((GroupedProductModel) productBaseModel).getGroupedItems();
            holder.tvSelectionCount.setVisibility(View.VISIBLE);
            holder.boxSelection.buildGroupedOption(optionList);

        } else if (productBaseModel instanceof SCProductModel) {

            holder.layoutQuantity.setVisibility(View.VISIBLE);

            List<SCAttributeModel> attributeList = ((SCProductModel) productBaseModel).getScAttributeModelList();
            int count = holder.boxSelection.buildSCAttribute(attributeList);

            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Returns the adapter's live list, not a copy, so changes to it appear in the adapter without
     * any notification.
     */
    public List<ShoppingCartItemModel> getItems() {
        return mItems;
    }

    /**
     * Fills mItems in place rather than replacing it, so a list obtained earlier from getItems
     * stays current. A null argument leaves the cart empty.
     */
    public void notifyDataSetChanged(List<ShoppingCartItemModel> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (data != null) {
            mItems.addAll(data);
        }

        Log.e(getClass().getName(), "notify cart data set changed");

        mShoppingCartViewHolders.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one row's bound views together with the item it shows at the moment.
     */
    protected static final class ShoppingCartViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.boxContent)
        ExpandableLayout boxContent;

        @Bind(R.id.imvProduct)
        ImageView imvProduct;

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvPrice)
        TextView tvPrice;

        @Bind(R.id.tvSelectionCount)
        TextView tvSelectionCount;

        @Bind(R.id.boxSelection)
        BoxSelectionView boxSelection;

        @Bind(R.id.swipe)
        SwipeLayout swipeLayout;

        @Bind(R.id.delete_imv)
        ImageView ivDelete;

        @Bind(R.id.imvDeleteCart)
        ImageView ivDeleteCart;

        @Bind(R.id.boxQuantity)
        BoxQuantityView2 boxQuantity;

        @Bind(R.id.tvProductTotalPrice)
        TextView tvTotalPrice;

        @Bind(R.id.tvBrandName)
        TextView tvBrandName;

        @Bind(R.id.layoutQuantity)
        View layoutQuantity;

        @Bind(R.id.boxQuantityPrice)
        View layoutQuantityPrice;

        @Bind(R.id.layout_delete)
        View layoutDelete;

        @Bind(R.id.tvX)
        TextView tvX;

        /**
         * Set on each bind; the listeners read it to get the item's hash code or model.
         */
        ShoppingCartItemModel shoppingCartItemModel;

        /**
         * ButterKnife.bind must run first, because every following line uses the bound fields.
         * Each view that has a listener is tagged with this holder, and so is the root view.
         */
        public ShoppingCartViewHolder(View v, View.OnClickListener onClickToExpand, View.OnClickListener onClickContent, View.OnClickListener onClickDelete, BoxQuantityView2.Callback callback, SimpleSwipeListener simpleSwipeListener) {
            super(v);
            ButterKnife.bind(this, v);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            boxContent.setOnClickListener(onClickContent);
            boxContent.setTag(this);
            tvSelectionCount.setOnClickListener(onClickToExpand);
            tvSelectionCount.setTag(this);
            boxQuantity.setCallback(callback);
            boxQuantity.setTag(this);
            swipeLayout.addSwipeListener(simpleSwipeListener);
            swipeLayout.setTag(this);
            ivDelete.setOnClickListener(onClickDelete);
            ivDelete.setTag(this);
            ivDeleteCart.setOnClickListener(onClickDelete);
            ivDeleteCart.setTag(this);
            layoutDelete.setOnClickListener(onClickDelete);
            layoutDelete.setTag(this);
            v.setTag(this);
        }
    }

    /**
     * Closes every other tracked open row and then records this row, so at most one tracked row
     * stays open after each open.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    /**
     * Called only from delete, and only after the item has been removed from mItems.
     */
    private void onClosed(SwipeLayout layout) {
        int index = getIndex(layout);
        if (index != -1) {
            mShoppingCartViewHolders.remove(index);
        }
    }

    /**
     * Closes the other rows with an animation and without notifying their swipe listeners, so
     * closing them does not call back into this adapter.
     */
    private void closeAnotherHolder(SwipeLayout layout) {
        ShoppingCartAdapterV2.ShoppingCartViewHolder holder = (ShoppingCartAdapterV2.ShoppingCartViewHolder) layout.getTag();
        for (ShoppingCartAdapterV2.ShoppingCartViewHolder item : mShoppingCartViewHolders) {
            if (item.getAdapterPosition() == holder.getAdapterPosition()) continue;
            item.swipeLayout.close(true, false);
        }
    }

    /**
     * An entry at the same adapter position is replaced, so each position has at most one entry.
     */
    private void addHolder(SwipeLayout layout) {
        ShoppingCartAdapterV2.ShoppingCartViewHolder holder = (ShoppingCartAdapterV2.ShoppingCartViewHolder) layout.getTag();
        int index = getIndex(layout);
        if (index == -1) {
            mShoppingCartViewHolders.add(holder);
        } else {
            mShoppingCartViewHolders.set(index, holder);
        }
    }

    /**
     * Finds the entry whose adapter position matches the holder tagged on the layout, or returns
     * -1 when there is none.
     */
    private int getIndex(SwipeLayout layout) {
        ShoppingCartAdapterV2.ShoppingCartViewHolder holder = (ShoppingCartAdapterV2.ShoppingCartViewHolder) layout.getTag();
        for (int i = 0; i < mShoppingCartViewHolders.size(); i++) {
            ShoppingCartAdapterV2.ShoppingCartViewHolder item = mShoppingCartViewHolders.get(i);
            if (item.getAdapterPosition() == holder.getAdapterPosition()) return i;
        }
        return -1;
    }

    /**
     * Removes the row locally first and only then tells the Callback. For example, with 5 items,
     * deleting position 2 leaves 4 items and calls notifyItemRangeChanged(2, 4), so the rows after
     * it bind again at their new positions.
     */
    final synchronized void delete(View v) {
        ShoppingCartAdapterV2.ShoppingCartViewHolder holder = (ShoppingCartAdapterV2.ShoppingCartViewHolder) v.getTag();
        // The adapter position follows a removal not yet laid out; guards against a position
        // beyond the current list, for example a second delete tap after removal.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && mItems.size() > position) {
            mItemManger.removeShownLayouts(holder.swipeLayout);
            mItems.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mItems.size());
            mItemManger.closeAllItems();
            this.onClosed(holder.swipeLayout);
            String id = holder.shoppingCartItemModel.getHashCode();
            mCallback.onRemoveShoppingCartItem(id);
        }
    }
}
