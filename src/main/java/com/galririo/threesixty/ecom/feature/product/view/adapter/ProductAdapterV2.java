/*
 * Feeds a RecyclerView with product rows between blank header and footer spacer rows, and the
 * display mode chooses the row layout, view type and spacer counts. Items arrive through
 * notifyDataSetChanged(Collection), which replaces them and rebinds everything, and every product
 * is bound along one path. While binding the last product, it calls onReachLastProduct on the
 * Callback given at construction, and a row click reports the product through
 * onViewProductDetails. Binding falls back from the catalog label to a custom label, and shows an
 * out-of-stock marker when stock tracking says so.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductAdapterV2 extends HeaderFooterRecycleViewAdapter {

    /**
     * One view type per display mode; WISH_LIST has none of its own and maps to TYPE_LIST in
     * getItemViewType.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;
    /**
     * Blank spacer counts: LIST and CARD share the LIST values, GRID has two footers, and any
     * other mode takes the base adapter's counts.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private Callback mCallback;
    private Context mContext;

    /**
     * The callback may be null, since each use checks it.
     */
    public ProductAdapterV2(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected int getNumberOfHeader() {
        switch (mMode) {
            case LIST:
                return LIST_HEADER_COUNT;
            case CARD:
                return LIST_HEADER_COUNT;
            case GRID:
                return GRID_HEADER_COUNT;
            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        switch (mMode) {
            case LIST:
                return LIST_FOOTER_COUNT;
            case CARD:
                return LIST_FOOTER_COUNT;
            case GRID:
                return GRID_FOOTER_COUNT;
            default:
                return super.getNumberOfFooter();
        }
    }

    @Override
    protected int getContentItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Zero-height headers take no space, whatever the count.
        params.height = 0;
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Footers reserve the bottom tool bar's height after the last product.
        params.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutViaMode(), parent, false);

        // Image sizes come from the inflated layout alone; onItemClick finds the product through
        // the view's tag.
        return new ProductViewHolder(view, onItemClick);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Fires when the last product is bound, except when that product is also the first: with 5
        // products, binding position 4 fires it, while with 1 product nothing does. It fires again
        // whenever that row is rebound, for example after a full refresh.
        if (position != 0 && position == (getContentItemCount() - 1)) {
            if (mCallback != null) {
                mCallback.onReachLastProduct();
            }
        }

        // The position and product stored on the holder are what onItemClick reports.
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductBaseModel product = mItems.get(position);
        holder.position = position;
        holder.productBaseModel = product;

        holder.tvTitle.setText(product.getTitle());

        // The catalog value counts only if it is non-blank after trimming, so "  " falls through
        // to the custom label, and if neither is present the label view is hidden.
        if (product.getCatalogDisplay() != null && product.getCatalogDisplay()
                .getList() != null && product.getCatalogDisplay()
                .getList()
                .getValue() != null &&
                !product.getCatalogDisplay()
                        .getList()
                        .getValue()
                        .trim()
                        .isEmpty()) {
            holder.tvCatalogDisplay.setText(product.getCatalogDisplay().getList()
                    .getValue());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else if ((product.getCustomLabel() != null) &&
                (!TextUtils.isEmpty(product.getCustomLabel()))) {
            holder.tvCatalogDisplay.setText(product.getCustomLabel());
            holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        // The out-of-stock marker needs stock tracking on and the product out of stock, so
        // untracked products never show it.
        boolean showOutStock = product.isStockEnabled() && !product.isInStock();
        holder.viewOutStock.setVisibility(showOutStock ? View.VISIBLE : View.GONE);
        // The price is always filled, whatever the mode or stock state.
        holder.viewProductPrice.displayPrice(product.getPriceModel());

        UILUtils.displayProductImage(product.getImage(), holder.imvImage);
    }

    @Override
    protected int getContentViewType(int position) {
        // All content rows share the mode's view type, so a mode change stops reuse of holders
        // built for the old layout.
        return getItemViewType();
    }

    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    /**
     * Replaces the products in place, with null or empty input leaving none, then rebinds every
     * row; synchronized locks only this method on the adapter instance.
     */
    public synchronized void notifyDataSetChanged(Collection<ProductBaseModel> productBaseModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            mItems.addAll(productBaseModels);
        }
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // Counts products only, so header and footer rows never make the adapter non-empty.
        return mItems == null || mItems.isEmpty();
    }

    /**
     * Rebinds only when the mode actually changes; WISH_LIST can be set here, and it then uses the
     * list layout and TYPE_LIST.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case LIST:
                if (ProductSettings.DisplayMode.LIST != this.mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (ProductSettings.DisplayMode.CARD != this.mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if (ProductSettings.DisplayMode.GRID != this.mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case WISH_LIST:
                if (ProductSettings.DisplayMode.WISH_LIST != this.mMode) {
                    this.mMode = mode;
                    notifyDataSetChanged();
                }
                break;
        }
    }

    private int getLayoutViaMode() {
        int layoutId = R.layout.adapter_product_list_view;
        switch (mMode) {
            case LIST:
                layoutId = R.layout.adapter_product_list_view;
                break;
            case CARD:
                layoutId = R.layout.adapter_product_card_view;
                break;
            case GRID:
                layoutId = R.layout.adapter_product_grid_view;
                break;
        }
        return layoutId;
    }

    private int getItemViewType() {
        int viewType = TYPE_LIST;
        switch (mMode) {
            case LIST:
                viewType = TYPE_LIST;
                break;
            case CARD:
                viewType = TYPE_CARD;
                break;
            case GRID:
                viewType = TYPE_GRID;
                break;
        }
        return viewType;
    }

    /**
     * A missing holder tag or a null callback means the click is ignored.
     */
    private View.OnClickListener onItemClick = v -> {
        ProductViewHolder productViewHolder = (ProductViewHolder) v.getTag();
        if (productViewHolder != null && mCallback != null) {
            mCallback.onViewProductDetails(productViewHolder.productBaseModel);
        }
    };

    /**
     * Host receiver passed to the constructor.
     */
    public interface Callback {

        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onReachLastProduct();

    }
}
