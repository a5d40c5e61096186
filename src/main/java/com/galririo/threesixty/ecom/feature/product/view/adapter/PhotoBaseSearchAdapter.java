/*
 * Shows a flat list of products as recycler rows, followed by blank footer rows whose height is
 * the bottom toolbar height. Product lists or categories come in through the notifyDataSetChanged
 * overloads, which copy them into mProductsInCategory; the base adapter then asks for header,
 * footer and content counts and for the matching view holders. Row clicks and the per-row option
 * menu go through PhotoViewHolder tags back to the shared Callback. Menu actions return here
 * through MenuBuilder.Callback and are passed on to that Callback. The display mode changes only
 * the number of footer rows.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.menu.MenuBuilder;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.HeaderFooterRecycleViewAdapter;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for photo search results; content rows are the products,
 * followed by empty footer rows sized to the bottom toolbar height.
 */
public class PhotoBaseSearchAdapter extends HeaderFooterRecycleViewAdapter
        implements MenuBuilder.Callback {

    private static final int LIST_HEADER_COUNT = 0;
    private static final int LIST_FOOTER_COUNT = 1;

    private static final int GRID_HEADER_COUNT = 0;
    private static final int GRID_FOOTER_COUNT = 2;

    /**
     * Only TYPE_LIST is returned by getItemViewType, so all content rows share one view type.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_CARD = 2;
    private static final int TYPE_GRID = 3;

    private Context mContext;
    private int mImageSize;

    private ProductSettings.DisplayMode          mMode              = ProductSettings.DisplayMode.LIST;
    private PhotoBaseAdapter.Callback            mCallback;
    private PhotoCategoryModel                   mCategoryModel;
    private List<PhotoCategoryModel>             mSubCategories     = new ArrayList<>();
    private List<ProductBaseModel>               mProductsInCategory = new ArrayList<>();
    private String                               strInStock;
    private String                               strOutStock;

    /**
     * Both listeners read the holder from the clicked view's tag, which PhotoViewHolder sets on
     * itself. A holder with a category selects that category; otherwise the product is opened.
     * Content rows always clear the category, so in this adapter a row click opens product
     * details.
     */
    private final View.OnClickListener onItemClick = (view) -> {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) view.getTag();
        if (photoViewHolder != null && mCallback != null) {
            if (photoViewHolder.photoCategoryModel != null) {
                // Selects category
                mCallback.onSelectCategory(photoViewHolder.photoCategoryModel);
            } else {
                // View product details
                mCallback.onViewProductDetails(photoViewHolder.productBaseModel);
            }
        }
    };

    /**
     * Builds the option menu anchored on the row's option image. Add-to-cart needs both stock and
     * cart to be enabled, so a cart-enabled product with no stock gets canAddToCart false. The
     * menu's choices come back through this adapter's MenuBuilder.Callback methods.
     */
    private final View.OnClickListener onOptionClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) v.getTag();
            if (photoViewHolder != null && mCallback != null) {

                ProductBaseModel productBaseModel = photoViewHolder.productBaseModel;

                boolean isInWishList = mCallback.isInWishList(productBaseModel);

                boolean isAllowAddToShoppingCart = productBaseModel.isAddFromListEnabled();

                boolean canAddToCart = productBaseModel.isInStock() &&
                        productBaseModel.isShoppingCartEnabled();

                new MenuBuilder()
                        .build(photoViewHolder.optionImage,
                                productBaseModel,
                                PhotoBaseSearchAdapter.this,
                                isInWishList,
                                isAllowAddToShoppingCart,
                                canAddToCart)
                        .show();
            }
        }
    };

    /**
     * The context must be an Activity, because the cast for the screen width fails otherwise. For
     * example, a 1080 px wide screen gives 270 px square thumbnails.
     */
    public PhotoBaseSearchAdapter(Context context, PhotoBaseAdapter.Callback callback) {
        mContext = context;
        mCallback = callback;
        // Product thumbnails take a quarter of the screen width
        mImageSize = ScreenHelper.getScreenWidth((Activity) context) / 4;
        strInStock = mContext.getString(R.string.product_stock_in_stock);
        strOutStock = mContext.getString(R.string.product_stock_out_of_stock);
    }

    private int getItemViewType() {
        return TYPE_LIST;
    }

    @Override
    protected int getNumberOfHeader() {
        // No mode has headers, so onCreateHeaderViewHolder is never asked for a view. The super
        // value is used only for a mode that is not listed.
        switch (mMode) {
            case GRID:
                return 0;
            case LIST:
                return 0;
            case CARD:
                return 0;
        }

        return super.getNumberOfHeader();
    }

    @Override
    protected int getNumberOfFooter() {
        // Grid mode ends with two blank rows and list or card mode with one. For example, 5
        // products give 6 rows in LIST and 7 in GRID.
        switch (mMode) {
            case GRID:
                return 2;
            case LIST:
                return 1;
            case CARD:
                return 1;
        }

        return super.getNumberOfFooter();
    }

    @Override
    protected int getContentItemCount() {
        return mProductsInCategory.size();
    }


    /**
     * Header count is zero in every listed mode, so returning null here is never reached in those
     * modes.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // This class haven't used header here
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // Inflating with the parent but without attaching gives the view layout params, which the
        // next step needs in order to set the height.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_recycler_view_empty_item, parent, false);

        ViewGroup.LayoutParams params = view.getLayoutParams();

        // Each footer row is exactly as tall as the bottom toolbar, which leaves that much blank
        // space after the last product.
        params.height = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.product_bottom_tool_bar_height);

        return new EmptyViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated in every mode, so switching modes does not change how rows
        // look.
        View view = LayoutInflater.from(parent.getContext()).inflate(getResourceIdViaMode(), parent, false);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(view, onItemClick, onOptionClickedListener);
            // The thumbnail is a fixed square of mImageSize, vertically centred and left aligned
            // in its RelativeLayout parent. This replaces whatever size the layout gave it.
            int size = Double.valueOf(mImageSize).intValue();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    size ,  size);

            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            photoViewHolder.productImage.setLayoutParams(layoutParams);

        return photoViewHolder;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) viewHolder;

        // Rows are recycled, so every visibility and field below is set again on each bind rather
        // than assumed from a previous product.
        holder.position = position;


        holder.categoryText.setVisibility(View.GONE);
        holder.categoryImage.setVisibility(View.GONE);

        holder.productImage.setVisibility(View.VISIBLE);
        holder.productLayout.setVisibility(View.VISIBLE);
        holder.productText.setVisibility(View.VISIBLE);
        holder.optionImage.setVisibility(View.GONE);
        holder.productPriceBuilder.setVisibility(View.VISIBLE);

            //  Get product belongs to this category
        ProductBaseModel productBaseModel = mProductsInCategory.get(position);


            holder.productBaseModel = productBaseModel;
            // Clearing the category makes a row click open product details and not category
            // selection.
            holder.photoCategoryModel = null;

            if (productBaseModel.getImage() != null) {
                UILUtils.displayImageForView(productBaseModel.getImage(),
                        holder.productImage);
            } else {
                // A product without an image shows the default photo, so a recycled row never
                // keeps the previous product's picture.
                holder.productImage.setImageResource(R.drawable.img_default_photo);
            }
            holder.productText.setText(productBaseModel.getTitle());

            // With stock tracking off, the stock line is hidden completely and no in-stock or
            // out-of-stock text is shown.
            if (productBaseModel.isStockEnabled()) {
                String stockText = productBaseModel.isInStock() ?
                        strInStock : strOutStock;
                holder.productStockText.setText(stockText);
                holder.productStockText.setVisibility(View.VISIBLE);
            } else {
                holder.productStockText.setVisibility(View.GONE);
            }

            // A price is drawn only when it is enabled and a price model exists; otherwise the
            // price view is hidden.
            if (productBaseModel.isPriceEnabled() && productBaseModel.getPriceModel() != null) {
                holder.productPriceBuilder.displayPrice(productBaseModel.getPriceModel());
                holder.productPriceBuilder.setVisibility(View.VISIBLE);
            } else {
                holder.productPriceBuilder.setVisibility(View.GONE);
            }

            // Only layouts that contain the description view get the HTML description rendered as
            // styled text.
            if (holder.productDescriptionText != null) {
                String textFromHtml = productBaseModel.getDescription();
                holder.productDescriptionText.setText(Html.fromHtml(textFromHtml));
            }
    }

    @Override
    protected int getContentViewType(int position) {
        return getItemViewType();
    }

    /*---------------------------------------------*
     * Callback from the option from the menu      *
     ---------------------------------------------*/

    @Override
    public void onAddToWishList(ProductBaseModel productBaseModel) {
        // All four menu actions are passed to the Callback and do nothing while it is null.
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
     * The switch methods go through switchToMode, which redraws only when the mode actually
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

    /**
     * Replaces the rows with a copy of the given products; later changes to the caller's list do
     * not reach the adapter. A null or empty list leaves no content rows but still refreshes, so
     * the footer rows remain.
     */
    public void notifyDataSetChanged(List<ProductBaseModel> productBaseModels) {
        if (mProductsInCategory == null) {
            mProductsInCategory = new ArrayList<>();
        } else {
            mProductsInCategory.clear();
        }

        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            mProductsInCategory.addAll(productBaseModels);
        }

        notifyDataSetChanged();
    }

    /**
     * A null category is ignored with no refresh. Otherwise the category and its sub-categories
     * are stored and the product rows are replaced with the category's products; rows come only
     * from those products.
     */
    public void notifyDataSetChanged(PhotoCategoryModel photoCategoryModel) {
        if (photoCategoryModel != null) {
            mCategoryModel = photoCategoryModel;

            if (mSubCategories == null) {
                mSubCategories = new ArrayList<>();
            } else {
                mSubCategories.clear();
            }
            if (photoCategoryModel.getSubCategories() != null) {
                mSubCategories.addAll(photoCategoryModel.getSubCategories());
            }

            if (mProductsInCategory == null) {
                mProductsInCategory = new ArrayList<>();
            } else {
                mProductsInCategory.clear();
            }
            if (photoCategoryModel.getProductBaseModels() != null) {
                mProductsInCategory.addAll(photoCategoryModel.getProductBaseModels());
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The callback may be set to null; every forward and click handler checks for null first.
     */
    public void setCallback(PhotoBaseAdapter.Callback callback) {
        mCallback = callback;
    }

    /**
     * Changing mode changes the footer count, so the whole data set is refreshed, but only when
     * the new mode differs from the current one.
     */
    private void switchToMode(ProductSettings.DisplayMode mode) {
        switch (mode) {
            case GRID:
                if (ProductSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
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

    private int getResourceIdViaMode() {
        return R.layout.adapter_photo_search_list_view;
    }

    /**
     * The holder tags itself on both the row view and the option image, which is how the shared
     * click listeners find the row's product.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public View viewParent;
        public ProductBaseModel productBaseModel;
        public PhotoCategoryModel photoCategoryModel;

        @Bind(R.id.ImvCategoryPhoto)
        public ImageView categoryImage;

        @Bind(R.id.tvCategoryItemCount)
        public TextView categoryText;

        @Bind(R.id.imvProductPhoto)
        public ImageView productImage;

        @Bind(R.id.boxProductInfo)
        public View productLayout;

        @Bind(R.id.tvProductTitle)
        public TextView productText;

        @Bind(R.id.tvStock)
        public TextView productStockText;

        @Bind(R.id.viewPriceBuilder)
        public LargePriceViewBuilder productPriceBuilder;

        @Nullable
        @Bind(R.id.tvProductDescription)
        public TextView productDescriptionText;

        @Bind(R.id.imvAction)
        public ImageView optionImage;

        @Bind(R.id.photo_layout)
        public View photoLayout;

        public PhotoViewHolder(View itemView, View.OnClickListener onItemClick,
                               View.OnClickListener onOptionClick) {
            super(itemView);
            viewParent = itemView;

            // Binding has to come before the listeners are set, because optionImage stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            viewParent.setOnClickListener(onItemClick);
            viewParent.setTag(this);

            optionImage.setOnClickListener(onOptionClick);
            optionImage.setTag(this);
        }
    }

}
