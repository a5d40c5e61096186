/*
 * Hosts the photo catalogue screen and swaps fragments in one container, choosing the first
 * fragment from the launch intent's extras: a plain catalogue, a catalogue opened at a category, a
 * search result, or a product's details. EventBus events then move the user between the catalogue,
 * the wish list and product details, and they refresh the shopping cart badge. The badge is
 * updated through the injected presenter, which calls back into showItemCount. The Mode chosen in
 * initData decides whether back walks the fragment stack or simply finishes the activity. initData
 * dereferences the presenter, so injection must be complete before it runs.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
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
import com.galririo.threesixty.ecom.events.search.SearchEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerPhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements HasComponent so that fragments hosted here can reach the Dagger component. Implements
 * ShoppingCartUIView so that the cart presenter can push the item count back into the toolbar
 * badge.
 */
public class PhotoCatalogueActivity extends BaseActivity
    implements HasComponent<PhotoCatalogComponent>, ShoppingCartUIView {

  @Inject ShoppingCartUIPresenter mShoppingCartUIPresenter;

  @Bind(R.id.imvSearch) ImageView imvSearch;

  @Bind(R.id.tvCount) protected TextView tvShoppingCartCount;
  @Bind(R.id.imvShoppingCart) ImageView imvShoppingCart;

  @Bind(R.id.actionBarSearchView) protected ActionBarSearchView actionBarSearchView;

  @Bind(R.id.tvSearchKeyword) TextView tvSearchKeyword;

  @Bind(R.id.boxSearchBarResult) View boxSearchBarResult;

  @Bind(R.id.boxWishList) View boxWishList;

  @Bind(R.id.boxTitle) View boxTitle;

  @Bind(R.id.tvTitle) TextView tvTitle;

  private PhotoCatalogComponent mPhotoCatalogComponent;
  /**
   * When false, showItemCount hides the badge whatever the count is. Only
   * renderShoppingCartSettings changes it.
   */
  private boolean mShoppingCartEnabled = true;

  private String mSelectedModuleId;
  private String mModuleName;
  private String mKey;
  /**
   * Holds -1 when the launch intent carries no category extra, because onCreate reads it with -1
   * as the default.
   */
  private int mCatId;
  /**
   * Back behaviour depends on this value: only ORIGIN lets onBackPressed walk the fragment stack,
   * while SEARCH_ONLY, DETAILS_ONLY and MESSAGE_LINK finish the activity at once.
   */
  private enum Mode
  {
    ORIGIN,
    DETAILS_ONLY,
    WISHLIST_ONLY,
    SEARCH_ONLY,
    MESSAGE_LINK
  }
  private Mode mMode = Mode.ORIGIN;

  /**
   * With only a module id and name present, initData falls through every key check and shows the
   * plain catalogue in ORIGIN mode.
   */
  public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName) {
    Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
    callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
    callingIntent.putExtra("MODULE_NAME", moduleName);
    return callingIntent;
  }


  /**
   * initData tests the search key first, so an intent built here always opens in SEARCH_ONLY mode
   * with the global search result fragment.
   */
  public static Intent getCallingIntent(Context context, String key) {
    Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
    callingIntent.putExtra("com.melridex.ecom.search_key", key);
    return callingIntent;
  }

  /**
   * The product is read back in initData with getSerializable, and the screen opens directly on
   * its details in MESSAGE_LINK mode.
   */
  public static Intent getCallingIntent(Context context, ProductBaseModel productBaseModel) {
    Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
    callingIntent.putExtra("message_link_product_item_key",productBaseModel);
    return callingIntent;
  }
  /**
   * Still passes the module id and name, because the catalogue fragment built for the category
   * receives them alongside the category id.
   */
  public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName,int catId) {
    Intent callingIntent = new Intent(context, PhotoCatalogueActivity.class);
    callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
    callingIntent.putExtra("MODULE_NAME", moduleName);
    callingIntent.putExtra("message_link_category_id_key",catId);
    return callingIntent;
  }

  /**
   * Every launch must carry extras, since getExtras() is dereferenced directly; each
   * getCallingIntent overload puts at least one. Absent string extras come back null.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mSelectedModuleId =
        getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
    mModuleName = getIntent().getExtras().getString("MODULE_NAME");
    mKey =
        getIntent().getExtras().getString("com.melridex.ecom.search_key");
    mCatId =getIntent().getExtras().getInt("message_link_category_id_key",-1);
    initData();
  }

  /**
   * With an empty back stack the base catalogue is on top, so the left action opens the drawer if
   * there is one; otherwise it acts exactly like back.
   */
  @Override protected void onClickActionLeft() {
    int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
    if (backStackCount == 0) {
      if (drlMain != null) {
        drlMain.openDrawer(Gravity.START);
      }
    }
    else {
      onBackPressed();
    }
  }

  /**
   * In ORIGIN mode with an empty back stack, the catalogue fragment is asked first and consumes
   * back when canBackPressed returns true. Otherwise the default pop or close runs. The other
   * handled modes finish even if fragments are stacked.
   */
  @Override public void onBackPressed() {
    int entryCount = getSupportFragmentManager().getBackStackEntryCount();
    switch (mMode){
      case ORIGIN:
        if(entryCount == 0){
          PhotoBaseFragment photoBaseFragment = (PhotoBaseFragment) getSupportFragmentManager()
                  .findFragmentByTag(
                          PhotoBaseFragment.class.getName());
          if (photoBaseFragment != null && photoBaseFragment.canBackPressed()) {
            photoBaseFragment.doBackPressed();
          }
          else {
            super.onBackPressed();
          }
        }else{
          super.onBackPressed();
        }
        break;
      case SEARCH_ONLY:
      case DETAILS_ONLY:
      case MESSAGE_LINK:
        finish();
        break;
    }
  }

  /**
   * Runs on every return to this screen, so the badge also reflects changes made in the cart
   * activity.
   */
  @Override protected void onStart() {
    super.onStart();
    // Get the current size of the shopping cart
    getShoppingCartCount();
  }

  @Override
  protected void injectInjector() {
    // Builds the component from the application component and the activity module, then injects
    // this activity. getComponent returns null until this has run.
    mPhotoCatalogComponent = DaggerPhotoCatalogComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    getComponent().inject(this);
  }

  @Override
  protected int getToolbarLayout() {
    return R.layout.cs_photobase_tool_bar;
  }

  @Override public PhotoCatalogComponent getComponent() {
    return mPhotoCatalogComponent;
  }

  /**
   * A count of 0 hides the badge, 42 shows "42", and 150 shows the text from
   * StringUtils.makeShoppingCartCount() instead of the number.
   */
  @Override
  public void showItemCount(int count) {
    if (mShoppingCartEnabled) {
      if (count == 0) {
        tvShoppingCartCount.setVisibility(View.INVISIBLE);
      }
      else if (count > 99) {
        tvShoppingCartCount.setVisibility(View.VISIBLE);
        tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
      }
      else {
        tvShoppingCartCount.setVisibility(View.VISIBLE);
        tvShoppingCartCount.setText(String.valueOf(count));
      }
    }
    else {
      tvShoppingCartCount.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Integer event codes route the navigation: 0 opens the wish list, 1 opens details from the
   * product list, 2 opens details from the wish list, and 3 opens details for a cart item. Any
   * other code is ignored.
   */
  @Subscribe
  public void onEvent(final ProductEvent productEvent) {
    int event = productEvent.getEvent();
    switch (event) {
      case 0:
        onProductListToWishList();
        break;
      case 1:
        onProductListToProductDetails(productEvent.getProduct());
        break;
      case 2:
        onWishListToProductDetails(productEvent.getProduct());
        break;
      case 3:
        onShoppingCartToProductDetails(productEvent.getShoppingCartItem());
        break;
    }
  }

  /**
   * Every handled success refreshes the badge. A quantity change or a removal also closes the
   * details fragment. A full item update additionally reopens the cart activity before closing
   * details.
   */
  @Subscribe
  public void onEvent(ProductMessageEvent event) {
    switch (event) {
      case CLEAR_SHOPPING_CART_SUCCESS:
      case ADD_TO_SHOPPING_CART_SUCCESS:
        getShoppingCartCount();
        break;
      case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
      case REMOVE_FROM_SHOPPING_CART_SUCCESS:
        getShoppingCartCount();
        removeProductDetailsView();
        break;
      case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
        getShoppingCartCount();
        showNewShoppingCart();
        removeProductDetailsView();
        break;
    }
  }

  @Subscribe
  public void onEvent(GoToProductCatalogueEvent event) {
    getShoppingCartCount();
  }

  /**
   * Only the login-to-checkout case is handled; it opens the login screen with no prefilled user
   * name, password or email.
   */
  @Subscribe
  public void onEvent(ShoppingCartEvent event) {
    switch (event) {
      case GALRIRIO_LOGIN_TO_CHECKOUT:
        openGalriRioLoginToCheckOut(null, null, null);
        break;
    }
  }

  @OnClick(R.id.imvShoppingCart)
  public void onClickShoppingCart() {
    showShoppingCart();
  }

  /**
   * Disabling the cart hides both the icon and the badge. Enabling it shows the icon and asks the
   * presenter for a fresh count, whose answer comes back through showItemCount.
   */
  public void renderShoppingCartSettings(boolean shoppingCartEnabled) {
    mShoppingCartEnabled = shoppingCartEnabled;
    setShoppingCartIconVisible(shoppingCartEnabled);
    if (shoppingCartEnabled) {
      getShoppingCartCount();
    }
  }

/**
 * The title box is hidden only while the keyword toolbar is shown, so this acts only from the
 * search layout. It finishes the activity, then after 200 ms posts a NEW_SEARCH event carrying the
 * keyword still displayed in tvSearchKeyword.
 */
@OnClick(R.id.boxTitle)
  public void onClickTitle(){
  if(!boxTitle.isShown()){
    finish();
    // post event search
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        String mCurrentKeyword = tvSearchKeyword.getText().toString();
        SearchEvent event = new SearchEvent(SearchEvent.NEW_SEARCH);
        event.setKeyword(mCurrentKeyword);
        EventBus.getDefault().post(event);
      }
    },200);
  }
}

  /**
   * Hiding uses GONE and also hides the count, so the badge never remains without its icon. The
   * null check covers the case where the icon view is absent.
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

  /**
   * Extras are checked in a fixed order: search key, then linked product, then category id, then
   * the default catalogue. The first match sets the Mode and the first fragment.
   */
  protected void initData() {
    mShoppingCartUIPresenter.setView(this);
    setActionBarTitle(mModuleName);
    Bundle b = getIntent().getExtras();
    if(b != null && b.containsKey("com.melridex.ecom.search_key"))
    {
      mMode = Mode.SEARCH_ONLY;
      onGlobalSearchToSearchResult(mKey);
    }else if(b != null && b.containsKey("message_link_product_item_key")){
      mMode = Mode.MESSAGE_LINK;
      // The cast relies on the extra having been stored by the ProductBaseModel overload of
      // getCallingIntent.
      ProductBaseModel productBaseModel = (ProductBaseModel) b.getSerializable("message_link_product_item_key");
      addProductDetailsAsFirstFragment(productBaseModel);
    }else if(b != null && b.containsKey("message_link_category_id_key")){
      mMode = Mode.ORIGIN;
      onMessageDetailToProductCatalogueWithCatId(mCatId);
    }else{
      mMode = Mode.ORIGIN;
      addFragmentPhotoCatalog();
    }
    // Change cart icon for Quote Request app
    if (getBusinessSetting() != null && getBusinessSetting().isQuoteRequest()) {
      setShoppingCartIcon(R.drawable.ic_quote);
    }
  }

  protected void showShoppingCart() {
    Intent intent = ShoppingCartActivity.getCallingIntent(this);
    startActivity(intent);
  }

  /**
   * Finishes the live ShoppingCartActivity instance, if any, before starting a new one, so the
   * reopened cart is the only cart screen left.
   */
  protected void showNewShoppingCart() {
    if (ShoppingCartActivity.getInstance() != null) {
      ShoppingCartActivity.getInstance().finish();
    }
    Intent intent = ShoppingCartActivity.getCallingIntent(this);
    startActivity(intent);
  }

  protected void getShoppingCartCount() {
    mShoppingCartUIPresenter.getItemCount();
  }

  /**
   * Passes the checkout login action so that the login screen knows it was opened on the way to
   * checkout.
   */
  private void openGalriRioLoginToCheckOut(String userName, String password,
      String email) {
    Intent intent = GalriRioLoginActivity.getCallingIntent(this,
        JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT, userName, password,
        email);
    startActivity(intent);
  }

  /**
   * Added without addToBackStack, so the catalogue is the stack's base. While it is on top the
   * back stack count is 0, which triggers the drawer and fragment-level back handling.
   */
  private void addFragmentPhotoCatalog() {
    PhotoBaseFragment photoCatalogueFragment = new PhotoBaseFragment();
    Bundle bundle = new Bundle();
    bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
    bundle.putString("MODULE_NAME", mModuleName);
    photoCatalogueFragment.setArguments(bundle);

    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.fragment_container, photoCatalogueFragment,
        PhotoBaseFragment.class.getName());
    commitFragmentTransaction(fragmentTransaction);
  }

  /**
   * Pops the back stack immediately, up to and including the details entry, and then commits the
   * transaction that removes the fragment. When no tagged details fragment exists, an empty
   * transaction is committed.
   */
  private void removeProductDetailsView() {
    FragmentTransaction ft =
        getSupportFragmentManager().beginTransaction();
    String tag = ProductDetailsFragment.class.getName();
    ProductDetailsFragment productDetailsFragment =
        (ProductDetailsFragment) getSupportFragmentManager().findFragmentByTag(tag);
    if (productDetailsFragment != null) {
      ft.remove(productDetailsFragment);
      ft.setCustomAnimations(0, R.anim.exit_fast, 0, R.anim.pop_exit_fast);
      getSupportFragmentManager().popBackStackImmediate(tag,
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    commitFragmentTransaction(ft);
  }

  /**
   * Any existing details fragment is first removed and its back-stack entry popped, with that
   * transaction committed before a new one starts. The new details fragment receives the cart item
   * rather than a product.
   */
  private void onShoppingCartToProductDetails(
          ShoppingCartItemModel itemModel) {
    String tag = ProductDetailsFragment.class.getName();

    Bundle bundle = new Bundle();
    bundle.putSerializable("shopping_cart_item", itemModel);
    bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());

    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();

    Fragment existingDetailsFragment = getSupportFragmentManager().findFragmentByTag(
            tag);
    if (existingDetailsFragment != null) {
      fragmentTransaction.remove(existingDetailsFragment);
      fragmentTransaction.setCustomAnimations(0, R.anim.exit_fast, 0,
          R.anim.pop_exit_fast);
      getSupportFragmentManager().popBackStackImmediate(tag,
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
      commitFragmentTransaction(fragmentTransaction);
    }

    fragmentTransaction = getSupportFragmentManager().beginTransaction();
    ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
    fragmentTransaction.add(R.id.fragment_container, productDetailsFragment, tag)
        .addToBackStack(tag);
    // Arguments are set before the commit, so the fragment has them when it is created.
    productDetailsFragment.setArguments(bundle);
    fragmentTransaction.setCustomAnimations(0, R.anim.exit_fast, 0,
        R.anim.pop_exit_fast);
    commitFragmentTransaction(fragmentTransaction);
  }

  /**
   * The catalogue is hidden rather than removed, so popping this back-stack entry reverses the
   * hide and restores the catalogue with its state intact.
   */
  private void onProductListToProductDetails(ProductBaseModel productBaseModel) {
    Bundle bundle = new Bundle();
    bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
    bundle.putSerializable("product_item",
        productBaseModel);

    ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
    productDetailsFragment.setArguments(bundle);

    // Hide the photo catalogue
    Fragment catalogueFragment = getSupportFragmentManager().
            findFragmentByTag(PhotoBaseFragment.class.getName());
    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();

    // Enter transition
    fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit,
        R.anim.pop_enter, R.anim.pop_exit);

    fragmentTransaction.add(R.id.fragment_container, productDetailsFragment,
        ProductDetailsFragment.class.getName())
        .addToBackStack(ProductDetailsFragment.class.getName());
    if (catalogueFragment != null) {
      fragmentTransaction.hide(catalogueFragment);
    }
    commitFragmentTransaction(fragmentTransaction);
  }

  /**
   * An existing wish list fragment is only shown again. A new one is added with its own back-stack
   * entry, so back returns to the catalogue.
   */
  private void onProductListToWishList() {
    String fmCatalogueTAG = PhotoBaseFragment.class.getName();
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft =
        getSupportFragmentManager().beginTransaction();

    // Enter transition
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
        R.anim.pop_exit);

    // Hide the catalogue view
    Fragment fragment = fm.findFragmentByTag(fmCatalogueTAG);
    if (fragment != null) {
      ft.hide(fragment);
    }

    // Check if has wish list fragment
    String wishListFragment = WishListFragment.class.getName();
    // The cast to BaseFragment assumes that whatever is tagged with the wish list class name is a
    // BaseFragment.
    BaseFragment wishListFm =
        (BaseFragment) fm.findFragmentByTag(wishListFragment);
    if (wishListFm == null) {
      wishListFm = WishListFragment.newInstance(JmConstants.AppType.GALRIRIO);
      ft.add(R.id.fragment_container, wishListFm, wishListFragment)
          .addToBackStack(wishListFragment);
    }
    else {
      ft.show(wishListFm);
    }
    commitFragmentTransaction(ft);
  }

  /**
   * Hides the wish list under the new details fragment. Unlike the other details paths, this
   * fragment is added without a tag; only its back-stack entry carries the class name.
   */
  private void onWishListToProductDetails(ProductBaseModel productBaseModel) {
    Bundle bundle = new Bundle();
    bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
    bundle.putSerializable("product_item",
        productBaseModel);

    ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
    productDetailsFragment.setArguments(bundle);

    Fragment wishListFragment = getSupportFragmentManager()
        .findFragmentByTag(WishListFragment.class.getName());
    FragmentTransaction fragmentTransaction =
        getSupportFragmentManager().beginTransaction();

    // Enter transition
    fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit,
        R.anim.pop_enter, R.anim.pop_exit);

    fragmentTransaction.add(R.id.fragment_container, productDetailsFragment)
        .addToBackStack(ProductDetailsFragment.class.getName());
    if (wishListFragment != null) {
      fragmentTransaction.hide(wishListFragment);
    }
    commitFragmentTransaction(fragmentTransaction);
  }

  /**
   * Does nothing when the icon view is absent.
   */
  public void setShoppingCartIcon(int resourceId) {
    if (imvShoppingCart != null) {
      imvShoppingCart.setImageResource(resourceId);
    }
  }

  /**
   * Hiding boxTitle here is what makes onClickTitle's isShown check pass while the keyword is
   * displayed.
   */
  public void setUpToolbarForKeyword(String key){
    boxTitle.setVisibility(View.GONE);
    boxSearchBarResult.setVisibility(View.VISIBLE);
    tvSearchKeyword.setText(key);
  }
  public void setUpToolbarForDefault(){
    boxSearchBarResult.setVisibility(View.GONE);
    boxTitle.setVisibility(View.VISIBLE);
  }
  public ActionBarSearchView getActionBarSearchView(){
    return this.actionBarSearchView;
  }

  public void setUpToolbarForProductDetails() {
    actionBarSearchView.setVisibility(View.GONE);
    boxWishList.setVisibility(View.GONE);
  }

  /**
   * Passing 0 to setHomeAsUpIndicator restores the theme's default up indicator.
   */
  public void setUpToolbarForGlobalSearch(){
    mActionBarMain.setHomeAsUpIndicator(0);
    actionBarSearchView.setVisibility(View.GONE);
  }
  /**
   * The result fragment is put on the back stack, but in SEARCH_ONLY mode back finishes the
   * activity rather than popping it.
   */
  public void onGlobalSearchToSearchResult(String key) {
    GalriRioGlobalSearchResultFragment fragment = GalriRioGlobalSearchResultFragment.newInstance(key);
    FragmentTransaction ft =
        getSupportFragmentManager().beginTransaction();
    ft.add(R.id.fragment_container, fragment, GalriRioGlobalSearchResultFragment.class.getName());
    ft.addToBackStack(GalriRioGlobalSearchResultFragment.class.getName());
    commitFragmentTransaction(ft);
  }

  /**
   * Used in MESSAGE_LINK mode, where details are the first fragment shown. Its back-stack entry is
   * never popped by back, because that mode finishes the activity.
   */
  protected void addProductDetailsAsFirstFragment(ProductBaseModel productBaseModel) {
    Bundle bundle = new Bundle();
    bundle.putString("APP_TYPE_NAME", JmConstants.AppType.GALRIRIO.name());
    bundle.putSerializable("product_item",
            productBaseModel);
    ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
    productDetailsFragment.setArguments(bundle);
    FragmentTransaction fragmentTransaction =
            getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.fragment_container, productDetailsFragment,
            ProductDetailsFragment.class.getName())
            .addToBackStack(ProductDetailsFragment.class.getName());
    commitFragmentTransaction(fragmentTransaction);
  }
  /**
   * Same as addFragmentPhotoCatalog but adds the category id to the arguments. It is likewise kept
   * off the back stack, so ORIGIN back handling treats it as the base catalogue.
   */
  private void onMessageDetailToProductCatalogueWithCatId(int catId) {
    Bundle bundle = new Bundle();
    bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
    bundle.putString("MODULE_NAME", mModuleName);
    bundle.putInt("message_link_category_id_key",catId);
    PhotoBaseFragment photoCatalogueFragment = new PhotoBaseFragment();
    photoCatalogueFragment.setArguments(bundle);

    FragmentTransaction fragmentTransaction =
            getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.fragment_container, photoCatalogueFragment,
            PhotoBaseFragment.class.getName());
    commitFragmentTransaction(fragmentTransaction);
  }
}
