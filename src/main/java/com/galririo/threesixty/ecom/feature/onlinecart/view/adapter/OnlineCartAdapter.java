/*
 * Turns a list of cart items into swipeable RecyclerView rows and turns taps, swipes and quantity
 * changes on those rows into Callback calls. onBindViewHolder fills a row from one CartItemModel:
 * title, brand text, quantity, prices (hidden for quote products) and an option summary built by a
 * different BoxSelectionView method for each product subclass. One shared set of listener objects
 * serves every row, and each view carries its holder as a tag so a listener can find the row and
 * its item. Deleting removes the row locally and then reports the item id. A list of opened
 * holders lets a newly opened swipe close the others.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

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
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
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
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.List;

public class OnlineCartAdapter extends RecyclerSwipeAdapter<OnlineCartAdapter.ShoppingCartViewHolder> {

    /**
     * delete() uses this manager to drop the deleted row's swipe layout and to close every open
     * item.
     */
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    /**
     * Stays null until the first notifyDataSetChanged(List), and getItemCount reports 0 until
     * then. After that the same list instance is refilled on each reset.
     */
    private List<CartItemModel> mItems;
    /**
     * Only the product-details listener checks this for null. The quantity and delete paths call
     * it directly, so those paths require a non-null callback.
     */
    private Callback mCallback;
    private Context mContext;

    public interface Callback {
        void onShowProductDetails(CartItemModel item);

        /**
         * Receives CartItemModel.getId(), not the adapter position.
         */
        void onRemoveShoppingCartItem(int itemId);

        /**
         * Called only with a new quantity that is non-zero and differs from the stored one. A
         * change to zero goes to onRemoveShoppingCartItem instead.
         */
        void onChangeShoppingCartQuantity(int itemId, int newQuantity);
    }

    /**
     * No items are set here, so the adapter shows no rows until notifyDataSetChanged(List) is
     * called.
     */
    public OnlineCartAdapter(Context mContext, Callback mCallback) {
        this.mCallback = mCallback;
        this.mContext = mContext;
    }

    @Override
    public OnlineCartAdapter.ShoppingCartViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // The row is inflated without attaching to parent, because RecyclerView attaches it
        // itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_online_cart_item, parent, false);
        // Every holder gets the same listener instances. The tag each holder puts on its views is
        // what tells those listeners which row fired.
        return new OnlineCartAdapter.ShoppingCartViewHolder(v, onClickToExpand,
                onClickToShowProductDetails, onDeleteClick, boxCallback, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(ShoppingCartViewHolder holder, int position) {
        CartItemModel cartItem = mItems.get(position);
        CartItemSelectionModel cartItemSelectionModel = cartItem.getItemSelection();
        ProductBaseModel productBaseModel = cartItem.getProduct();

        // Storing the item on the holder lets the listeners read its id and quantity through the
        // view tag.
        holder.shoppingCartItemModel = cartItem;

        GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();

        // Prices are hidden only for the QUOTE type. A null product type still shows prices.
        boolean showPrice = true;
        if (galriRioProductType != null && GalriRioProductType.QUOTE == galriRioProductType) {
            showPrice = false;
        }


        holder.tvName.setText(productBaseModel.getTitle());

        // Brand text has a priority order: first the catalog display list value when it is
        // non-blank after trim, then the custom label when it is non-empty, otherwise the view is
        // hidden. For example, a value of "  " trims to empty, so a custom label of "Acme" is
        // shown instead.
        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim()
                        .isEmpty()) {
            holder.tvBrandName.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            holder.tvBrandName.setVisibility(View.VISIBLE);
        } else if (productBaseModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            holder.tvBrandName.setText(productBaseModel.getCustomLabel());
            holder.tvBrandName.setVisibility(View.VISIBLE);
        } else {
            holder.tvBrandName.setVisibility(View.GONE);
        }

        // When price is shown, the branch below reads the selection without this check, so there
        // the selection must be non-null.
        if (cartItem.getItemSelection() != null) {
            holder.boxQuantity.setQuantity(cartItem.getItemSelection().getQty());
            holder.boxQuantity.showDefault();
        }

        if (showPrice) {
            holder.tvPrice.setText(cartItemSelectionModel.getDisplayPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);

            holder.tvTotalPrice.setText(cartItemSelectionModel.getDisplayTotalPrice());
            holder.tvTotalPrice.setVisibility(View.VISIBLE);
            holder.tvX.setVisibility(View.VISIBLE);
        } else {

            // INVISIBLE rather than GONE keeps the space these views occupy in the row.
            holder.tvPrice.setVisibility(View.INVISIBLE);
            holder.tvTotalPrice.setVisibility(View.INVISIBLE);
            holder.tvX.setVisibility(View.INVISIBLE);
        }

        UILUtils.displayImageForView(productBaseModel.getImage(), holder.imvProduct);

        // Reset on every bind because holders are recycled and the grouped branch sets this to
        // GONE. Without the reset, a row reused after a grouped product would stay hidden.
        holder.layoutQuantityPrice.setVisibility(View.VISIBLE);
        // Each branch builds the option summary in boxSelection and hides the expand toggle
        // tvSelectionCount when the build returns a count of 0. A product matching none of these
        // types leaves layoutQuantity, tvSelectionCount and boxSelection as a previous bind left
        // them.
        if (productBaseModel instanceof SimpleProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            List<SimpleOptionModel> optionList = productBaseModel.getOptions();
            int count = holder.boxSelection.buildSimpleOption(optionList, showPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof ConfigurableProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            List<AssociatedAttributeModel> attributeList =
                    ((ConfigurableProductModel) productBaseModel)
                            .getAssociatedAttributes();

            // Configurable products pass both their associated attributes and their plain options
            // into one summary.
            List<SimpleOptionModel> simpleList = productBaseModel.getOptions();
            int count = holder.boxSelection
                    .buildConfigOptionSimpleOption(attributeList, simpleList, showPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof BundleProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            List<BundleOptionModel> optionList =
                    ((BundleProductModel) productBaseModel).getBundleOptions();
            List<SimpleOptionModel> simpleList = productBaseModel.getOptions();
            int count = holder.boxSelection
                    .buildBundleOptionSimpleOption(optionList, simpleList, showPrice);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        } else if (productBaseModel instanceof GroupedProductModel) {
            // Grouped rows hide the quantity and price box and put the item's display price, not
            // its total, into tvTotalPrice. The toggle is always shown here, and the result of
            // buildGroupedOption is not used.
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            holder.layoutQuantityPrice.setVisibility(View.GONE);
            holder.tvTotalPrice.setText(cartItemSelectionModel.getDisplayPrice());

            List<GroupedItemModel> optionList =
                    ((GroupedProductModel) productBaseModel).getGroupedItems();
            holder.tvSelectionCount.setVisibility(View.VISIBLE);
            holder.boxSelection.buildGroupedOption(optionList);
        } else if (productBaseModel instanceof SCProductModel) {
            holder.layoutQuantity.setVisibility(View.VISIBLE);
            List<SCAttributeModel> attributeList =
                    ((SCProductModel) productBaseModel).getScAttributeModelList();
            // The SC summary is built without the showPrice flag.
            int count = holder.boxSelection.buildSCAttribute(attributeList);
            if (count == 0) {
                holder.tvSelectionCount.setVisibility(View.GONE);
            } else {
                holder.tvSelectionCount.setVisibility(View.VISIBLE);
            }
        }

        holder.messageCartView.displayMessages(cartItem);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * The id equals the position, so an item's id changes whenever rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Returns the adapter's own list, so changes made through it bypass any notify call.
     */
    public List<CartItemModel> getItems() {
        return mItems;
    }

    /**
     * Refills the existing list in place; a null data argument leaves it empty. The open-swipe
     * tracker is cleared because its holders' positions no longer match the new rows.
     */
    public void notifyDataSetChanged(List<CartItemModel> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (data != null) {
            mItems.addAll(data);
        }

        Log.e(this.getClass().getName(), "notify cart data set changed");

        mShoppingCartViewHolders.clear();

        notifyDataSetChanged();
    }

    /**
     * Shared by every row's content box. The holder comes from the tag, and the item passed on is
     * the one stored at the last bind.
     */
    private View.OnClickListener onClickToShowProductDetails = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();
                CartItemModel shoppingCartItem = holder.shoppingCartItemModel;
                mCallback.onShowProductDetails(shoppingCartItem);
            }
        }
    };

    private View.OnClickListener onClickToExpand = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The arrow is chosen from the state after toggle(): down when expanded, up when
            // collapsed.
            ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();
            holder.boxContent.toggle();
            if (holder.boxContent.isExpand()) {
                holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_down_grey, 0);
            } else {
                holder.tvSelectionCount.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_up_grey, 0);
            }
        }
    };

    /**
     * One listener serves the three delete views of each row, all tagged with the holder.
     */
    View.OnClickListener onDeleteClick = view -> delete(view);

    BoxQuantityView2.Callback boxCallback = new BoxQuantityView2.Callback() {
        @Override
        public void onProductQuantityChanged(View v, int newQuantity) {
            ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();
            // The comparison uses the quantity stored in the model, which is not updated here. For
            // example, with a stored quantity of 2, a new value of 0 calls
            // onRemoveShoppingCartItem(id), a new value of 3 calls
            // onChangeShoppingCartQuantity(id, 3), and a new value of 2 does nothing.
            int oldQuantity = holder.shoppingCartItemModel.getItemSelection().getQty();
            if (oldQuantity != newQuantity) {
                int id = holder.shoppingCartItemModel.getId();
                if (newQuantity == 0) {
                    mCallback.onRemoveShoppingCartItem(id);
                } else {
                    mCallback.onChangeShoppingCartQuantity(id, newQuantity);
                }
            }
        }

        @Override
        public void onRemoveShoppingCartItem(View v) {
            ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();
            int id = holder.shoppingCartItemModel.getId();
            mCallback.onRemoveShoppingCartItem(id);
        }
    };

    protected static final class ShoppingCartViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.boxContent)
        ExpandableLayout boxContent;
        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvBrandName)
        TextView tvBrandName;

        @Bind(R.id.imvProduct)
        ImageView imvProduct;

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

        @Bind(R.id.tvX)
        TextView tvX;

        @Bind(R.id.imvDeleteCart)
        ImageView ivDeleteCart;

        @Bind(R.id.boxQuantity)
        BoxQuantityView2 boxQuantity;

        @Bind(R.id.tvProductTotalPrice)
        TextView tvTotalPrice;

        @Bind(R.id.layoutQuantity)
        View layoutQuantity;

        @Bind(R.id.layout_delete)
        View layoutDelete;

        @Bind(R.id.boxQuantityPrice)
        View layoutQuantityPrice;

        @Bind(R.id.messageCartView)
        MessageCartView messageCartView;

        /**
         * Replaced on every bind, so it always reflects the row's current item.
         */
        CartItemModel shoppingCartItemModel;

        public ShoppingCartViewHolder(View v, View.OnClickListener onClickToExpand,
                View.OnClickListener onClickContent, View.OnClickListener onClickDelete,
                BoxQuantityView2.Callback callback, SimpleSwipeListener simpleSwipeListener) {
            super(v);
            // Must run before the field uses below, because it fills every @Bind field.
            ButterKnife.bind(this, v);

            // LayDown shows the delete area lying under the row as it slides away.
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

            // The root view also carries the holder, alongside each view tagged above.
            v.setTag(this);
        }
    }

    /**
     * onOpen is the only event handled. Because onClose is empty, a row closed by the user stays
     * in mShoppingCartViewHolders until it is deleted or the data is reset.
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
     * Holders whose swipe has opened, with at most one entry per adapter position because
     * addHolder replaces a matching entry.
     */
    List<ShoppingCartViewHolder> mShoppingCartViewHolders = new ArrayList<>();

    private synchronized void onOpened(SwipeLayout swipeLayout) {
        // Other rows are closed first, then this holder is recorded. The closing loop skips
        // entries at this holder's position.
        closeAnotherHolder(swipeLayout);
        addHolder(swipeLayout);
    }

    private void onClosed(SwipeLayout swipeLayout) {
        int index = getIndex(swipeLayout);
        if (index != -1) {
            mShoppingCartViewHolders.remove(index);
        }
    }

    // Keeps only one row swiped open at a time.
    private void closeAnotherHolder(SwipeLayout swipeLayout) {
        // Rows are matched by adapter position rather than by holder identity. close(true, false)
        // animates the close without notifying swipe listeners.
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) swipeLayout.getTag();
        for (ShoppingCartViewHolder holderItem : mShoppingCartViewHolders) {
            if (holderItem.getAdapterPosition() != holder.getAdapterPosition()) {
                holderItem.swipeLayout.close(true, false);
            }
        }
    }

    private void addHolder(SwipeLayout swipeLayout) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) swipeLayout.getTag();
        int index = getIndex(swipeLayout);
        if (index == -1) {
            mShoppingCartViewHolders.add(holder);
        } else {
            mShoppingCartViewHolders.set(index, holder);
        }
    }

    /**
     * Matches on adapter position, so a recycled holder now at another position is not found.
     * Entries whose position has become NO_POSITION match each other.
     */
    private int getIndex(SwipeLayout swipeLayout) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) swipeLayout.getTag();
        for (int i = 0; i < mShoppingCartViewHolders.size(); i++) {
            ShoppingCartViewHolder holderItem = mShoppingCartViewHolders.get(i);
            if (holderItem.getAdapterPosition() == holder.getAdapterPosition()) {
                return i;
            }
        }
        return -1;
    }

    final synchronized void delete(View v) {
        ShoppingCartViewHolder holder = (ShoppingCartViewHolder) v.getTag();

        // Every step uses the adapter position read before the removal, so the removed and rebound
        // range starts at the deleted row.
        int position = holder.getAdapterPosition();
        // A stale holder whose position is NO_POSITION or past the end of the list, such as one
        // tapped twice during the removal animation, makes this a no-op.
        if (position != RecyclerView.NO_POSITION && mItems.size() > position) {
            // The swipe manager forgets this layout before the item is removed.
            mItemManger.removeShownLayouts(holder.swipeLayout);
            mItems.remove(position);
            notifyItemRemoved(position);
            // The count passed is the size of the whole remaining list. For example, deleting
            // position 1 of 5 items leaves 4, so rows from position 1 onward are rebound with a
            // count of 4.
            notifyItemRangeChanged(position, mItems.size());
            mItemManger.closeAllItems();

            // Drops the deleted holder from the open-swipe tracker.
            onClosed(holder.swipeLayout);
            int id = holder.shoppingCartItemModel.getId();
            // The id is read from the holder's stored item, which still holds the removed item
            // after it leaves mItems.
            mCallback.onRemoveShoppingCartItem(id);
        }
    }
}
