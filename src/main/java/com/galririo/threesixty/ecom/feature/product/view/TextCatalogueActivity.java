/*
 * Hosts the product catalogue, wish list and product details screens as fragments in one
 * container, and keeps a cart badge in the toolbar current. initData reads the launch intent
 * extras to pick a Mode and the first fragment; Mode then steers back handling, back-stack
 * reactions and what the cart icon does. Navigation between the fragments arrives as event-bus
 * events that add, hide, show or pop fragments by their class-name tags. Cart changes also arrive
 * as events, and each calls getShoppingCartCount, whose presenter answers through showItemCount.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GoToProductCatalogueEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerTextCatalogueComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class TextCatalogueActivity extends BaseActivity
        implements HasComponent<TextCatalogueComponent>, ShoppingCartUIView {

    /**
     * ORIGIN is the normal catalogue launch, DETAILS_ONLY opens one cart item's details with no
     * catalogue beneath, and MESSAGE_LINK opens a catalogue from a message link; initData sets it
     * once.
     */
    private enum Mode {ORIGIN, DETAILS_ONLY, MESSAGE_LINK}

    @Inject
    ShoppingCartUIPresenter mShoppingCartUIPresenter;

    @Bind(R.id.actionBarSearchView)
    protected ActionBarSearchView actionBarSearchView;

    @Bind(R.id.tvCount)
    protected TextView tvShoppingCartCount;

    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;

    @Bind(R.id.boxWishList)
    View boxWishList;

    private String mSelectedModuleId;
    private String mModuleName;
    /**
     * Category id from the launch intent, or -1 when the intent has no such extra.
     */
    private int mCatId;

    private TextCatalogueComponent mTextCatalogueComponent;
    /**
     * Starts true so the badge can show before renderShoppingCartSettings is called; showItemCount
     * hides the badge whenever this is false.
     */
    private boolean mShoppingCartEnabled = true;

    private Mode mMode = Mode.ORIGIN;

    /**
     * Standard catalogue launch: with no cart item or category extra, initData picks ORIGIN and
     * uses the module name as the title.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    /**
     * The module id is the literal INVALID; the cart item extra is what makes initData choose
     * DETAILS_ONLY, and that item becomes the first details fragment's data.
     */
    public static Intent getCallingIntent(Context context,
                                          ShoppingCartItemModel shoppingCartItemModel) {
        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", "INVALID");
        callingIntent.putExtra("shopping_cart_item", shoppingCartItemModel);
        return callingIntent;
    }

    /**
     * Adding the category id makes initData choose MESSAGE_LINK and pass the id on to the
     * catalogue fragment.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId,
                                          String moduleName, int catId) {

        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        callingIntent.putExtra("message_link_category_id_key", catId);
        return callingIntent;
    }

    /**
     * Puts the product under message_link_product_item_key, a key initData does not test, so such
     * an intent reaches the ORIGIN branch with a null module id and name.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel productBaseModel) {

        Intent callingIntent = new Intent(context, TextCatalogueActivity.class);
        callingIntent.putExtra("message_link_product_item_key", productBaseModel);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() is dereferenced directly, so a launch intent needs at least one extra; each
        // factory above adds one.
        mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        mModuleName = getIntent().getExtras().getString("MODULE_NAME");
        mCatId = getIntent().getExtras().getInt("message_link_category_id_key", -1);

        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the badge each time the screen starts, so it reflects cart changes made while
        // this activity was stopped.
        getShoppingCartCount();
    }

    @Override
    public void onBackPressed() {
        // DETAILS_ONLY pops like MESSAGE_LINK; leaving it is handled through onBackStackChanged
        // once the stack empties.
        switch (mMode) {
            case ORIGIN:
                super.onBackPressed();
                break;
            case DETAILS_ONLY:
            case MESSAGE_LINK:
                // With nothing stacked, as with a MESSAGE_LINK catalogue added without a
                // back-stack entry, back closes the activity directly; otherwise super handles it.
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    this.finish();
                } else {
                    super.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onBackStackChanged() {
        switch (mMode) {
            case ORIGIN:
                super.onBackStackChanged();
                break;
            case MESSAGE_LINK:
            case DETAILS_ONLY:
                // Example: in DETAILS_ONLY the details fragment is the only entry, so popping it
                // leaves 0 and the activity finishes. With entries left, the top entry's name is
                // used as a fragment tag so the fragment now on top can refresh itself via
                // doOnBack.
                final int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    this.finish();
                } else {
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
                    FragmentManager.BackStackEntry backStackEntry =
                            getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1);
                    if (backStackEntry != null) {
                        final String name = backStackEntry.getName();
                        final Fragment baseFragment = getSupportFragmentManager().findFragmentByTag(name);
                        if (baseFragment != null && baseFragment instanceof BaseFragment) {
                            ((BaseFragment) baseFragment).doOnBack();
                        }
                    }
                }

                // Runs in both branches, including right after finish().
                redrawThemeForToolbar();
                break;
        }
    }

    @Override
    protected void injectInjector() {
        // Builds the component from the application component and activity module, then injects
        // this activity; getComponent returns null until this has run.
        mTextCatalogueComponent = DaggerTextCatalogueComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_photobase_tool_bar;
    }

    @Override
    public TextCatalogueComponent getComponent() {
        return mTextCatalogueComponent;
    }

    /**
     * Example: 0 hides the badge, 42 shows "42", and 150 shows StringUtils.makeShoppingCartCount()
     * instead of the number. When the cart is disabled, the badge stays hidden whatever the count.
     */
    @Override
    public void showItemCount(int count) {
        if (mShoppingCartEnabled) {
            if (count == 0) {
                tvShoppingCartCount.setVisibility(View.INVISIBLE);
            } else if (count > 99) {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
            } else {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(String.valueOf(count));
            }
        } else {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // In DETAILS_ONLY this activity is closed before the cart opens; finish() only schedules
        // the close, so showNewShoppingCart still runs and replaces any open cart screen with a
        // fresh one.
        switch (mMode) {
            case ORIGIN:
            case MESSAGE_LINK:
                showShoppingCart();
                break;
            case DETAILS_ONLY:
                finish();
                showNewShoppingCart();
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        // Each product event is a navigation request between fragments; event codes not listed are
        // ignored.
        switch (productEvent.getEvent()) {
            case ProductEvent.FROM_PRODUCT_LIST_PRODUCT_DETAILS:
                onProductListToProductDetails(productEvent.getProduct());
                break;
            case ProductEvent.FROM_WISH_LIST_TO_PRODUCT_DETAILS:
                onWishListToProductDetails(productEvent.getProduct());
                break;
            case ProductEvent.FROM_PRODUCT_LIST_TO_WISH_LIST:
                onProductListToWishList();
                break;
            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                onShoppingCartToProductDetails(productEvent.getShoppingCartItem());
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        // Each cart outcome refreshes the badge. An edited item also reopens the cart, and edits
        // or removals close any open details fragment.
        switch (event) {
            case ADD_TO_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                break;
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
                getShoppingCartCount();
                showNewShoppingCart();
                removeProductDetailsView();
                break;

            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                removeProductDetailsView();
                break;

            case CLEAR_SHOPPING_CART_SUCCESS:
                getShoppingCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToProductCatalogueEvent event) {
        getShoppingCartCount();
    }

    /**
     * initData calls this with true for DETAILS_ONLY; the flag is stored first so showItemCount
     * respects it when the count comes back.
     */
    public void renderShoppingCartSettings(boolean shoppingCartEnabled) {
        mShoppingCartEnabled = shoppingCartEnabled;
        setShoppingCartIconVisible(shoppingCartEnabled);
        if (shoppingCartEnabled) {
            getShoppingCartCount();
        }
    }

    /**
     * Hiding uses GONE for both the icon and the badge, while showing only makes the icon visible
     * and leaves the badge to showItemCount; nothing happens while the views are unbound.
     */
    public void setShoppingCartIconVisible(boolean visible) {
        if (imvShoppingCart != null) {
            if (visible) {
                imvShoppingCart.setVisibility(View.VISIBLE);
            } else {
                imvShoppingCart.setVisibility(View.GONE);
                tvShoppingCartCount.setVisibility(View.GONE);
            }
        }
    }

    public void setShoppingCartIcon(int resourceId) {
        if (imvShoppingCart != null) {
            imvShoppingCart.setImageResource(resourceId);
        }
    }

    public ActionBarSearchView getActionBarSearchView() {
        return actionBarSearchView;
    }

    /**
     * Hides the search and wish-list controls while product details are displayed.
     */
    public void setUpToolbarForProductDetails() {
        actionBarSearchView.setVisibility(View.GONE);
        boxWishList.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            // Opens the login screen for checkout with no prefilled user name, password or email.
            case GALRIRIO_LOGIN_TO_CHECKOUT:
                openGalriRioLoginToCheckOut(null, null, null);
                break;
        }
    }

    protected void initData() {
        final Bundle bundle = getIntent().getExtras();
        // The first matching extra wins: a cart item beats a category id, which beats
        // message_link_module. An intent with none of them gets the normal catalogue.
        if (bundle != null && bundle.containsKey("shopping_cart_item")) {
            mMode = Mode.DETAILS_ONLY;

            renderShoppingCartSettings(true);

            addProductDetailsAsFirstFragment(bundle.getSerializable("shopping_cart_item"));
        } else if (bundle != null && bundle.containsKey("message_link_category_id_key")) {
            mMode = Mode.MESSAGE_LINK;

            onMessageDetailToProductCatalogueWithCatId(mCatId);
        } else if (bundle != null && bundle.containsKey("message_link_module")) {
            mMode = Mode.MESSAGE_LINK;

            onMessageDetailToProductCatalogue();
        } else {
            mMode = Mode.ORIGIN;

            addFragmentProductCatalogue();
            setActionBarTitle(mModuleName);
        }


        // getShoppingCartCount also sets the view, so the DETAILS_ONLY branch above can already
        // fetch the count before this line runs.
        mShoppingCartUIPresenter.setView(this);

        actionBarSearchView.setVisibility(View.VISIBLE);
        actionBarSearchView.setUpHiddenMode();

        // Quote-request businesses get a quote icon in place of the cart icon; a click still goes
        // to onClickShoppingCart.
        if (getBusinessSetting() != null && getBusinessSetting().isQuoteRequest()) {
            setShoppingCartIcon(R.drawable.ic_quote);
        }
    }

    protected void getShoppingCartCount() {
        // Sets the view on every call so the presenter's result reaches this activity, then asks
        // for the count; showItemCount is this class's ShoppingCartUIView method that displays it.
        mShoppingCartUIPresenter.setView(this);
        mShoppingCartUIPresenter.getItemCount();
    }

    protected void showShoppingCart() {
        Intent intent = ShoppingCartActivity.getCallingIntent(TextCatalogueActivity.this);
        startActivity(intent);
    }

    protected void showNewShoppingCart() {
        // Finishes a cart screen that is already running first, so the new one does not open on
        // top of an old one.
        if (ShoppingCartActivity.getInstance() != null) {
            ShoppingCartActivity.getInstance().finish();
        }
        Intent intent = ShoppingCartActivity.getCallingIntent(TextCatalogueActivity.this);
        startActivity(intent);
    }

    protected void addProductDetailsAsFirstFragment(Serializable data) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment
                = (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);

        // A details fragment left from earlier is removed and its back-stack entry popped first,
        // so the stack holds only the new entry.
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            popBackStackImmediate(tag);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        productDetailsFragment = ProductDetailsFragment.newInstance(data);

        // Added to the back stack even though it is the first fragment, so back pops it and
        // onBackStackChanged closes the activity once the stack is empty.
        ft.add(R.id.fragment_container, productDetailsFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    private void onShoppingCartToProductDetails(ShoppingCartItemModel itemModel) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("shopping_cart_item", itemModel);
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment
                = (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);

        // Replaces an existing details fragment: the old one is removed, and its entry plus
        // everything above it is popped, before the new one is added under the same tag, so
        // repeated opens from the cart do not pile up details screens.
        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            ft.setCustomAnimations(0, R.anim.exit_fast, 0, R.anim.pop_exit_fast);
            getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(ft);
        }

        ft = getSupportFragmentManager().beginTransaction();
        ProductDetailsFragment newProductDetailsFragment = new ProductDetailsFragment();

        ft.add(R.id.fragment_container, newProductDetailsFragment, tag).addToBackStack(tag);
        // Arguments are attached after add but before commit, which is still before the fragment
        // is created.
        newProductDetailsFragment.setArguments(bundle);
        commitFragmentTransaction(ft);
    }

    private void onProductListToProductDetails(ProductBaseModel productBaseModel) {

        final Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        // Hiding the catalogue in the same back-stack transaction means popping it shows the
        // catalogue again in its old state.
        Fragment catalogueFragment =
                getSupportFragmentManager().findFragmentByTag(TextCatalogueFragment.class.getName());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction
                .add(R.id.fragment_container, productDetailsFragment, ProductDetailsFragment.class.getName())
                .addToBackStack(ProductDetailsFragment.class.getName());
        if (catalogueFragment != null) {
            fragmentTransaction.hide(catalogueFragment);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    private void onProductListToWishList() {
        String fmCatalogueTAG = TextCatalogueFragment.class.getName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);

        Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);
        if (fragment != null) {
            ft.hide(fragment);
        }

        String wishListFragment = WishListFragment.class.getName();
        BaseFragment wishListFm = (BaseFragment) fm.findFragmentByTag(wishListFragment);

        // An existing wish list is shown rather than re-added; only a newly added one gets a
        // back-stack entry.
        if (wishListFm == null) {
            wishListFm = WishListFragment.newInstance(JmConstants.AppType.GALRIRIO);
            ft.add(R.id.fragment_container, wishListFm, wishListFragment).addToBackStack(wishListFragment);
        } else {
            ft.show(wishListFm);
        }

        commitFragmentTransaction(ft);
    }

    private void removeProductDetailsView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final String tag = ProductDetailsFragment.class.getName();
        ProductDetailsFragment productDetailsFragment
                = (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);

        if (productDetailsFragment != null) {
            ft.remove(productDetailsFragment);
            ft.setCustomAnimations(0, R.anim.exit_fast, 0, R.anim.pop_exit_fast);
            // popBackStackImmediate runs synchronously and removes the entry named by the tag
            // along with everything above it; ft is committed afterwards, empty when no details
            // fragment exists.
            getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        commitFragmentTransaction(ft);
    }

    private void onWishListToProductDetails(ProductBaseModel productBaseModel) {

        final Bundle bundle = new Bundle();
        bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
        bundle.putSerializable("product_item", productBaseModel);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(bundle);

        Fragment wishListFragment =
                getSupportFragmentManager().findFragmentByTag(WishListFragment.class.getName());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        // Added without a fragment tag; only the back-stack entry carries ProductDetailsFragment's
        // name.
        fragmentTransaction
                .add(R.id.fragment_container, productDetailsFragment)
                .addToBackStack(ProductDetailsFragment.class.getName());
        if (wishListFragment != null) {
            fragmentTransaction.hide(wishListFragment);
        }
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * The normal catalogue is added without a back-stack entry, so it stays at the bottom beneath
     * any details or wish-list screens.
     */
    private void addFragmentProductCatalogue() {
        TextCatalogueFragment textCatalogueFragment = new TextCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        textCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                textCatalogueFragment, TextCatalogueFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);
    }

    private void openGalriRioLoginToCheckOut(String userName, String password, String email) {
        Intent intent = GalriRioLoginActivity
                .getCallingIntent(this,
                        JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT,
                        userName, password, email);
        startActivity(intent);
    }

    /**
     * Same as the normal catalogue plus the category id, also with no back-stack entry, so back in
     * MESSAGE_LINK finishes the activity once the screens above it are popped.
     */
    protected void onMessageDetailToProductCatalogueWithCatId(int catId) {
        TextCatalogueFragment textCatalogueFragment = new TextCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        bundle.putInt("message_link_category_id_key", catId);
        textCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                textCatalogueFragment, TextCatalogueFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Catalogue for a message link without a category id; the fragment receives only the module id
     * and name.
     */
    private void onMessageDetailToProductCatalogue() {
        TextCatalogueFragment textCatalogueFragment = new TextCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        bundle.putString("MODULE_NAME", mModuleName);
        textCatalogueFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,
                textCatalogueFragment, TextCatalogueFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);
    }
}
