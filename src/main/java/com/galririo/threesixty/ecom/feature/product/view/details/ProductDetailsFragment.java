/*
 * Shows the full details of one product and passes user actions back to ProductDetailsPresenter.
 * The host activity decides which dependency component injects the presenter. initDefaultData
 * attaches this view to the presenter, then passes it the product found in the arguments Bundle.
 * The presenter then calls the render methods. prepareProductViewForType must come first, because
 * most later calls go through the per-type behavior it builds. Option, quantity, cart and wish
 * list actions go to the presenter, and results are broadcast on the EventBus so other screens and
 * the cart badge can update.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BundleProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ConfigurableProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.GroupedProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.SCProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder.ProductViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery.ProductGalleryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.BoxPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppView;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and also as the callback for option pickers, the quantity box and
 * the image gallery, so child widgets report straight back here.
 */
public class ProductDetailsFragment extends BaseFragment implements ProductDetailsView,
        OptionSelectedCallback, BoxQuantityView.Callback, ProductGalleryView.Callback {

    /**
     * ButterKnife fills the bound fields when the layout from getLayoutId is inflated, so they
     * cannot be used before that point.
     */
    @Bind(R.id.boxGallery)
    ProductGalleryView boxGallery;

    @Bind(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;

    @Bind(R.id.tvProductTitle)
    TextView tvTitle;

    @Bind(R.id.btnOverview)
    AppTextView btnOverview;

    @Bind(R.id.boxContent)
    View boxContent;

    @Bind(R.id.overView)
    LinearLayout overView;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.webViewShortDesc)
    WebView webViewShortDesc;

    @Bind(R.id.btnAdditional)
    AppTextView btnAdditional;

    @Bind(R.id.webViewFullDesc)
    WebView webViewFullDesc;

    @Bind(R.id.boxDescription)
    View boxDescription;

    @Bind(R.id.myScrollView)
    NestedScrollView myScrollView;

    @Bind(R.id.boxProductViewBuilder)
    ProductViewBuilder boxProductViewBuilder;

    @Bind(R.id.boxPriceBuilder)
    BoxPriceBuilder boxPriceBuilder;

    @Bind(R.id.boxQuantity)
    BoxQuantityView boxQuantityView;

    @Bind(R.id.boxQuantityNShoppingCart)
    View boxQuantityNShoppingCart;

    @Bind(R.id.btnShoppingCart)
    Button btnShoppingCart;

    @Bind(R.id.tvOutStock)
    View tvOutStock;

    @Bind(R.id.imvAddToWishList)
    View imvAddToWishList;

    @Bind(R.id.highlightOverview)
    AppView btnOverviewHighlight;

    @Bind(R.id.highlightAdditional)
    AppView btnAdditionalHighlight;

    /**
     * Injected in setUpDagger; every render and click path uses it, so nothing here may run before
     * injection.
     */
    @Inject
    ProductDetailsPresenter mProductDetailsPresenter;

    /**
     * Built per product type by prepareProductViewForType and null until then; option, quantity,
     * settings and highlight calls all go through it, so that call must come first.
     */
    private BaseProductDetailsViewBehavior mBaseProductDetailsViewBehavior;

    /**
     * Created on the first pop-up request and reused afterwards, so repeated taps on the gallery
     * share one dialog.
     */
    private DialogPhotoShower mDialogPhotoShower;

    /**
     * The argument key chosen here decides which loadProduct overload analyseInitData calls when
     * the fragment starts.
     */
    public static ProductDetailsFragment newInstance(ProductBaseModel productBaseModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product_item", productBaseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProductDetailsFragment newInstance(ShoppingCartItemModel cartItemModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", cartItemModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the object under the same key as the shopping cart overload, so analyseInitData later
     * reads it back as a ShoppingCartItemModel.
     */
    public static ProductDetailsFragment newInstance(Serializable object) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", object);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses its own key so the presenter loads it through the CartItemModel path instead of the
     * local shopping cart path.
     */
    public static ProductDetailsFragment newInstance(CartItemModel cartItemModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("online_cart_item", cartItemModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProductDetailsFragment newInstance(WishList2ItemModel wishList2ItemModel) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("wish_list_item", wishList2ItemModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restores the title and toolbar when this fragment is shown again after going back; only the
     * product catalogue host also re-enables its navigation drawer.
     */
    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.product_details_title));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_details;
    }

    /**
     * Picks the component that matches the host activity; any other host falls back to
     * ProductComponent so the presenter is always injected.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            getComponent(PhotoCatalogComponent.class).inject(this);
        } else if (getActivity() instanceof TextCatalogueActivity) {
            getComponent(TextCatalogueComponent.class).inject(this);
        } else {
            getComponent(ProductComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mProductDetailsPresenter;
    }

    /**
     * The Overview tab starts highlighted and the Additional tab hidden; renderFullDescription
     * later shows that tab only when there is a full description.
     */
    @Override
    protected void initUI() {
        myScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        boxQuantityView.setCallback(this);

        btnOverviewHighlight.setVisibility(View.VISIBLE);
        btnAdditional.setVisibility(View.GONE);

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        }
    }

    /**
     * The view must be attached before analyseInitData starts loading, because the presenter
     * renders into it as results arrive.
     */
    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.product_details_title));
        mProductDetailsPresenter.setView(this);
        analyseInitData(this.getArguments());
    }

    /**
     * A null or empty list hides the gallery entirely instead of showing an empty pager.
     */
    @Override
    public void renderGallery(List<String> imageUrls) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            boxGallery.setVisibility(View.GONE);
        } else {
            // The gallery takes a third of the screen height; for example a 1920 pixel tall screen
            // gives 1920 / 3 = 640 pixels.
            int maxHeight = ScreenHelper.getScreenHeight(getActivity());
            int galleryHeight = maxHeight / 3;

            ViewGroup.LayoutParams params = boxGallery.getLayoutParams();
            params.height = galleryHeight;
            boxGallery.setLayoutParams(params);
            boxGallery.setResources(imageUrls);
            boxGallery.setVisibility(View.VISIBLE);
            // The callback is set only when there are images, so taps on a hidden gallery never
            // reach onClickGallery.
            boxGallery.setCallback(this);
        }
    }

    /**
     * Reached through onClickGallery and the presenter's loadPopUpGallery, so the full-screen
     * dialog opens on the image currently shown in the inline gallery.
     */
    @Override
    public void renderPopUpGallery(List<String> imageUrls) {
        if (mDialogPhotoShower == null) {
            mDialogPhotoShower = new DialogPhotoShower(getContext());
        }

        // The isShowing check stops a second tap from reloading an open dialog; an empty list
        // leaves the dialog closed.
        if (imageUrls != null && !imageUrls.isEmpty() && !mDialogPhotoShower.isShowing()) {
            mDialogPhotoShower.setResources(imageUrls, boxGallery.getCurrentImageUrl());
            mDialogPhotoShower.show();
        }
    }

    /**
     * A string made only of spaces counts as empty and hides the label.
     */
    @Override
    public void renderCatalogDisplay(String catalogDisplay) {
        if (catalogDisplay == null || catalogDisplay.trim().isEmpty()) {
            tvCatalogDisplay.setVisibility(View.GONE);
        } else {
            tvCatalogDisplay.setText(catalogDisplay);
            tvCatalogDisplay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void renderProductTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the short HTML description inline; link taps are swallowed by the client below, so the
     * text cannot navigate away from the product.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderShortDescription(String description) {
        if (description == null || description.trim().isEmpty()) {
            webViewShortDesc.setVisibility(View.GONE);
        } else {
            webViewShortDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webViewShortDesc.setWebViewClient(new WebViewClient() {
                @Override
            /* for links click event */
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
            /* prevent open any links */
                    return true;
                }
            });

            // A plain WebChromeClient is set, with JavaScript enabled just below, so the
            // description HTML can run its scripts while rendering.
            webViewShortDesc.setWebChromeClient(new WebChromeClient());

            // Making the WebView non-focusable keeps it from taking focus and scrolling the
            // surrounding NestedScrollView when it loads.
            webViewShortDesc.setFocusableInTouchMode(false);
            webViewShortDesc.setFocusable(false);
            webViewShortDesc.getSettings().setJavaScriptEnabled(true);
            // A fully transparent background lets the page colour show through behind the
            // description.
            webViewShortDesc.setBackgroundColor(Color.parseColor("#00000000"));
            webViewShortDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            // The raw HTML is reworked by HtmlUtils before loading, and a null base URL means
            // relative links in it cannot resolve against any site.
            final String refinedDescription = HtmlUtils.refineHtmlProductDescriptionContent(description);

            webViewShortDesc.loadDataWithBaseURL(null, refinedDescription,
                    "text/html", "utf-8", null);
            webViewShortDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the Additional tab: the full description panel appears in place of the main
     * content box, and the tab styling and highlight move to match.
     */
    final void onRenderFullDescriptionClick1(View view) {
        btnAdditional.setAlpha(1f);
        btnAdditional.setTypeface(null, Typeface.BOLD);
        btnOverview.setAlpha(0.5f);
        btnOverview.setTypeface(null, Typeface.NORMAL);
        boxContent.setVisibility(View.GONE);
        boxDescription.setVisibility(View.VISIBLE);

        btnOverviewHighlight.setVisibility(View.GONE);
        btnAdditionalHighlight.setVisibility(View.VISIBLE);
    }

    /**
     * Switches back to the Overview tab, the reverse of the method above, so the main content box
     * is visible again.
     */
    final void onRenderFullDescriptionClick2(View view) {
        btnOverview.setAlpha(1f);
        btnOverview.setTypeface(null, Typeface.BOLD);
        btnAdditional.setAlpha(0.5f);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        boxDescription.setVisibility(View.GONE);
        boxContent.setVisibility(View.VISIBLE);

        btnAdditionalHighlight.setVisibility(View.GONE);
        btnOverviewHighlight.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the short description, only null or an empty string hides the Additional tab here; a
     * whitespace-only description still shows it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderFullDescription(String description) {
        //button Overview and button Additional
        btnOverview.setTypeface(null, Typeface.BOLD);
        // Sets the initial tab styling before deciding whether the Additional tab exists at all.
        btnAdditional.setAlpha(0.5f);
        btnAdditional.setTypeface(null, Typeface.NORMAL);

        // The click listeners are installed on every call, so a reload replaces them instead of
        // adding more.
        btnAdditional.setOnClickListener(ProductDetailsFragmentLambda1.create(this));

        btnOverview.setOnClickListener(ProductDetailsFragmentLambda2.create(this));

        // With no full description only the Overview tab remains, so it is styled as selected and
        // made unclickable.
        if (description == null || description.isEmpty()) {
            btnAdditional.setVisibility(View.GONE);
            boxDescription.setVisibility(View.GONE);
            btnOverview.setTypeface(null, Typeface.BOLD);
            btnOverview.setAlpha(1f);
            btnOverview.setClickable(false);
        } else {
            btnAdditional.setVisibility(View.VISIBLE);
            webViewFullDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // This WebView uses DescriptionWebClient, so links in the full description open
            // outside the app instead of being blocked.
            webViewFullDesc.setWebViewClient(new DescriptionWebClient(getBaseActivity()
                    .getNavigator()));
            webViewFullDesc.setWebChromeClient(new WebChromeClient());
            webViewFullDesc.getSettings().setJavaScriptEnabled(true);
            webViewFullDesc.setBackgroundColor(Color.parseColor("#00000000"));
            webViewFullDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            final String refinedDescription = HtmlUtils.refineHtmlProductDescriptionContent(description);
            webViewFullDesc.loadDataWithBaseURL(null, refinedDescription,
                    "text/html", "utf-8", null);
        }
    }

    /**
     * Builds the per-type behavior that later render calls depend on, and also decides whether the
     * quantity box exists before renderProductSettings sizes the cart button.
     */
    @Override
    public void prepareProductViewForType(String type) {
        mBaseProductDetailsViewBehavior = boxProductViewBuilder.build(type);
        boolean quantityEditable = true;
        // Grouped products hide the single quantity box; the match ignores case, so "Grouped"
        // behaves the same way.
        if ("grouped".equalsIgnoreCase(type)) {
            quantityEditable = false;
        }
        boxQuantityView.setVisibility(quantityEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * Decides which purchase controls, stock label and price box are visible. Two rule sets are
     * used: one for the two app types named in the switch and one for all other app types.
     */
    @Override
    public void renderProductSettings(JmConstants.AppType appType,
                                      boolean isShowAddToCart,
                                      boolean showStock,
                                      boolean showPrice,
                                      boolean productInStock,
                                      boolean isShowAddWishlistIcon,
                                      String addItemText) {
        switch (appType) {
            case MAGENTO:
            case LIGHT_SPEED:
                // For these app types only stock matters: an in-stock product always gets the cart
                // controls and isShowAddToCart is ignored. The price box visibility is not changed
                // on this path.
                if (productInStock) {
                    tvOutStock.setVisibility(View.GONE);
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(addItemText);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                    tvOutStock.setVisibility(showStock ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                // Other app types need both the add-to-cart setting and stock; for example, an
                // in-stock product with isShowAddToCart false gets no cart controls.
                if (isShowAddToCart && productInStock) {
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(addItemText);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                // Only a photo catalogue host receives the add-to-cart setting, so that its own
                // cart controls match.
                if (getActivity() instanceof PhotoCatalogueActivity) {
                    ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(isShowAddToCart);
                }

                boxPriceBuilder.setVisibility(showPrice ? View.VISIBLE : View.GONE);

                // The out-of-stock label appears only when the product is out of stock and
                // showStock allows it.
                if (!productInStock) {
                    tvOutStock.setVisibility(showStock ? View.VISIBLE : View.GONE);
                } else {
                    tvOutStock.setVisibility(View.GONE);
                }
                break;
        }
        // The wish list icon and the per-type behavior settings are applied for every app type,
        // after the switch.
        imvAddToWishList.setVisibility(isShowAddWishlistIcon ? View.VISIBLE : View.GONE);
        // Needs mBaseProductDetailsViewBehavior, so this fails if prepareProductViewForType has
        // not run yet.
        mBaseProductDetailsViewBehavior.renderSettings(showStock, showPrice);
    }

    /**
     * When the price needs login to view, the price box shows its login prompt with no title; any
     * other display type uses the base price label.
     */
    @Override
    public void renderPriceDisplay(PriceDisplayType displayType) {
        String title;

        switch (displayType) {
            case LOGIN_TO_VIEW_PRICE:
                title = "";
                boxPriceBuilder.renderLoginToViewPrice();
                break;
            default:
                title = getString(R.string.product_price_label_base_price);
                break;
        }

        boxPriceBuilder.setTitle(title);
    }

    /**
     * Keeps the quantity box and the per-type behavior on the same value so both show the
     * presenter's quantity.
     */
    @Override
    public void renderQuantity(int quantity) {
        boxQuantityView.setQuantity(quantity);
        mBaseProductDetailsViewBehavior.renderQuantity(quantity);
    }

    /**
     * The price methods below only pass values through to BoxPriceBuilder, which decides how each
     * price form is laid out.
     */
    @Override
    public void renderBasePrice(String price) {
        boxPriceBuilder.renderBasePrice(price);
    }

    @Override
    public void renderSpecialPrice(String oldPrice, String newPrice) {
        boxPriceBuilder.renderSpecialPrice(oldPrice, newPrice);
    }

    @Override
    public void renderTierPrice(List<String> tierPriceArr) {
        boxPriceBuilder.renderTierPrice(tierPriceArr);
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice) {
        boxPriceBuilder.renderFromToPrice(fromPrice, toPrice);
    }

    @Override
    public void renderAsLowAsPrice(String price) {
        boxPriceBuilder.renderAsLowAs(price);
    }

    @Override
    public void renderPriceAsConfigured(String price) {
        boxPriceBuilder.renderPriceAsConfigured(price);
    }

    /**
     * Simple custom options are drawn by whatever behavior was built, with this fragment as the
     * OptionSelectedCallback for changes.
     */
    @Override
    public void renderCustomOptions(List<SimpleOptionModel> simpleOptionModels) {
        mBaseProductDetailsViewBehavior.renderOptions(simpleOptionModels, this);
    }

    /**
     * Each typed render below acts only when the built behavior is the matching subtype; any other
     * product type ignores the call.
     */
    @Override
    public void renderAllAttribute(List<AssociatedAttributeModel> associatedAttributeModels) {
        if (mBaseProductDetailsViewBehavior instanceof ConfigurableProductViewBehavior) {
            ((ConfigurableProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderAttributeList(associatedAttributeModels, this);
        }
    }

    /**
     * Redraws a single attribute row by position, so one selection can enable or disable the
     * values offered in the other rows.
     */
    @Override
    public void renderAttribute(int position, List<AttributeValueModel> attributeValueModelList, boolean enable) {
        if (mBaseProductDetailsViewBehavior instanceof ConfigurableProductViewBehavior) {
            ((ConfigurableProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderAttribute(position, attributeValueModelList, enable);
        }
    }

    @Override
    public void renderGroupedProductList(ProductDetailsBehavior.Mode mode,
                                         PriceHelper helper,
                                         List<GroupedItemModel> groupedItemModelList,
                                         boolean isAddToCart) {
        if (mBaseProductDetailsViewBehavior instanceof GroupedProductViewBehavior) {
            ((GroupedProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderGroupProduct(mode, helper, groupedItemModelList, isAddToCart, this);
        }
    }

    @Override
    public void renderBundleProductOptions(ProductDetailsBehavior.Mode mode,
                                           List<BundleOptionModel> bundleOptionModels) {
        if (mBaseProductDetailsViewBehavior instanceof BundleProductDetailsViewBehavior) {
            ((BundleProductDetailsViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderOptions(mode, bundleOptionModels, this);
        }
    }

    @Override
    public void renderAllSCAttribute(List<SCAttributeModel> simpleOptionModels) {
        if (mBaseProductDetailsViewBehavior instanceof SCProductViewBehavior) {
            ((SCProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderSCAttributeList(simpleOptionModels, this);
        }
    }

    @Override
    public void renderSCAttribute(int position, List<SCOptionModel> scOptionModels, boolean enable) {
        if (mBaseProductDetailsViewBehavior instanceof SCProductViewBehavior) {
            ((SCProductViewBehavior) mBaseProductDetailsViewBehavior)
                    .renderSCAttribute(position, scOptionModels, enable);
        }
    }

    /**
     * Choosing a full combination of attributes hands control back to the presenter, which loads
     * the matching product by id.
     */
    @Override
    public void renderSCProductSpecified(SCSimpleProductModel scProductModel) {
        mProductDetailsPresenter.loadSCProductDetails(scProductModel.getId());
    }

    /**
     * As above, but the presenter receives the whole associated product model.
     */
    @Override
    public void renderConfigurableLPSpecified(AssociatedProductModel associatedProductModel) {
        mProductDetailsPresenter.loadConfigurableLPDetails(associatedProductModel);
    }

    @Override
    public void reloadLPShortDescription() {
        mProductDetailsPresenter.reloadLPShortDescription();
    }

    /**
     * Reveals the content box with a fade-in; clearing any running animation first lets a quick
     * reload restart the fade from the beginning.
     */
    @Override
    public void finishRenderViewData() {
        boxContent.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        boxContent.clearAnimation();
        boxContent.startAnimation(animation);
    }

    /**
     * Every error shows a message bar; only MISSING_OPTION also scrolls to the field that is
     * missing.
     */
    @Override
    public void renderError(ErrorModel errorModel) {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error),
                errorModel.getMessage());

        ErrorModel.Type errorType = errorModel.getType();
        switch (errorType) {
            // highlightErrorView returns the Y offset of the highlighted view; 0, or no error
            // data, leaves the scroll position unchanged.
            case MISSING_OPTION:
                int scrollToY = 0;
                if (errorModel.getData() != null) {
                    scrollToY = mBaseProductDetailsViewBehavior.highlightErrorView(errorModel.getData());
                }
                if (scrollToY != 0) {
                    myScrollView.smoothScrollTo(0, scrollToY);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Removes any highlight that renderError placed for a missing option.
     */
    @Override
    public void clearShowError() {
        mBaseProductDetailsViewBehavior.clearHighlightView();
    }

    /**
     * The presenter reads the quantity from the box at add time, since onProductQuantityChanged
     * only updates the behavior.
     */
    @Override
    public int makeFinalQuantity() {
        return boxQuantityView.getQuantity();
    }

    /**
     * Quote products get a different success text; in both cases other screens are told through
     * the EventBus that a cart item was added.
     */
    @Override
    public void onAddShoppingCartSuccess() {
        boolean isQuote = mProductDetailsPresenter.isQuoteProduct();
        String message;
        if (isQuote) {
            message = getString(R.string.product_message_shopping_card_add_quote_success);
        } else {
            message = getString(R.string.product_message_shopping_cart_add_success);
        }

        MessageBar.showSimpleMessage(getActivity(), null, message);

        //notify to other view about add/update shopping cart item
        EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
    }

    /**
     * Posts the new count as GET_ONLINE_CART_SUCCESS, an event type that this class's own
     * OnlineCartEvent handler also reacts to by refreshing the cart count.
     */
    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        boolean isQuote = mProductDetailsPresenter.isQuoteProduct();
        String message;

        if (isQuote) {
            message = getString(R.string.product_message_shopping_card_add_quote_success);
        } else {
            message = getString(R.string.product_message_shopping_cart_add_success);
        }

        MessageBar.showSimpleMessage(getActivity(), null, message);
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.GET_ONLINE_CART_SUCCESS);
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);

    }

    /**
     * Only broadcasts the update; no message is shown here, unlike the add paths.
     */
    @Override
    public void onUpdateShoppingCartSuccess() {
        EventBus.getDefault().post(ProductMessageEvent.UPDATE_SHOPPING_CART_ITEM_SUCCESS);
    }

    @Override
    public void onUpdateOnlineCartSuccess(int cartCount) {
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.UPDATE_ONLINE_CART_SUCCESS);
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);
    }

    /**
     * Login is started with the wish-list action, so the LoginAction handler below can resume
     * adding to the wish list once login finishes.
     */
    @Override
    public void showLogin() {
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL,
                "",
                "",
                null);
        startActivity(intent);
    }

    /**
     * Removes and pops this fragment to close the screen, then posts the wish list events on
     * mEventBus from the base fragment rather than the default bus.
     */
    @Override
    public void onUpdateWishListItemSuccess() {
        // close this screen when finish update wish list
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();

        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST);
        mEventBus.post(productEvent);
        mEventBus.post(ProductMessageEvent.UPDATE_WISH_LIST_ITEM_SUCCESS);
    }

    /**
     * Posts the same events as the update path but keeps this screen open.
     */
    @Override
    public void onAddWishListItemSuccess() {
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST);
        mEventBus.post(productEvent);
        mEventBus.post(ProductMessageEvent.UPDATE_WISH_LIST_ITEM_SUCCESS);
    }

    /**
     * Asks another part of the app to start login; a later LOGIN_TO_VIEW_PRICE action reloads the
     * product from the server.
     */
    @Override
    public void openLoginToViewPrice() {
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(),
                message,
                null,
                false,
                null)
                .show();
    }

    /**
     * Returns the host activity, so anything built from this context is tied to the activity's
     * lifetime.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Each option callback first clears the missing-option highlight, so a warning disappears as
     * soon as the user changes a selection, then forwards the change to the presenter.
     */
    @Override
    public void onAddOption(Object option) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onAddOption(option);
    }

    @Override
    public void onRemoveOption(Object option) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onRemoveOption(option);
    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onReplaceOption(oldOption, newOption);
    }

    @Override
    public void onNothingSelected(Object parent) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onNothingSelected(parent);
    }

    @Override
    public void onOptionValueChanged(Object option, Object value) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onOptionValueChanged(option, value);
    }

    /**
     * Only the behavior is updated; the presenter reads the final value later through
     * makeFinalQuantity.
     */
    @Override
    public void onProductQuantityChanged(int newQuantity) {
        mBaseProductDetailsViewBehavior.renderQuantity(newQuantity);
    }

    /**
     * Tapping the inline gallery asks the presenter for images, which return through
     * renderPopUpGallery.
     */
    @Override
    public void onClickGallery() {
        mProductDetailsPresenter.loadPopUpGallery();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
    }

    /**
     * Continues the action that started login: the wish list case refreshes the cart count and
     * adds the item only while this fragment's view is on screen, and the price case reloads the
     * product.
     */
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        switch (event) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                getCartCount();
                if (getView().isShown()) {
                    mProductDetailsPresenter.addOrUpdateProductToWishList();
                }
                break;
            case LOGIN_TO_VIEW_PRICE:
                mProductDetailsPresenter.reloadProductFromServer();
                break;
        }
    }

    /**
     * Both online cart results refresh the cart count in the host, including the event this
     * fragment posts after adding to the cart.
     */
    @Subscribe
    public void onEvent(OnlineCartEvent event) {
        switch (event.getEvent()) {
            case OnlineCartEvent.GET_ONLINE_CART_SUCCESS:
            case OnlineCartEvent.UPDATE_ONLINE_CART_SUCCESS:
                getCartCount();
                break;
        }
    }

    /**
     * Any change in the local shopping cart data also refreshes the cart count.
     */
    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case SHOPPING_CART_DATA_CHANGED:
                getCartCount();
                break;
        }
    }

    /**
     * A running ShoppingCartActivity is finished before adding, so the cart screen is not left
     * behind showing old contents.
     */
    @OnClick(R.id.btnShoppingCart)
    public void onClickShoppingCart() {
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }
        mProductDetailsPresenter.addOrUpdateShoppingCart();
    }

    /**
     * Wish list adding starts with a login check; the presenter either continues or calls
     * showLogin.
     */
    @OnClick(R.id.imvAddToWishList)
    public void onClickAddOrRemoveFromWishList() {
        mProductDetailsPresenter.checkLoginUser();
    }

    public void reload(ProductBaseModel productBaseModel) {
        loadProduct(productBaseModel);
    }

    public void reload(WishList2ItemModel wishList2ItemModel) {
        loadProduct(wishList2ItemModel);
    }

    /**
     * Only this reload hides the content box first; finishRenderViewData fades it back in when the
     * new data is ready.
     */
    public void reload(ShoppingCartItemModel cartItemModel) {
        boxContent.setVisibility(View.GONE);
        loadProduct(cartItemModel);
    }

    /**
     * Only a product catalogue host has a cart count to refresh; other hosts ignore the request.
     */
    private void getCartCount() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    /**
     * Sets the width of the cart button from its upper-case text width, the spacing around it, and
     * whether the quantity box shares the row.
     */
    private void resizeButtonAddToShoppingCart(){
        int btnTextWidth = AndroidHelper.measureTextWidth(btnShoppingCart.getTypeface(), btnShoppingCart.getText().toString().toUpperCase(Locale.getDefault()), btnShoppingCart.getTextSize());
        // Adds the minor spacing on both sides of the text; for example, a 200 pixel text width
        // with 8 pixel spacing gives 216.
        btnTextWidth = btnTextWidth + this.getResources().getDimensionPixelOffset(R.dimen.standard_spacing_minor) * 2;
        // The usable row width is the screen width minus the medium spacing on both sides; for
        // example, 1080 - 2 * 16 = 1048.
        int parentWidth = ScreenHelper.getScreenWidth(getActivity()) - getResources().getDimensionPixelSize(R.dimen.standard_spacing_medium) * 2;

        // When the quantity box shares the row, the button is widened to half the row only if its
        // text is shorter; in the example 216 < 524, so it becomes 524 pixels, and longer text
        // keeps its current width.
        if(boxQuantityView.getVisibility() == View.VISIBLE) {
            if (btnTextWidth < parentWidth/2) {
                ViewGroup.LayoutParams params = btnShoppingCart.getLayoutParams();
                params.width = (parentWidth/2);
                btnShoppingCart.setLayoutParams(params);
            }
        }else{
            // Without the quantity box the button fills the whole row, 1048 pixels in the example.
            ViewGroup.LayoutParams params = btnShoppingCart.getLayoutParams();
            if(params != null) {
                params.width = parentWidth;
                btnShoppingCart.setLayoutParams(params);
            }
        }
    }

    /**
     * Passes the business settings to the presenter before any load starts, then loads from the
     * first argument key found.
     */
    private void analyseInitData(Bundle bundle) {
        if (getBaseActivity() != null) {
            mProductDetailsPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }

        if (bundle != null) {
            // The keys are checked in a fixed order: shopping cart, online cart, product, wish
            // list. A Bundle holding more than one key loads only the first of them, and a Bundle
            // with none loads nothing.
            if (bundle.containsKey("shopping_cart_item")) {
                ShoppingCartItemModel cartItemModel = (ShoppingCartItemModel)
                        bundle.getSerializable("shopping_cart_item");
                loadProduct(cartItemModel);
            } else if (bundle.containsKey("online_cart_item")) {
                CartItemModel cartItemModel = (CartItemModel)
                        bundle.getSerializable("online_cart_item");
                loadProduct(cartItemModel);
            } else if (bundle.containsKey("product_item")) {
                ProductBaseModel productItemModel =
                        (ProductBaseModel) bundle.getSerializable("product_item");
                loadProduct(productItemModel);
            } else if (bundle.containsKey("wish_list_item")) {
                WishList2ItemModel wishList2ItemModel =
                        (WishList2ItemModel) bundle.getSerializable("wish_list_item");
                loadProduct(wishList2ItemModel);
            }
        }
    }

    private void loadProduct(ShoppingCartItemModel itemModel) {
        mProductDetailsPresenter.loadProduct(itemModel);
    }

    private void loadProduct(CartItemModel cartItemModel) {
        mProductDetailsPresenter.loadProduct(cartItemModel);
    }

    private void loadProduct(ProductBaseModel productBaseModel) {
        mProductDetailsPresenter.loadProduct(productBaseModel);
    }

    private void loadProduct(WishList2ItemModel wishList2ItemModel) {
        mProductDetailsPresenter.loadProduct(wishList2ItemModel);
    }

    /**
     * Handles link taps inside the full description and sends every link outside the WebView, so
     * the page itself never navigates.
     */
    private class DescriptionWebClient extends WebViewClient {

        Navigator navigator;

        public DescriptionWebClient(Navigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http")) {
                url = String.format("%s://%s", "http", url);
            }

            // Links to these three sites go through the Navigator with a fixed action code each;
            // all other links open in an ACTION_VIEW activity.
            if (url.contains("twitter.com")) {
                navigator.executeAction(getActivity(), 2, url);
            } else if (url.contains("facebook.com")) {
                navigator.executeAction(getActivity(), 1, url);
            } else if (url.contains("youtube.com")) {
                navigator.executeAction(getActivity(), 6, url);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            // Returning true tells the WebView that the link was handled here, so it does not load
            // the URL itself.
            return true;
        }
    }
}
