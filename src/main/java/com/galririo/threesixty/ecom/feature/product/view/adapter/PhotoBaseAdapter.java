/*
 * Feeds a RecyclerView with one category's sub-categories followed by its products, inflating one
 * item layout chosen by the current display mode (list, card or grid) plus empty footer rows whose
 * count depends on the mode. notifyDataSetChanged(PhotoCategoryModel) copies the category's two
 * lists into the adapter and must run before any content row is bound, because binding reads
 * mCategoryModel. Each row's PhotoViewHolder keeps the model it shows and is set as the tag of its
 * root view and option icon, so the shared click listeners recover the row from the clicked view.
 * Row taps and menu choices are forwarded to the Callback, which also answers whether a product is
 * in the wish list.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoBaseAdapter extends HeaderFooterRecycleViewAdapter
        implements MenuBuilder.Callback {

    /**
     * These counts feed getNumberOfHeader and getNumberOfFooter: grid mode gets two footers, list
     * and card one, and no mode has headers.
     */
    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;
    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;
    /**
     * View type ids returned for content rows; all rows share the type of the current mode.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    private Context mContext;
    private ProductSettings.DisplayMode mMode = ProductSettings.DisplayMode.LIST;
    /**
     * Sub-categories occupy the first content positions and products follow; both lists are
     * refilled in place by notifyDataSetChanged(PhotoCategoryModel).
     */
    private List<PhotoCategoryModel> mSubCategories;
    private List<ProductBaseModel> mProductsInCategory;
    /**
     * Null until notifyDataSetChanged(PhotoCategoryModel) runs with a non-null category, yet
     * onBindContentViewHolder dereferences it.
     */
    private PhotoCategoryModel mCategoryModel;
    private Callback mCallback;
    /**
     * Stock labels are read once from resources in the constructor.
     */
    private String strInStock, strOutStock;
    /**
     * One listener instance serves every row; the row is found through the tapped view's tag.
     */
    private View.OnClickListener onItemClick = this::onItemClicked;
    private View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the holder set in its constructor; with no tag or no callback the tap
            // does nothing.
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) v.getTag();
            if (photoViewHolder != null && mCallback != null) {
                ProductBaseModel productBaseModel = photoViewHolder.productBaseModel;
                boolean isInWishList = mCallback.isInWishList(productBaseModel);
                boolean isViewProductEnabled = productBaseModel.isAddFromListEnabled();
                // The adding flag requires an in-stock, cart-enabled product with a price of zero
                // or more; a missing price model turns it off.
                boolean isAddingToWishListEnabled = productBaseModel.isInStock()
                        && productBaseModel.isShoppingCartEnabled()
                        && productBaseModel.getPriceModel() != null
                        && productBaseModel.getPriceModel().getPrice() >= 0;

                // A new menu is built on every tap from the option icon, the product, this adapter
                // as receiver of the choices and the three flags, and then shown.
                new MenuBuilder().build(
                        photoViewHolder.optionImage,
                        productBaseModel,
                        PhotoBaseAdapter.this,
                        isInWishList,
                        isViewProductEnabled,
                        isAddingToWishListEnabled
                ).show();
            }
        }
    };

    /**
     * Lists start empty, so the content count is zero until
     * notifyDataSetChanged(PhotoCategoryModel) fills them; the context must be non-null, since the
     * stock strings are read here at once.
     */
    public PhotoBaseAdapter(Context context, Callback callback) {
        mSubCategories = new ArrayList<>();
        mProductsInCategory = new ArrayList<>();
        mContext = context;
        mCallback = callback;

        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);
    }

    /**
     * A row holding a category model opens that category; any other row opens details for its
     * product model.
     */
    final void onItemClicked(View v) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) v.getTag();
        if (photoViewHolder != null && mCallback != null) {
            if (photoViewHolder.photoCategoryModel != null) {
                mCallback.onSelectCategory(photoViewHolder.photoCategoryModel);
            } else {
                mCallback.onViewProductDetails(photoViewHolder.productBaseModel);
            }


        }
    }

    /**
     * Card mode reuses the list counts; the default branch only serves a mode not listed here.
     */
    @Override
    protected int getNumberOfHeader() {
        int result = 0;
        switch (mMode) {
            case GRID:
                result = GRID_HEADER_COUNT;
                break;
            case LIST:
                result = LIST_HEADER_COUNT;
                break;
            case CARD:
                result = LIST_HEADER_COUNT;
                break;
            default:
                result = super.getNumberOfHeader();
                break;
        }
        return result;
    }

    @Override
    protected int getNumberOfFooter() {
        int result = 0;
        switch (mMode) {
            case GRID:
                result = GRID_FOOTER_COUNT;
                break;
            case LIST:
                result = LIST_FOOTER_COUNT;
                break;
            case CARD:
                result = LIST_FOOTER_COUNT;
                break;
            default:
                result = super.getNumberOfFooter();
                break;
        }
        return result;
    }

    @Override
    protected int getContentItemCount() {
        // Example: 3 sub-categories and 5 products give 8 content rows, positions 0 to 2 for
        // categories and 3 to 7 for products.
        return mSubCategories.size() + mProductsInCategory.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Every mode reports zero headers, so no header row asks for this holder.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // Every footer is an empty item whose height is set to the product bottom tool bar height;
        // grid mode adds two of them, list and card one.
        int heightEmptyView = mContext.getResources().getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_view_empty_item, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Inflating with a parent and attachToRoot false gives the view layout params from that
        // parent, so getLayoutParams is non-null here.
        layoutParams.height = heightEmptyView;
        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the mode at creation time; because the view type also changes with
        // the mode, holders inflated for one mode are kept apart from those of another.
        View view = LayoutInflater.from(parent.getContext()).inflate(getResourceIdViaMode(), parent, false);
        // Each holder gets the same two shared listeners and tags its own views with itself.
        return new PhotoViewHolder(view, onItemClick, onOptionClickedListener);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        //no op
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        //no op
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int realPosition) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        // Stored on the holder, though the click paths shown here read the bound models instead.
        photoViewHolder.position = realPosition;

        boolean showCategory = false;

        // Category rows are detected from the size of mCategoryModel's own sub-category list, not
        // from mSubCategories; the two agree because notifyDataSetChanged(PhotoCategoryModel)
        // copies one into the other.
        if (mCategoryModel.getSubCategories() != null
                && realPosition < mCategoryModel.getSubCategories().size()) {
            showCategory = true;
        }

        if (showCategory) {
            photoViewHolder.boxCategory.setVisibility(View.VISIBLE);
            photoViewHolder.boxProduct.setVisibility(View.GONE);

            PhotoCategoryModel photoCategoryModel = mSubCategories.get(realPosition);
            photoViewHolder.photoCategoryModel = photoCategoryModel;
            // Clearing the other model matters because holders are recycled: onItemClicked takes
            // the category branch whenever photoCategoryModel is non-null.
            photoViewHolder.productBaseModel = null;

            int quantity = photoCategoryModel.getProductSize();
            // Shows name and count, e.g. a category named Shoes with 12 products reads
            // "Shoes(12)".
            photoViewHolder.tvCategoryItemCount.setText(
                    String.format(Locale.getDefault(), "%s(%d)", photoCategoryModel.getName(), quantity));

            // A null photo falls back to the default image, which also replaces any image left by
            // a recycled row.
            if (photoCategoryModel.getPhoto() != null) {
                UILUtils.displayImageForView(photoCategoryModel.getPhoto(), photoViewHolder.imvCategoryPhoto);
            } else {
                photoViewHolder.imvCategoryPhoto.setImageResource(R.drawable.img_default_photo);
            }

        } else {
            photoViewHolder.boxCategory.setVisibility(View.GONE);
            photoViewHolder.boxProduct.setVisibility(View.VISIBLE);

            // Products are indexed after the categories: with 3 sub-categories, content position 5
            // shows product index 2.
            ProductBaseModel productBaseModel = mProductsInCategory.get(realPosition - mSubCategories.size());
            photoViewHolder.productBaseModel = productBaseModel;
            photoViewHolder.photoCategoryModel = null;

            //SHOW Product image
            if (productBaseModel.getImage() != null) {
                UILUtils.displayImageForView(productBaseModel.getImage(), photoViewHolder.productImage);
            } else {
                photoViewHolder.productImage.setImageResource(R.drawable.img_default_photo);
            }

            //Show product info
            photoViewHolder.tvProductTitle.setText(productBaseModel.getTitle());

            String productDescription =  productBaseModel.getDescription();
            // The description is parsed as HTML, so its markup is rendered rather than shown as
            // text.
            photoViewHolder.tvProductDescription.setText(Html.fromHtml(productDescription));

            boolean priceEnabled = productBaseModel.isPriceEnabled();
            boolean isStockEnable = productBaseModel.isStockEnabled();
            // Price and stock views are shown or hidden on every bind, so a recycled row never
            // keeps the previous product's state.
            if (priceEnabled) {
                photoViewHolder.viewPriceBuilder.setVisibility(View.VISIBLE);
                photoViewHolder.viewPriceBuilder.displayPrice(productBaseModel.getPriceModel());
            } else {
                photoViewHolder.viewPriceBuilder.setVisibility(View.GONE);
            }

            if (isStockEnable) {
                // Only an in or out of stock label is shown, never a quantity.
                String strStock = productBaseModel.isInStock() ? strInStock : strOutStock;
                photoViewHolder.tvStock.setVisibility(View.VISIBLE);
                photoViewHolder.tvStock.setText(strStock);
            } else {
                photoViewHolder.tvStock.setVisibility(View.GONE);
            }
        }
    }

    private void setUpUnknownProduct(PhotoViewHolder photoViewHolder) {
        photoViewHolder.tvStock.setVisibility(View.GONE);
        photoViewHolder.viewPriceBuilder.setVisibility(View.GONE);
    }

    /**
     * Applies the same price and stock rules as the product branch of onBindContentViewHolder, but
     * fills the price before making it visible.
     */
    private void setUpTextBaseProduct(PhotoViewHolder photoViewHolder, ProductBaseModel textBaseModel) {
        boolean priceEnabled = textBaseModel.isPriceEnabled();
        boolean isStockEnable = textBaseModel.isStockEnabled();

        if (priceEnabled) {
            photoViewHolder.viewPriceBuilder.displayPrice(textBaseModel.getPriceModel());
            photoViewHolder.viewPriceBuilder.setVisibility(View.VISIBLE);
        } else {
            photoViewHolder.viewPriceBuilder.setVisibility(View.GONE);
        }

        if (isStockEnable) {
            String strStock = textBaseModel.isInStock() ? strInStock : strOutStock;
            photoViewHolder.tvStock.setText(strStock);
            photoViewHolder.tvStock.setVisibility(View.VISIBLE);
        } else {
            photoViewHolder.tvStock.setVisibility(View.GONE);
        }
    }

    /**
     * The price is always hidden; only the stock label follows the model's stock flag.
     */
    private void setUpQuoteProduct(PhotoViewHolder photoViewHolder, ProductBaseModel quoteModel) {
        photoViewHolder.viewPriceBuilder.setVisibility(View.GONE);

        boolean isStockEnable = quoteModel.isStockEnabled();
        if (isStockEnable) {
            String strStock = quoteModel.isInStock() ? strInStock : strOutStock;
            photoViewHolder.tvStock.setText(strStock);
            photoViewHolder.tvStock.setVisibility(View.VISIBLE);
        } else {
            photoViewHolder.tvStock.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewType(int position) {
        // Ignores the position: every content row has the type of the current mode.
        return getItemViewType();
    }

    /**
     * Menu choices pass straight to the Callback when one is set; with no callback they are
     * dropped.
     */
    @Override
    public void onAddToWishList(ProductBaseModel productViewModel) {
        if (mCallback != null) {
            mCallback.onAddToWishList(productViewModel);
        }
    }

    @Override
    public void onRemoveFromWishList(ProductBaseModel productViewModel) {
        if (mCallback != null) {
            mCallback.onRemoveFromWishList(productViewModel);
        }
    }

    @Override
    public void onAddToShoppingCart(ProductBaseModel productViewModel) {
        if (mCallback != null) {
            mCallback.onAddToShoppingCart(productViewModel);
        }
    }

    @Override
    public void onViewProductDetails(ProductBaseModel productViewModel) {
        if (mCallback != null) {
            mCallback.onViewProductDetails(productViewModel);
        }
    }

    /**
     * Each public switch goes through switchToMode, which refreshes only when the mode actually
     * changes.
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

    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    // The full refresh makes the RecyclerView rebuild rows with the new layout,
                    // view type and footer count.
                    notifyDataSetChanged();
                }
                break;
            case LIST:
                if (ProductSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;
            case CARD:
                if (ProductSettings.DisplayMode.CARD != mMode) {
                    mMode = mode;
                    notifyDataSetChanged();
                }
                break;

        }
    }

    /**
     * A null category is ignored and the current content stays; otherwise both lists are cleared
     * and refilled from the category, a null list counting as empty, before a full refresh.
     */
    public void notifyDataSetChanged(PhotoCategoryModel photoCategoryModel) {
        if (photoCategoryModel == null){
            return;
        }
        mCategoryModel = photoCategoryModel;

        // Refilling in place rather than assigning keeps the adapter's lists separate from the
        // category's own lists.
        if(mSubCategories==null){
            mSubCategories = new ArrayList<>();
        }else{
            mSubCategories.clear();
        }
        if (photoCategoryModel.getSubCategories()!=null){
            mSubCategories.addAll(photoCategoryModel.getSubCategories());
        }

        if(mProductsInCategory ==null){
            mProductsInCategory = new ArrayList<>();
        }else {
            mProductsInCategory.clear();
        }
        if (photoCategoryModel.getProductBaseModels()!=null){
            mProductsInCategory.addAll(photoCategoryModel.getProductBaseModels());
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the receiver of all taps and menu choices; null silences them, as every forwarding
     * path checks for it.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private int getResourceIdViaMode() {
        // The list layout is the fallback for an unmatched mode.
        int result = R.layout.adapter_photo_list_view;
        switch (mMode) {
            case GRID:
                result = R.layout.adapter_photo_grid_view;
                break;
            case LIST:
                result = R.layout.adapter_photo_list_view;
                break;
            case CARD:
                result = R.layout.adapter_photo_card_view;
                break;
            default:
                break;
        }
        return result;
    }

    private int getItemViewType() {
        int result = TYPE_LIST;
        switch (mMode) {
            case GRID:
                result = TYPE_GRID;
                break;
            case LIST:
                result = TYPE_LIST;
                break;
            case CARD:
                result = TYPE_CARD;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Receiver of row taps and menu choices; isInWishList is asked each time the option menu is
     * built, and its answer is passed to MenuBuilder.
     */
    public interface Callback {
        void onAddToWishList(ProductBaseModel productViewModel);

        void onRemoveFromWishList(ProductBaseModel productViewModel);

        void onAddToShoppingCart(ProductBaseModel productViewModel);

        boolean isInWishList(ProductBaseModel productViewModel);

        void onViewProductDetails(ProductBaseModel productViewModel);

        void onSelectCategory(PhotoCategoryModel photoCategoryModel);
    }

    /**
     * Holds one row's views in any mode; each layout carries both the category box and the product
     * box, and binding toggles which one is visible.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public View viewParent;
        public int position;
        @Bind(R.id.boxCategory)
        public View boxCategory;
        @Bind(R.id.boxProduct)
        public View boxProduct;
        @Bind(R.id.ImvCategoryPhoto)
        public ImageView imvCategoryPhoto;
        @Bind(R.id.tvCategoryItemCount)
        public TextView tvCategoryItemCount;
        @Bind(R.id.imvProductPhoto)
        public ImageView productImage;
        @Bind(R.id.boxProductInfo)
        public View productLayout;
        @Bind(R.id.tvProductTitle)
        public TextView tvProductTitle;
        @Bind(R.id.tvStock)
        public TextView tvStock;
        @Bind(R.id.viewPriceBuilder)
        public LargePriceViewBuilder viewPriceBuilder;
        @Bind(R.id.tvProductDescription)
        public TextView tvProductDescription;
        @Bind(R.id.imvAction)
        public ImageView optionImage;

        /**
         * Binding sets one of these and clears the other, which tells onItemClicked what kind of
         * row was tapped.
         */
        public ProductBaseModel productBaseModel;
        public PhotoCategoryModel photoCategoryModel;

        public PhotoViewHolder(View itemView,
                               View.OnClickListener onItemClick,
                               View.OnClickListener onOptionClick) {
            super(itemView);
            viewParent = itemView;
            // Binding must come before optionImage is used below, because that field stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, viewParent);
            viewParent.setOnClickListener(onItemClick);
            // Tagging the root view and the icon with the holder lets the adapter's shared
            // listeners reach this row's models.
            viewParent.setTag(this);

            optionImage.setOnClickListener(onOptionClick);
            optionImage.setTag(this);
        }
    }
}
