package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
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
import com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lists products through HeaderFooterRecycleViewAdapter, inflating a list, card or grid layout
 * according to mMode and adding empty spacer rows around the content. Products are loaded with
 * notifyDataSetChanged or notifyAddMoreDataSet, removed by id, or cleared. Each content bind fills
 * title, description and image, then shows price and stock according to the product type. A row
 * tap opens details. A tap on the option icon builds a MenuBuilder popup, whose chosen actions
 * come back through this adapter as MenuBuilder.Callback and are forwarded to the Callback set
 * with setCallback. Changing mode refreshes everything, so new holders are inflated with the new
 * layout.
 */
public class TextBaseAdapter extends HeaderFooterRecycleViewAdapter implements MenuBuilder.Callback {

    /**
     * There is one content view type per display mode, and getContentViewType returns the one for
     * the current mode.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;
    private static final int TYPE_WISH_LIST = 4;

    private static final int LIST_FOOTER_COUNT = 1;
    private static final int LIST_HEADER_COUNT = 0;
    /**
     * Grid mode gets 1 + 1 = 2 footer spacers, while list and card modes get one.
     */
    private static final int GRID_FOOTER_COUNT = LIST_FOOTER_COUNT + 1;
    private static final int GRID_HEADER_COUNT = LIST_HEADER_COUNT;


    /**
     * The mode starts as LIST and changes only through switchToMode.
     */
    private ProductSettings.DisplayMode mMode = DisplayMode.LIST;
    private Callback mCallback;
    private List<ProductBaseModel> mItems;
    private Context mContext;
    /**
     * Both stock labels are read once in the constructor, so binding only picks one of them.
     */
    private String strInStock;
    private String strOutStock;

    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag is expected to be its TextViewHolder. A null tag or no
            // callback ignores the tap.
            TextViewHolder productViewHolder = (TextViewHolder) view.getTag();
            if (productViewHolder != null && mCallback != null) {
                mCallback.onViewProductDetails(productViewHolder.productBaseModel);
            }
        }
    };

    private View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextViewHolder productViewHolder = (TextViewHolder) v.getTag();
            if (productViewHolder != null && mCallback != null) {
                ProductBaseModel productBaseModel = productViewHolder.productBaseModel;
                boolean isInWishList = mCallback.isInWishList(productBaseModel);
                boolean addToListEnabled = productBaseModel.isAddFromListEnabled();
                // A product is buyable only when it is in stock, cart-enabled and has a price
                // model with price >= 0. For example, price 0 is buyable and price -1 is not. The
                // null check must come before getPrice for the short-circuit to protect it.
                boolean canBuy = productBaseModel.isInStock()
                        && productBaseModel.isShoppingCartEnabled()
                        && productBaseModel.getPriceModel() != null
                        && productBaseModel.getPriceModel().getPrice() >= 0;
                // The menu is anchored to the option icon, and this adapter is passed as the
                // menu's callback so that chosen actions reach the forwarding methods below.
                new MenuBuilder().build(productViewHolder.imvOption,
                        productBaseModel,
                        TextBaseAdapter.this,
                        isInWishList,
                        addToListEnabled,
                        canBuy).show();
            }
        }
    };

    /**
     * The owner implements this interface to act on product actions and to say whether a product
     * is already wish-listed when the option menu is built.
     */
    public interface Callback {
        void onAddToWishList(ProductBaseModel productBaseModel);

        void onRemoveFromWishList(ProductBaseModel productBaseModel);

        void onAddToShoppingCart(ProductBaseModel productBaseModel);

        void onViewProductDetails(ProductBaseModel productBaseModel);

        boolean isInWishList(ProductBaseModel productBaseModel);
    }

    public TextBaseAdapter(Context context) {
        mContext = context;
        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);

    }

    @Override
    protected int getNumberOfHeader() {
        // List, card and grid modes have no header. Only WISH_LIST falls through to the base class
        // count.
        switch (mMode) {
            case LIST:
            case CARD:
            case GRID:
                return LIST_HEADER_COUNT;

            default:
                return super.getNumberOfHeader();
        }
    }

    @Override
    protected int getNumberOfFooter() {
        // Example: GRID returns GRID_FOOTER_COUNT, which is 2, and LIST or CARD return 1.
        switch (mMode) {
            case LIST:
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
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A zero height makes the header take no space.
        params.height = 0;

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_view_empty_item, parent, false);

        // Footer leaves room for the bottom tool bar
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new HeaderFooterRecycleViewAdapter.EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen from mMode at creation time. It stays matched to the mode because
        // getContentViewType changes with the mode.
        View view = LayoutInflater.from(parent.getContext()).inflate(getResourceIdViaMode(), parent, false);
        TextViewHolder productViewHolder = new TextViewHolder(view, onItemClick, onOptionClickedListener);
        return productViewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Do nothing
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Do nothing
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        // Position indexes mItems directly, so it is the index among content rows only.
        ProductBaseModel product = mItems.get(position);

        holder.position = position;
        holder.productBaseModel = product;

        holder.tvTitle.setText(product.getTitle());
        holder.tvDescription.setText(product.getDescription());
        // The catalog label is hidden for every product.
        holder.tvCatalogDisplay.setVisibility(View.GONE);

        UILUtils.displayImageForView(product.getImage(), holder.imvImage);

        GalriRioProductType galriRioProductType = product.getjMangoProductType();
        // Only SIMPLEST, TEXT_PHOTO_BASE and QUOTE change the price and stock views. Other types
        // leave them as they are.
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
            default:
                break;

        }
    }

    @Override
    protected int getContentViewType(int basePosition) {
        // Returning the mode's type keeps holders inflated for one layout from being reused after
        // switching to another.
        return getItemViewType();
    }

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

    public void switchToListView() {
        switchToMode(DisplayMode.LIST);
    }

    public void switchToCardView() {
        switchToMode(DisplayMode.CARD);
    }

    public void switchToGridView() {
        switchToMode(DisplayMode.GRID);
    }

    /**
     * Replaces all content with the given products. A null collection throws from addAll.
     */
    public void notifyDataSetChanged(Collection<ProductBaseModel> productBaseModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        mItems.addAll(productBaseModels);
        notifyDataSetChanged();
    }

    public void removeProductItemChanged(ProductBaseModel model) {
        // The last item whose id equals the model's id, ignoring case, is removed. When none
        // matches, the new placeholder model is what gets passed to remove.
        ProductBaseModel removedItem = new ProductBaseModel();
        if(mItems != null) {
            for (ProductBaseModel mItem : mItems) {
                if(model.getId().equalsIgnoreCase(mItem.getId())){
                    removedItem = mItem;
                }
            }
            mItems.remove(removedItem);
        }
        // Refreshes even when mItems is null.
        notifyDataSetChanged();
    }

    public void removeAllProductItem(){
        if (mItems != null) {
            mItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current items instead of replacing them, then redraws the whole list.
     */
    public void notifyAddMoreDataSet(Collection<ProductBaseModel> productBaseModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(productBaseModels);
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * SIMPLEST products show neither stock nor price.
     */
    private void setUpUnknownProduct(TextViewHolder viewHolder) {
        viewHolder.tvStockStatus.setVisibility(View.GONE);
        viewHolder.viewProductPrice.setVisibility(View.GONE);
    }

    private void setUpTextBaseProduct(TextViewHolder viewHolder,
                                      ProductBaseModel productBaseModel) {
        if (productBaseModel.isShoppingCartEnabled()) {
        }

        // The price is drawn from the price model only when pricing is enabled.
        if (productBaseModel.isPriceEnabled()) {
            viewHolder.viewProductPrice.displayPrice(productBaseModel.getPriceModel());
            viewHolder.viewProductPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewProductPrice.setVisibility(View.GONE);
        }

        if (productBaseModel.isStockEnabled()) {
            // When stock display is enabled, the label reads in stock or out of stock depending on
            // isInStock.
            String s = productBaseModel.isInStock() ? strInStock : strOutStock;
            viewHolder.tvStockStatus.setText(s);
            viewHolder.tvStockStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStockStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Quote products never show a price. Their stock label follows the same rule as text products.
     */
    private void setUpQuoteProduct(TextViewHolder viewHolder, ProductBaseModel productBaseModel) {
        if (productBaseModel.isShoppingCartEnabled()) {
        }

        viewHolder.viewProductPrice.setVisibility(View.GONE);

        if (productBaseModel.isStockEnabled()) {
            String s = productBaseModel.isInStock() ? strInStock : strOutStock;
            viewHolder.tvStockStatus.setText(s);
            viewHolder.tvStockStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvStockStatus.setVisibility(View.GONE);
        }
    }

    private void switchToMode(DisplayMode displayMode) {
        // A refresh happens only when the mode actually changes, so calling switchToGridView twice
        // redraws once. The public switchers pass only LIST, CARD or GRID.
        switch (displayMode) {
            case LIST:
                if (DisplayMode.LIST != mMode) {
                    mMode = displayMode;
                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (DisplayMode.CARD != mMode) {
                    mMode = displayMode;
                    notifyDataSetChanged();
                }
                break;
            case GRID:
                if (DisplayMode.GRID != mMode) {
                    mMode = displayMode;
                    notifyDataSetChanged();
                }
                break;
            case WISH_LIST:
                if (DisplayMode.WISH_LIST != mMode) {
                    mMode = displayMode;
                    notifyDataSetChanged();
                }
                break;
        }
    }

    private int getResourceIdViaMode() {
        // LIST and WISH_LIST both use the list layout, and only GRID and CARD replace it.
        int id = R.layout.adapter_text_list_view;
        switch (mMode) {
            case GRID:
                id = R.layout.adapter_text_grid_view;
                break;
            case CARD:
                id = R.layout.adapter_text_card_view;
                break;
            default:
                break;
        }
        return id;
    }

    private int getItemViewType() {
        // WISH_LIST gets its own type even though it shares the list layout.
        int type = TYPE_LIST;
        switch (mMode) {
            case GRID:
                type = TYPE_GRID;
                break;
            case CARD:
                type = TYPE_CARD;
                break;
            case WISH_LIST:
                type = TYPE_WISH_LIST;
                break;
            default:
                break;
        }
        return type;
    }
}
