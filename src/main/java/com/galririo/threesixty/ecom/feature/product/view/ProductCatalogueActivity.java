/*
 * Hosts the product screens of the shop inside one fragment container and switches between them:
 * catalogue, product details, wish list, search and search results. The launch intent's extras are
 * checked in a fixed order in initData to pick a Mode and the first fragment. Later screens are
 * pushed as fragment transactions in response to EventBus events posted by those fragments. The
 * Mode then decides what the back stack and the cart button do. The injected presenter answers
 * cart and wish-list count requests through showCartItemCount and showWishListItemCount, and
 * answers login checks through isLoggedInUser. Those callbacks update the toolbar badges or open
 * the login screen.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GoToProductCatalogueEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmCommon;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for ProductCatalogueUIPresenter and exposes its Dagger ProductComponent so
 * hosted fragments can inject from it through HasComponent.
 */
public class ProductCatalogueActivity extends BaseActivity implements HasComponent<ProductComponent>,
        ProductCatalogueUIView {

    /**
     * Receives the count and login-check requests from this activity and calls back into the
     * ProductCatalogueUIView methods implemented here.
     */
    @Inject
    ProductCatalogueUIPresenter mProductCatalogueUIPresenter;

    /**
     * Used only to leave for a category chosen from search suggestions.
     */
    @Inject
    Navigator mNavigator;

    /**
     * Badge on the cart icon; written only by showCartItemCount.
     */
    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    /**
     * Badge on the wish-list icon; written only by showWishListItemCount.
     */
    @Bind(R.id.tvWishListCount)
    TextView tvWishListCount;

    /**
     * Wish-list toolbar button; visible only in the default toolbar setup and only when the online
     * wish list is enabled.
     */
    @Bind(R.id.boxWishList)
    protected RelativeLayout mBoxWishList;

    @Bind(R.id.tvSearchBar)
    protected View tvSearchBar;

    @Bind(R.id.boxShoppingCart)
    protected RelativeLayout mBoxShoppingCart;

    /**
     * Container of the search controls; hidden for the details and wish-list toolbars.
     */
    @Bind(R.id.boxSearching)
    View boxSearching;

    /**
     * Plain search bar of the default toolbar; it swaps with boxSearchBarResult when a result list
     * is shown.
     */
    @Bind(R.id.boxSearchBar)
    View boxSearchBar;

    @Bind(R.id.boxSearchBarResult)
    View boxSearchBarResult;

    /**
     * Holds the last searched keyword; onClickSearchResultBar reads it back to reopen search with
     * that text.
     */
    @Bind(R.id.tvSearchKeyword)
    TextView tvSearchKeyword;

    @Bind(R.id.tbMain)
    Toolbar tbMain;

    /**
     * Module id from the launch intent; it is the literal "INVALID" for the wish-list, cart-item
     * and message-product entry points and null for a keyword launch.
     */
    private String mSelectedModuleId;
    /**
     * Search keyword from the launch intent, or null when the activity was not opened for a
     * search.
     */
    private String mKey;
    /**
     * Category id from the launch intent; -1 when the extra is absent.
     */
    private int mCatId;

    /**
     * Built in injectInjector before inject() runs, so getComponent() returns null until then.
     */
    private ProductComponent mProductComponent;

    /**
     * Starts as ORIGIN and is reassigned once in initData from the launch extras.
     */
    private Mode mMode = Mode.ORIGIN;

    // How the activity was opened; decides back-stack and cart button handling
    private enum Mode {
        /**
         * Catalogue launch. Its first fragment is added without a back-stack entry, so emptying
         * the stack does not finish the activity.
         */
        ORIGIN,
        /**
         * Opened for one local or online cart item. The cart button closes this screen instead of
         * stacking another cart.
         */
        DETAILS_ONLY,
        /**
         * Chosen when the module id is "INVALID" and no other recognised extra is present. The
         * wish list is then the first fragment.
         */
        WISHLIST_ONLY,
        /**
         * Opened with a search keyword, showing results straight away.
         */
        SEARCH_ONLY,
        /**
         * Opened with a product from a message link, showing its details first.
         */
        MESSAGE_LINK
    }

    /**
     * With only the "INVALID" module id set, initData falls through to the wish-list branch, so
     * this launch shows the wish list.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        return callingIntent;
    }

    /**
     * No module id is put here, so search results in this launch get a null module id.
     */
    public static Intent getCallingIntent(Context context, String key) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("com.melridex.ecom.search_key", key);
        return callingIntent;
    }

    /**
     * Normal catalogue launch for one module; with no other recognised extras, initData picks
     * ORIGIN.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    /**
     * The "INVALID" module id is also set, but initData checks the cart-item key first, so details
     * win over the wish list.
     */
    public static Intent getCallingIntent(Context context, ShoppingCartItemModel shoppingCartItemModel) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        callingIntent.putExtra("shopping_cart_item", shoppingCartItemModel);
        return callingIntent;
    }

    /**
     * Same as the local-cart variant but for an online cart item; it leads to DETAILS_ONLY through
     * addProductDetailsAsFirstFragment2.
     */
    public static Intent getCallingIntent(Context context, CartItemModel shoppingCartItemModel) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        callingIntent.putExtra("online_cart_item", shoppingCartItemModel);
        return callingIntent;
    }

    /**
     * Leads to MESSAGE_LINK with this product's details as the first screen.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel productBaseModel) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        callingIntent.putExtra("message_link_product_item_key", productBaseModel);
        return callingIntent;
    }

    /**
     * Catalogue launch that also opens a given category; initData reads the category key before
     * the module-only branches.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName, int catId) {
        Intent callingIntent = new Intent(context, ProductCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("message_link_category_id_key", catId);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The badge counts are requested only when business settings exist. The online count is
        // fetched once here, while the local count is fetched on every onStart.
        super.onCreate(savedInstanceState);
        if (getBusinessSetting() != null) {
            mProductCatalogueUIPresenter.setBusinessSetting(getBusinessSetting());
            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            }
        }

        // The extras are read before initData because initData and the fragment factories use
        // these fields.
        mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        mKey = getIntent().getExtras().getString("com.melridex.ecom.search_key");
        // Defaults to -1 so a missing category can be told apart from a real id.
        mCatId = getIntent().getExtras().getInt("message_link_category_id_key", -1);

        initData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start so the wish-list badge catches changes made in other screens; it
        // asks the presenter only when the online wish list is enabled.
        getWishListCount();

        if (getBusinessSetting() != null) {
            mProductCatalogueUIPresenter.setBusinessSetting(getBusinessSetting());
            // The local cart count is refreshed on each start, while the online count is refreshed
            // only on create and on GoToProductCatalogueEvent.
            if (!getBusinessSetting().isOnlineCartEnabled()) {
                getLocalCartCount();
            }
        }
    }

    @Override
    public void onBackStackChanged() {
        // In the non-ORIGIN modes the first screen sits on the back stack. When the stack empties,
        // the user has left the only content, so the activity finishes. Otherwise the top entry is
        // looked up and told it is visible again.
        switch (mMode) {
            case ORIGIN:
                super.onBackStackChanged();
                break;
            case SEARCH_ONLY:
            case DETAILS_ONLY:
            case WISHLIST_ONLY:
            case MESSAGE_LINK:
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    finish();
                } else {
                    // Non-ORIGIN modes always show a back arrow, even on the first pushed screen.
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(
                            backStackCount - 1);
                    if (backStackEntry != null) {
                        String name = backStackEntry.getName();

                        // Every back-stack entry in this class is named with the same string as
                        // its fragment tag, so the entry name finds the fragment now on top.
                        Fragment baseFragment = getSupportFragmentManager().findFragmentByTag(name);
                        if (baseFragment != null && baseFragment instanceof BaseFragment) {
                            ((BaseFragment) baseFragment).doOnBack();
                        }
                    }
                }
                // Runs on both branches, including right after finish().
                redrawThemeForToolbar();
                break;
        }
    }

    /**
     * Empty override: login events cause no action in this screen.
     */
    @Override
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction event) {
        // Only the wish-list login action is handled. It opens the wish list, which finishes the
        // flow started by openMagentoLogin.
        switch (event) {
            case LOGIN_TO_OPEN_MAGENTO_WISHLIST:
                onProductListToWishListV2();
                break;
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component must be assigned before inject() below, because getComponent() returns
        // this field.
        mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_product_tool_bar;
    }

    @Override
    public ProductComponent getComponent() {
        return mProductComponent;
    }

    @Override
    public void showCartItemCount(int count) {
        // INVISIBLE keeps the badge's layout space. Counts above 99 show the StringUtils
        // cart-count text, so 150 does not display as "150", while 5 shows "5".
        if (count == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (count > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void showWishListItemCount(int count) {
        // Same badge rules as the cart count: 0 hides, 1 to 99 shows the number, and more than 99
        // shows the StringUtils text.
        if (count == 0) {
            tvWishListCount.setVisibility(View.INVISIBLE);
        } else if (count > 99) {
            tvWishListCount.setVisibility(View.VISIBLE);
            tvWishListCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvWishListCount.setVisibility(View.VISIBLE);
            tvWishListCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void isLoggedInUser(boolean isLoggedIn) {
        // Presenter callback for checkLoginUser, started by the wish-list button. A guest is sent
        // to login tagged with the wish-list action instead.
        if (isLoggedIn) {
            onProductListToWishListV2();
        } else {
            openMagentoLogin();
        }
    }

    public void showSearchWithKey(String key) {
        // The suggestion setting picks a pushed fragment or a dialog. In both cases an empty or
        // null key opens nothing at all.
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            if (!TextUtils.isEmpty(key))
                showSearchFragmentWithKeyword(key);
        } else {
            if (!TextUtils.isEmpty(key)) {
                showSearchDialogWithKeyword(key);
            }
        }
    }

    /**
     * Opens search without a keyword, as a pushed suggestion fragment or as a dialog depending on
     * the business setting.
     */
    public void showSearch() {
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            showSearchFragment();
        } else {
            showSearchDialog();
        }
    }

    @OnClick(R.id.tvSearchBar)
    public void onClickActionBarSearchView() {
        showSearch();
    }

    @OnClick(R.id.boxSearchBar)
    public void onClickSearchResultBar() {
        // Outside SEARCH_ONLY, an empty keyword opens a blank search. In SEARCH_ONLY an empty
        // keyword goes to showSearchWithKey, which then does nothing, and a non-empty one reopens
        // search prefilled with it.
        if (Mode.SEARCH_ONLY != mMode && TextUtils.isEmpty(tvSearchKeyword.getText().toString())) {
            showSearch();
        } else {
            showSearchWithKey(tvSearchKeyword.getText().toString());
        }
    }

    @OnClick(R.id.boxShoppingCart)
    public void onClickShoppingCart() {
        // Every mode but DETAILS_ONLY stacks a cart activity on top. DETAILS_ONLY closes this
        // screen and replaces any running cart activity with a fresh one.
        switch (mMode) {
            case ORIGIN:
            case SEARCH_ONLY:
            case WISHLIST_ONLY:
            case MESSAGE_LINK:
                showShoppingCart();
                break;
            case DETAILS_ONLY:
                finish();
                showNewShoppingCart();
                break;
        }
    }

    @OnClick(R.id.boxWishList)
    public void onClickWishList() {
        mProductCatalogueUIPresenter.checkLoginUser();
    }

    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        // Routes navigation requests posted by the hosted fragments; event codes not listed here
        // are ignored.
        switch (productEvent.getEvent()) {
            case ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS:
                onProductListToProductDetails(productEvent.getProduct());
                break;

            case ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS:
                onWishListV2ToProductDetails(productEvent.getWishList2Item());
                break;

            case ProductEvent.FROM_PRODUCT_DETAILS_TO_WISH_LIST:
                onProductDetailsToWishListV2();
                break;
            case ProductEvent.FROM_SEARCH_PRODUCT_LIST_PRODUCT_DETAILS:
                onSearchProductListToProductDetails(productEvent.getProduct());
                break;
            case ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT:
                onSearchToSearchResult(productEvent.getKeyword());
                break;
            case ProductEvent.LOGIN_TO_VIEW_PRICE:
                openLoginToViewPrice();
                break;
            case ProductEvent.FROM_SEARCH_TO_CATEGORY:
                onSuggestedSearchToCategory(productEvent.getModuleData(), productEvent.getCategoryId());
                break;

            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                onShoppingCartToProductDetails(productEvent.getShoppingCartItem());
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent productMessageEvent) {
        // Every cart change refreshes the local badge. Quantity changes and removals also drop the
        // details screen, and an item update additionally restarts the cart activity.
        switch (productMessageEvent) {
            case CLEAR_SHOPPING_CART_SUCCESS:
            case ADD_TO_SHOPPING_CART_SUCCESS:
                getLocalCartCount();
                break;

            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
                getLocalCartCount();
                removeProductDetailsView();
                break;
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getLocalCartCount();
                showNewShoppingCart();
                removeProductDetailsView();
                break;
        }
    }


    @Subscribe
    public void onEvent(OnlineCartEvent orderEvent) {
        // An online cart update restarts the cart activity and closes the details screen; other
        // online cart events are ignored.
        switch (orderEvent.getEvent()) {
            case OnlineCartEvent.UPDATE_ONLINE_CART_SUCCESS:
                showNewShoppingCart();
                removeProductDetailsView();
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToProductCatalogueEvent event) {
        getOnlineCartCount();
    }

    /**
     * Default toolbar: action bar shown, plain search bar, no title. enableWishList re-checks the
     * settings for the wish-list button.
     */
    public void setUpToolBarForDefault() {
        mActionBarMain.show();
        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.VISIBLE);
        boxSearchBarResult.setVisibility(View.GONE);
        if (tvTitle != null) tvTitle.setVisibility(View.GONE);
        enableWishList();
    }

    public void enableNavDrawer(){
        // drlMain may be null for layouts without a drawer, hence the guard here and in
        // disableNavDrawer.
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void disableNavDrawer(){
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Swaps the plain search bar for the keyword bar and hides the wish-list button; the keyword
     * stored here is what onClickSearchResultBar reads back.
     */
    public void setUpToolBarForSearchResult(String keyword) {
        mActionBarMain.show();
        boxSearching.setVisibility(View.VISIBLE);
        boxSearchBar.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        boxSearchBarResult.setVisibility(View.VISIBLE);
        tvSearchKeyword.setText(keyword);
        if (tvTitle != null) tvTitle.setVisibility(View.GONE);
    }

    /**
     * Unlike the other setups, this one does not call show(), so the action bar keeps whatever
     * visibility it had.
     */
    public void setUpToolbarForProductDetails() {
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        if (tvTitle != null) tvTitle.setVisibility(View.VISIBLE);
    }

    public void setUpToolbarForWishList() {
        mActionBarMain.show();
        boxSearching.setVisibility(View.GONE);
        mBoxWishList.setVisibility(View.GONE);
        if (tvTitle != null) tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole action bar while a search screen is up.
     */
    public void setUpToolbarForSearch() {
        mActionBarMain.hide();
    }

    public void getWishListCount() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();
        // Each step is null-checked, so missing settings or missing Magento settings simply skip
        // the request.
        if (businessSettingModel != null
                && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
            mProductCatalogueUIPresenter.getWishListItemCount();
        }
    }

    protected void initData() {
        // These toolbar steps come first so the toolbar is in its default state before any first
        // fragment changes it.
        setUpToolbarColor();
        mActionBarMain.setShowHideAnimationEnabled(true);
        setUpToolBarForDefault();
        // The view is set before any fragment is added, so presenter callbacks can reach this
        // activity.
        mProductCatalogueUIPresenter.setView(this);

        Bundle b = getIntent().getExtras();
        // The key checks form a priority order. For example, a cart-item intent also carries
        // module id "INVALID" but is caught earlier, so it becomes DETAILS_ONLY rather than
        // WISHLIST_ONLY.
        if (b != null) {
            if (b.containsKey("com.melridex.ecom.search_key")) {
                mMode = Mode.SEARCH_ONLY;
                onSearchToSearchResult(mKey);
            } else if (b.containsKey("shopping_cart_item")) {
                mMode = Mode.DETAILS_ONLY;
                // The value's static type is Serializable, so Java picks the Serializable overload
                // here rather than the ProductBaseModel one.
                addProductDetailsAsFirstFragment(b.getSerializable("shopping_cart_item"));
            } else if (b.containsKey("online_cart_item")) {
                mMode = Mode.DETAILS_ONLY;
                addProductDetailsAsFirstFragment2(((CartItemModel) b.getSerializable("online_cart_item")));
            } else if (b.containsKey("message_link_product_item_key")) {
                mMode = Mode.MESSAGE_LINK;
                ProductBaseModel productBaseModel = (ProductBaseModel) b.getSerializable("message_link_product_item_key");
                addProductDetailsAsFirstFragment(productBaseModel);
            } else if (b.containsKey("message_link_category_id_key")) {
                mMode = Mode.ORIGIN;
                onMessageDetailToProductCatalogueWithCatId(mCatId);
            } else if (b.containsKey("message_link_module")) {
                mMode = Mode.ORIGIN;
                onMessageDetailToProductCatalogueWithModuleId();
            } else {
                String moduleId = b.getString("MODULE_ID_BUNDLE_KEY");

                // Case-insensitive match on the sentinel set by the intent factories; any other
                // id, including null, opens the catalogue.
                if ("INVALID".equalsIgnoreCase(moduleId)) {
                    mMode = Mode.WISHLIST_ONLY;
                    addWishListAsFirstFragment();
                } else {
                    mMode = Mode.ORIGIN;
                    addProductCatalogueAsFirstFragment();
                }
            }

        } else {
            // Without extras the catalogue opens with mSelectedModuleId as read in onCreate.
            mMode = Mode.ORIGIN;
            addProductCatalogueAsFirstFragment();
        }
    }

    // ============================= Shopping cart =============================

    public void getCartCount() {
        // Asks for the count of whichever cart the business setting enables; nothing happens when
        // settings are null.
        if (getBusinessSetting() != null) {
            if (getBusinessSetting().isOnlineCartEnabled()) {
                getOnlineCartCount();
            } else {
                getLocalCartCount();
            }
        }
    }

    public void getOnlineCartCount() {
        mProductCatalogueUIPresenter.getOnlineCartItemCount();
    }

    public void getLocalCartCount() {
        mProductCatalogueUIPresenter.getLocalCartItemCount();
    }

    // ============================= Shopping cart =============================

    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    protected void showNewShoppingCart() {
        // Finishes the running cart activity first so only one cart screen stays open after the
        // new one starts.
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }

        Intent intent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(intent);
    }

    public void showSearchFragment() {
        // The suggestion fragment is pushed onto the back stack, so Back returns to the screen
        // below it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();

        GlobalSearchWithSuggestionFragment searchFragment = GlobalSearchWithSuggestionFragment.newInstance();

        ft.add(R.id.fragment_container, searchFragment, tag).addToBackStack(tag);

        commitFragmentTransaction(ft);
    }

    public void showSearchFragmentWithKeyword(String key) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = GlobalSearchWithSuggestionFragment.class.getName();

        GlobalSearchWithSuggestionFragment searchFragment = GlobalSearchWithSuggestionFragment.newInstance(key);

        ft.add(R.id.fragment_container, searchFragment, tag).addToBackStack(tag);

        commitFragmentTransaction(ft);
    }

    public void showSearchDialog() {
        // Shown as a dialog under its class-name tag; onSearchProductListToProductDetails looks it
        // up by that tag to hide it.
        GlobalSearchFragment f = GlobalSearchFragment.newInstance();
        f.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    public void showSearchDialogWithKeyword(String key) {
        GlobalSearchFragment f = GlobalSearchFragment.newInstance(key);
        f.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    protected void addProductCatalogueAsFirstFragment() {
        // Added without a back-stack entry, so the catalogue is the base screen and Back from it
        // leaves through the base activity.
        ProductCatalogueFragment productCatalogueFragment = ProductCatalogueFragment.newInstance(mSelectedModuleId,
                null);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, productCatalogueFragment, ProductCatalogueFragment.class.getName());

        commitFragmentTransaction(ft);
    }

    protected void addWishListAsFirstFragment() {
        // addWishListFragment with backstack
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String wishListFragmentTag = WishListFragmentV2.class.getName();
        BaseFragment wishListFm = WishListFragmentV2.newInstance();
        // Unlike the catalogue, this first screen is on the back stack, so popping it empties the
        // stack and onBackStackChanged finishes the activity.
        ft.add(R.id.fragment_container, wishListFm, wishListFragmentTag).addToBackStack(wishListFragmentTag);
        commitFragmentTransaction(ft);
    }

    protected void addProductDetailsAsFirstFragment(Serializable data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();

        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag(tag);
        // Removes any details screen already present before adding the new one, so two fragments
        // never share this tag.
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        // A new transaction is started because the earlier one may already be committed.
        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Same replace-then-add steps as the other overloads, but passes a CartItemModel to the
     * fragment factory.
     */
    protected void addProductDetailsAsFirstFragment2(CartItemModel data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();

        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Same replace-then-add steps, but passes a ProductBaseModel to the fragment factory.
     */
    protected void addProductDetailsAsFirstFragment(ProductBaseModel data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();

        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);
        ft.add(R.id.fragment_container, productDetailsFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Opens the catalogue for the launch module at the given category; like the normal catalogue
     * it has no back-stack entry.
     */
    protected void onMessageDetailToProductCatalogueWithCatId(int catId) {
        String productCatalogueTag = ProductCatalogueFragment.class.getName();
        ProductCatalogueFragment productCatalogueFragment = ProductCatalogueFragment.newInstance(mSelectedModuleId,
                null, catId);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, productCatalogueFragment, productCatalogueTag);
        commitFragmentTransaction(ft);
    }

    /**
     * Same as addProductCatalogueAsFirstFragment but reached through the message-module extra.
     */
    protected void onMessageDetailToProductCatalogueWithModuleId() {
        String productCatalogueTag = ProductCatalogueFragment.class.getName();
        ProductCatalogueFragment productCatalogueFragment = ProductCatalogueFragment.newInstance(mSelectedModuleId,
                null);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, productCatalogueFragment, productCatalogueTag);
        commitFragmentTransaction(ft);
    }

    private void enableWishList() {
        BusinessSettingModel businessSettingModel = getBusinessSetting();
        // Each link of the settings chain is null-checked; any missing link hides the button.
        if (businessSettingModel != null
                && businessSettingModel.getMagentoSetting() != null
                && businessSettingModel.getMagentoSetting().isEnableOnlineWishlist()) {
            mBoxWishList.setVisibility(View.VISIBLE);
        } else {
            mBoxWishList.setVisibility(View.GONE);
        }
    }

    private void setUpToolbarColor() {
        // Dims the search bar to half opacity.
        tvSearchBar.setAlpha(0.5f);
    }

    private void removeProductDetailsView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();

        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag(tag);
        // The transaction is committed even when no details fragment exists, so this is also a
        // no-op on an empty container.
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
        }
        commitFragmentTransaction(ft);
    }

    private void openMagentoLogin() {
        // The action tag lets the login screen's LoginAction event bring the user back into the
        // wish list.
        Intent intent = MagentoLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_MAGENTO_WISHLIST, "", "", null);
        startActivity(intent);
    }

    private void onShoppingCartToProductDetails(ShoppingCartItemModel itemModel) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String tag = ProductDetailsFragment.class.getName();

        ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag(tag);

        // An existing details screen is reloaded in place, so no second copy or extra back-stack
        // entry is made. The commit then runs on an empty transaction.
        if (productDetailsFragment != null) {
            productDetailsFragment.reload(itemModel);
        } else {
            productDetailsFragment = ProductDetailsFragment.newInstance(itemModel);
            fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, tag).addToBackStack(tag);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    private void onProductListToProductDetails(ProductBaseModel productBaseModel) {

        String productDetailsTag = ProductDetailsFragment.class.getName();
        String productCatalogueTag = ProductCatalogueFragment.class.getName();

        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(productBaseModel);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        // Details are added above the catalogue, and the catalogue is hidden in the same
        // transaction. Popping the entry reverses both, so the catalogue reappears on Back.
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, productDetailsTag)
                .addToBackStack(productDetailsTag);

        Fragment catalogueFragment = getSupportFragmentManager().findFragmentByTag(productCatalogueTag);
        if (catalogueFragment != null) {
            fragmentTransaction.hide(catalogueFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Reached from the wish-list button for a logged-in user, or after login. It hides the
     * catalogue when one exists and pushes a new wish list.
     */
    private void onProductListToWishListV2() {
        String fmCatalogueTAG = ProductCatalogueFragment.class.getName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);

        if (fragment != null) {
            ft.hide(fragment);
        }
        String wishListFragmentTag = WishListFragmentV2.class.getName();
        BaseFragment wishListFm = WishListFragmentV2.newInstance();
        ft.add(R.id.fragment_container, wishListFm, wishListFragmentTag).addToBackStack(wishListFragmentTag);
        commitFragmentTransaction(ft);
    }

    private void onProductDetailsToWishListV2() {
        String wishListTag = WishListFragmentV2.class.getName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        WishListFragmentV2 wishListFragmentV2 = (WishListFragmentV2) getSupportFragmentManager()
                .findFragmentByTag(wishListTag);

        // Reuses an existing wish-list fragment by showing it; a new one is added with a
        // back-stack entry only when none exists.
        if (wishListFragmentV2 == null) {
            wishListFragmentV2 = WishListFragmentV2.newInstance();
            ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            ft.add(R.id.fragment_container, wishListFragmentV2, wishListTag).addToBackStack(wishListTag);
            commitFragmentTransaction(ft);
        } else {
            ft.show(wishListFragmentV2);
            commitFragmentTransaction(ft);
        }
    }

    public void onSearchProductListToProductDetails(ProductBaseModel productBaseModel) {
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(productBaseModel);
        // Finds the search dialog by the tag set in showSearchDialog; it is hidden in the same
        // transaction so Back shows it again.
        Fragment globalSearchFragment = getSupportFragmentManager().findFragmentByTag(GlobalSearchFragment.class
                .getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment,
                ProductDetailsFragment.class.getName()).addToBackStack(ProductDetailsFragment.class.getName());

        if (globalSearchFragment != null) {
            fragmentTransaction.hide(globalSearchFragment);
        }

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Nothing is hidden here, so the details screen is drawn over the wish list in the same
     * container.
     */
    private void onWishListV2ToProductDetails(WishList2ItemModel wishList2ItemModel) {
        String productDetailsTag = ProductDetailsFragment.class.getName();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(wishList2ItemModel);

        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, productDetailsTag).addToBackStack(
                productDetailsTag);

        commitFragmentTransaction(fragmentTransaction);
    }

    public void onSearchToSearchResult(String keyword) {
        // Uses the module id from the launch, which is null for a keyword launch, and pushes the
        // result list so Back returns to search.
        Fragment fragment = GlobalSearchResultFragment.newInstance(mSelectedModuleId, keyword);
        String tag = GlobalSearchResultFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    private void onSuggestedSearchToCategory(ModuleModel moduleModel, int catId) {
        // Leaves this screen through the Navigator with the chosen module and category, using the
        // forward animation.
        mNavigator.navigate(this, moduleModel, catId, Navigator.AnimationType.NEXT);
    }

    private void openLoginToViewPrice() {
        // The empty strings and null are passed as given; only the LOGIN_TO_VIEW_PRICE action
        // differs from the wish-list login.
        Intent intent = MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, "", "", null);
        startActivity(intent);
    }

}
