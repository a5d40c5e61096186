/*
 * Feeds a RecyclerView with product rows plus blank header and footer spacer rows, and the current
 * display mode picks the row layout, the view type and how many spacers there are. Callers load
 * items through notifyDataSetChanged(Collection), notifyAddMoreDataSet or the removal methods, and
 * each of these ends in a full refresh. The switchTo methods change the mode and refresh only when
 * the mode actually changes. Binding takes one of two paths chosen by the app type given at
 * construction: one fills the price for every product, while the other sets price visibility from
 * the product type. Row clicks and MenuBuilder actions go to the single Callback set with
 * setCallback, and are dropped while none is set.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmConstants;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Product adapter that switches between list, card, grid and wish-list layouts and binds data
 * differently for GALRIRIO and for MAGENTO or LIGHT_SPEED apps. The item list is kept non-null by
 * every method that replaces or extends it.
 */
@Deprecated
public class ProductAdapter extends HeaderFooterRecycleViewAdapter implements MenuBuilder.Callback {

    /**
     * View type values handed to the base adapter for content rows, one per display mode, so a
     * mode change produces holders from a different layout.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;
    private static final int TYPE_WISH_LIST = 4;
    /**
     * Blank spacer rows placed before and after the products; LIST and CARD share the LIST values,
     * GRID adds a second footer, and WISH_LIST takes the base adapter's counts.
     */
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * Current display mode; it starts as LIST and is changed only through switchToMode.
     */
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;
    /**
     * Products in display order; content position n binds mItems.get(n), so each method below that
     * changes this list follows it with a refresh.
     */
    private List<ProductBaseModel> mItems = new ArrayList<>();
    private Callback mCallback;
    private Context mContext;
    /**
     * Chooses the binding path in onBindContentViewHolder.
     */
    private JmConstants.AppType mAppType;
    /**
     * Stock labels are read from resources once in the constructor rather than for each bound row.
     */
    private String strInStock;
    private String strOutStock;

    /**
     * Side length in pixels of the square image in LIST and WISH_LIST rows, computed once in the
     * constructor.
     */
    private int mImageSizeInList = 0;

    /**
     * The context must be non-null and able to supply the window service, because both the labels
     * and the display width are read here.
     */
    public ProductAdapter(Context context, JmConstants.AppType appType) {
        mContext = context;
        mAppType = appType;
        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);

        // List images are sized to 40% of the screen width
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);
        // Multiplying before dividing means integer truncation happens only once: a
        // 1080-pixel-wide display gives 1080 * 4 / 10 = 432.
        mImageSizeInList = pointSize.x * 4 / 10;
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
            // WISH_LIST has no case here, so it falls through to the base adapter's header count.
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

    /**
     * Header rows are inflated with zero height, so whatever header count the mode reports takes
     * no vertical space.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = 0;
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Each footer is as tall as the bottom tool bar dimension, which leaves that much blank
        // space after the last product.
        params.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(getResourceIdViaMode(), parent, false);

        // onItemClick is shared by every holder and finds the product through the view's tag, so
        // the holder fields set during binding must be current.
        ProductViewHolder productViewHolder = new ProductViewHolder(view, onItemClick);

        // Only LIST and WISH_LIST rows get the square image size; CARD and GRID keep the sizes
        // from their layouts. WISH_LIST inflates the list layout because getResourceIdViaMode has
        // no case for it.
        switch (mMode) {
            case LIST:
            case WISH_LIST:
                ViewGroup.LayoutParams params = productViewHolder.imvImage.getLayoutParams();
                params.width = mImageSizeInList;
                params.height = mImageSizeInList;
                productViewHolder.imvImage.setLayoutParams(params);
                break;
        }

        return productViewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (TYPE_WISH_LIST != viewHolder.getItemViewType() && position == (getContentItemCount() - 1)) {
        }

        // GALRIRIO takes the product-type-aware path, MAGENTO and LIGHT_SPEED share the other, and
        // any other app type binds nothing.
        switch (mAppType) {
            case GALRIRIO:
                bindDataForNormal(viewHolder, position);
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                bindDataForMagento(viewHolder, position);
                break;
        }
    }

    @Override
    protected int getContentViewType(int position) {
        // Every content row reports the same type, taken from the mode, so after a mode change
        // RecyclerView cannot reuse holders inflated for the old layout.
        return getItemViewType();
    }

    /**
     * MenuBuilder actions are relayed to the host Callback when one is set and silently dropped
     * otherwise; the same holds for the three methods below.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToWishList(productBaseModel);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(productBaseModel);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(productBaseModel);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productBaseModel) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(productBaseModel);
        }
    }

    /**
     * Each switch method delegates to switchToMode, which ignores a request for the mode already
     * in use.
     */
    public void switchToListView() {
        switchToMode(ProductSettings.DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(ProductSettings.DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(ProductSettings.DisplayMode.GRID);
    }

    public void switchToWishListView() {
        switchToMode(ProductSettings.DisplayMode.WISH_LIST);
    }

    /**
     * Replaces the contents in place, and a null or empty collection leaves no products. It ends
     * with the inherited no-argument notifyDataSetChanged, a full rebind, so header and footer
     * rows are refreshed too.
     */
    public void notifyDataSetChanged(Collection<ProductBaseModel> productBaseModels) {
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

    /**
     * Removes only the first product whose id matches the given one ignoring case, so ids "A1" and
     * "a1" match. Both model and its id must be non-null, or the comparison throws.
     */
    public void removeProductItemChanged(ProductBaseModel model) {
        if (mItems != null) {
            ProductBaseModel removedItem = null;
            for (ProductBaseModel item : mItems) {
                if (model.getId().equalsIgnoreCase(item.getId())) {
                    removedItem = item;
                    break;
                }
            }
            if (removedItem != null) {
                mItems.remove(removedItem);
            }
        }
        // The refresh runs even when no product matched.
        notifyDataSetChanged();
    }

    /**
     * Empties the list; the header and footer rows of the current mode remain.
     */
    public void removeAllProductItem() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing products without filtering duplicates; the collection must be
     * non-null, because addAll throws on null.
     */
    public void notifyAddMoreDataSet(Collection<ProductBaseModel> productBaseModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(productBaseModels);
        // A full refresh is used rather than a range insertion, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Stores the position and product on the holder so that onItemClick can report this row's
     * product.
     */
    private void bindDataForMagento(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductBaseModel product = mItems.get(position);
        holder.position = position;
        holder.productBaseModel = product;

        holder.tvTitle.setText(product.getTitle());

        // The catalog label shows only when the catalog display, its list and a non-empty value
        // all exist; otherwise it is hidden, which also clears a label left on a recycled holder.
        if (product.getCatalogDisplay() != null && product.getCatalogDisplay()
                .getList() != null) {
            if (!TextUtils.isEmpty(product.getCatalogDisplay().getList().getValue())) {
                holder.tvCatalogDisplay.setText(product.getCatalogDisplay().getList()
                        .getValue());
                holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                holder.tvCatalogDisplay.setVisibility(View.GONE);
            }
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        boolean stockEnabled = product.isStockEnabled();
        if (stockEnabled) {
            String stockLabel = product.isInStock() ? strInStock : strOutStock;
        }

        // This path fills the price view for every product without changing its visibility.
        holder.viewProductPrice.displayPrice(product.getPriceModel());

        UILUtils.displayImageForView(product.getImage(), holder.imvImage);
    }

    /**
     * Binds the title, catalog label and image the same way as the other path, then lets the
     * product type decide price visibility.
     */
    private void bindDataForNormal(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductBaseModel product = mItems.get(position);
        holder.position = position;
        holder.productBaseModel = product;

        holder.tvTitle.setText(product.getTitle());

        if (product.getCatalogDisplay() != null && product.getCatalogDisplay()
                .getList() != null) {
            if (!TextUtils.isEmpty(product.getCatalogDisplay().getList().getValue())) {
                holder.tvCatalogDisplay.setText(product.getCatalogDisplay().getList()
                        .getValue());
                holder.tvCatalogDisplay.setVisibility(View.VISIBLE);
            } else {
                holder.tvCatalogDisplay.setVisibility(View.GONE);
            }
        } else {
            holder.tvCatalogDisplay.setVisibility(View.GONE);
        }

        UILUtils.displayImageForView(product.getImage(), holder.imvImage);

        GalriRioProductType galriRioProductType = product.getjMangoProductType();
        // getjMangoProductType must be non-null, because a switch on a null enum throws; product
        // types outside these three cases do not touch the price view.
        switch (galriRioProductType) {
            case SIMPLEST:
                setUpUnknownProduct(holder);
                break;
            case TEXT_PHOTO_BASE:
                setUpTextBaseProduct(holder, product);
                break;
            case QUOTE:
                setUpQuoteProduct(holder, product);
                break;
        }
    }

    private void setUpUnknownProduct(ProductViewHolder viewHolder) {
        viewHolder.viewProductPrice.setVisibility(View.GONE);
    }

    /**
     * The price is shown only when the product enables it; when isPriceEnabled is false, the price
     * view is hidden entirely.
     */
    private void setUpTextBaseProduct(ProductViewHolder viewHolder, ProductBaseModel productBaseModel) {
        if (productBaseModel.isPriceEnabled()) {
            viewHolder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
            viewHolder.viewProductPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewProductPrice.setVisibility(View.GONE);
        }

        if (productBaseModel.isStockEnabled()) {
            String stockLabel = productBaseModel.isInStock() ? strInStock : strOutStock;
        }
    }

    private void setUpQuoteProduct(ProductViewHolder viewHolder, ProductBaseModel productBaseModel) {
        // Quote products never show a price.
        viewHolder.viewProductPrice.setVisibility(View.GONE);

        if (productBaseModel.isStockEnabled()) {
            String stockLabel = productBaseModel.isInStock() ? strInStock : strOutStock;
        }
    }

    /**
     * Changes the mode and rebinds everything only when the requested mode differs, so repeated
     * requests for the current mode cost nothing. Header and footer counts, layout and view type
     * all follow the new mode on that rebind.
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

    /**
     * WISH_LIST has no case, so it keeps the list layout set as the default.
     */
    private int getResourceIdViaMode() {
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
            case WISH_LIST:
                viewType = TYPE_WISH_LIST;
                break;
        }
        return viewType;
    }

    /**
     * Looks up the holder from the clicked view's tag; a missing tag or an unset callback means
     * the click is ignored.
     */
    private View.OnClickListener onItemClick = v -> {
        ProductViewHolder productViewHolder = (ProductViewHolder) v.getTag();
        if (productViewHolder != null && mCallback != null) {
            mCallback.onViewProductDetails(productViewHolder.productBaseModel);
        }
    };

    /**
     * Host-side receiver of product actions from this adapter, registered through setCallback.
     */
    public interface Callback {

        boolean isInWishList(ProductBaseModel productBaseModel);

        void onAddToWishList(ProductBaseModel productBaseModel);

        void onRemoveFromWishList(ProductBaseModel productBaseModel);

        void onAddToShoppingCart(ProductBaseModel productBaseModel);

        void onViewProductDetails(ProductBaseModel productBaseModel);

    }
}
