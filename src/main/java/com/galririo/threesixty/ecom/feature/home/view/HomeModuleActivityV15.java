/*
 * Hosts the home screen. On first creation it adds a fragment for the module id passed in the
 * intent, and the fragment can switch the toolbar's title, logo, search box and cart box on and
 * off through public methods. Dependencies are injected through a per-screen component that is
 * built in injectInjector and exposed by getComponent. On every start it asks the cart presenter
 * for the item count, which comes back through showItemCount and is kept for the search dialogs.
 * Search opens either a dialog or a full fragment, depending on the app type and whether
 * suggestions are enabled. ProductEvent messages delivered through @Subscribe open product
 * details, search results or a category.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerHomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HomeModuleActivityV15 extends BaseActivity
        implements HasComponent<HomeScreenComponent>, ShoppingCartUIView {

    @Bind(R.id.tvHomeTitleBar)
    TextView homeTitleBar;

    @Bind(R.id.imvHomeLogo)
    ImageView homeLogo;

    @Bind(R.id.tbMain)
    AppToolbarTransparent toolbar;

    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    @Inject
    ShoppingCartUIPresenter mShoppingCartUIPresenter;

    @Inject
    Navigator mNavigator;

    @Bind(R.id.boxGlobalSearch)
    View boxGlobalSearch;

    @Bind(R.id.imvSearch)
    ImageView imvSearch;

    @Bind(R.id.boxShoppingCart)
    View boxShoppingCart;

    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;

    /**
     * Set only in injectInjector, so getComponent returns null until that method has run.
     */
    private HomeScreenComponent mHomeScreenComponent;
    /**
     * Holds the last count reported by the presenter and is passed into the search dialogs. It
     * stays 0 until the first showItemCount call.
     */
    private int mCartItemCount = 0;
    private String mSelectedModuleId;

    /**
     * The extra key must match the one onCreate reads. A null moduleId is passed through as-is to
     * the fragment's arguments.
     */
    public static Intent getCallingIntent(Context fromContext, String moduleId) {
        Intent callingIntent = new Intent(fromContext, HomeModuleActivityV15.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbar();

        // getExtras() is dereferenced directly, so the activity must be started with an intent
        // that carries extras, such as one from getCallingIntent.
        mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");

        // The base class field may be null, so it is hidden only when it exists.
        if (viewStubToolbar != null) {
            viewStubToolbar.setVisibility(View.GONE);
        }

        // A restored state already holds the module fragment.
        if (savedInstanceState != null) {
            return;
        }

        // Adding the home module fragment
        HomeModuleFragmentV15 homeModuleFragmentV15 = new HomeModuleFragmentV15();
        Bundle bundle = new Bundle();
        // The fragment receives the module id under the same key the intent used.
        bundle.putString("MODULE_ID_BUNDLE_KEY", this.mSelectedModuleId);
        homeModuleFragmentV15.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The class name is used as the tag so the fragment can be looked up again by tag.
        fragmentTransaction.add(R.id.fragment_container, homeModuleFragmentV15,
                HomeModuleFragmentV15.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter gets the setting only when the base activity has one. getShoppingCartCount
        // checks for null again on its own.
        if (getBusinessSetting() != null) {
            mShoppingCartUIPresenter.setBusinessSetting(getBusinessSetting());
        }

        // This runs on every start, not only on create, so the badge is refreshed when the user
        // comes back from another screen.
        getShoppingCartCount();
    }

    @Override
    public void renderBusinessSetting(BusinessSettingModel businessSettingModel) {
        super.renderBusinessSetting(businessSettingModel);

        // A null model leaves the cart box's visibility unchanged.
        if (businessSettingModel != null) {
            if (businessSettingModel.isProductOrderingEnabled()) {
                boxShoppingCart.setVisibility(View.VISIBLE);
                if (businessSettingModel.isQuoteRequest()) {
                    // The icon is only ever switched to the quote drawable here and is never
                    // switched back in this class.
                    imvShoppingCart.setImageResource(R.drawable.ic_quote);
                }
            } else {
                boxShoppingCart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The component is built before inject, because getComponent() returns this field.
        // Injecting fills mShoppingCartUIPresenter and mNavigator.
        mHomeScreenComponent =
                DaggerHomeScreenComponent.builder().applicationComponent(getApplicationComponent())
                        .activityModule(getActivityModule()).build();
        getComponent().inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_home_ui_15;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_home_screen_tool_bar_v15;
    }

    @Override
    public HomeScreenComponent getComponent() {
        return mHomeScreenComponent;
    }

    @Override
    public void showItemCount(int count) {
        mCartItemCount = count;

        // Worked cases: a count of 0 uses INVISIBLE, which hides the badge but keeps its space. A
        // count of 150 shows the fixed text from makeShoppingCartCount. A count of 7 shows "7".
        // Negative values fall into the last branch and are shown as numbers.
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

    @OnClick(R.id.boxGlobalSearch)
    public void onClickGlobalSearch() {
        // App types 0 and 2 open the dialog with the current cart count, and types 1 and 3 go
        // through showSearch. Any other value does nothing.
        switch (getAppType()) {
            case 0:
            case 2:
                showSearchDialog(mCartItemCount);
                break;
            case 1:
            case 3:
                showSearch();
                break;
        }
    }

    @OnClick(R.id.boxShoppingCart)
    public void onClickShoppingCart() {
        Intent shoppingCartIntent = ShoppingCartActivity.getCallingIntent(this);
        startActivity(shoppingCartIntent);
    }

    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        // Event types other than the three listed are ignored.
        int event = productEvent.getEvent();
        switch (event) {
            case ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS:
                // With no business setting, nothing opens. This switch uses the enum from the
                // business setting, not the int getAppType() used elsewhere.
                if (getBusinessSetting() != null) {
                    switch (getBusinessSetting().getAppType()) {
                        // Two app types open ProductCatalogueActivity, and every other type opens
                        // TextCatalogueActivity.
                        case MAGENTO:
                        case LIGHT_SPEED:
                            openMagentoProductDetails(productEvent.getShoppingCartItem());
                            break;
                        default:
                            openGalriRioProductDetails(productEvent.getShoppingCartItem());
                            break;
                    }
                }
                break;
            case ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT:
                openGlobalSearchResult(productEvent.getKeyword());
                break;
            case ProductEvent.FROM_SEARCH_TO_CATEGORY:
                onSuggestedSearchToCategory(productEvent.getModuleData(),
                        productEvent.getCategoryId());
                break;
        }
    }

    public void hideToolbar() {
        // Called when the suggestion fragment opens. Within this class, showToolbar runs only from
        // onCreate.
        mActionBarMain.hide();
    }

    public void showToolbar() {
        //has to to exactly opposite of hide toolbar
        mActionBarMain.show();
    }

    public void setHomeLogo(String logoUrl) {
        // The view is made visible before the image load starts.
        homeLogo.setVisibility(View.VISIBLE);
        UILUtils.displayImageInHomeScreen(logoUrl, homeLogo);
    }

    public void hideHomeLogo() {
        homeLogo.setVisibility(View.GONE);
    }

    public void setHomeTitle(String title) {
        homeTitleBar.setVisibility(View.VISIBLE);
        homeTitleBar.setText(title);
    }

    public void hideHomeTitle() {
        homeTitleBar.setVisibility(View.GONE);
    }

    public void showHomeTitle() {
        homeTitleBar.setVisibility(View.VISIBLE);
    }

    public void setTransparentToolBar(final boolean isTransparent) {
        // Delegates to the custom toolbar, which decides how transparency is applied.
        toolbar.setEnableTransparent(isTransparent);
    }

    public void showSearchBox() {
        boxGlobalSearch.setVisibility(View.VISIBLE);
    }

    public void hideSearchBox() {
        boxGlobalSearch.setVisibility(View.GONE);
    }

    public void showShoppingCartBox() {
        boxShoppingCart.setVisibility(View.VISIBLE);
    }

    public void hideShoppingCartBox() {
        boxShoppingCart.setVisibility(View.GONE);
    }

    protected void getShoppingCartCount() {
        BusinessSettingModel settingModel = getBusinessSetting();

        // The presenter's view is set before every request, so the result reaches this activity
        // through showItemCount. When ordering is disabled, the badge keeps its last state.
        if (settingModel != null && settingModel.isProductOrderingEnabled()) {
            mShoppingCartUIPresenter.setView(this);
            mShoppingCartUIPresenter.getItemCount();
        }
    }

    private void openMagentoProductDetails(ShoppingCartItemModel shoppingCartItemModel) {
        Intent intent = ProductCatalogueActivity.getCallingIntent(this, shoppingCartItemModel);
        startActivity(intent);
    }

    private void openGalriRioProductDetails(ShoppingCartItemModel shoppingCartItemModel) {
        Intent intent = TextCatalogueActivity.getCallingIntent(this, shoppingCartItemModel);
        startActivity(intent);
    }

    private void openGlobalSearchResult(String keyword) {
        // This uses the same split as onClickGlobalSearch: types 0 and 2 open
        // PhotoCatalogueActivity, and all other types open ProductCatalogueActivity.
        if (getAppType() == 0 || 2 == getAppType()) {
            Intent globalSearchIntent = PhotoCatalogueActivity.getCallingIntent(this, keyword);
            startActivity(globalSearchIntent);
        } else {
            Intent globalSearchIntent = ProductCatalogueActivity.getCallingIntent(this, keyword);
            startActivity(globalSearchIntent);
        }
    }

    private void onSuggestedSearchToCategory(ModuleModel moduleModel, int categoryId) {
        // Moves to the suggested category with the NEXT transition.
        mNavigator.navigate(this, moduleModel, categoryId, Navigator.AnimationType.NEXT);
    }

    protected void showSearch() {
        // getBusinessSetting() is dereferenced without a null check, so a setting must already be
        // loaded. When suggestions are off, the plain dialog opens without the cart count.
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            showSearchFragment();
            hideToolbar();
        } else {
            showSearchDialog();
        }
    }

    public void showSearchWithKeyword(String keyword) {
        // Same branching as showSearch, but the keyword is passed to whichever view opens. It also
        // requires a non-null business setting.
        if (getBusinessSetting().isSearchSuggestionEnabled()) {
            showSearchFragmentWithKeyword(keyword);
            hideToolbar();
        } else {
            showSearchDialogWithKeyword(keyword);
        }
    }

    public void showSearchDialog() {
        GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance();
        searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    public void showSearchDialog(int cartCount) {
        // Marks the dialog as opened from the home screen so the cart count is passed along with
        // it.
        boolean fromHome = true;
        GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance(fromHome, cartCount);
        searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
    }

    public void showSearchDialogWithKeyword(String keyword) {
        // Types 0 and 2 get the home flag and the cart count along with the keyword. All other
        // types get only the keyword.
        if (getAppType() == 0
                || getAppType() == 2) {
            GlobalSearchFragment searchDialog =
                    GlobalSearchFragment.newInstance(true, mCartItemCount, keyword);
            searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
        } else {
            GlobalSearchFragment searchDialog = GlobalSearchFragment.newInstance(keyword);
            searchDialog.show(getSupportFragmentManager(), GlobalSearchFragment.class.getName());
        }
    }

    public void showSearchFragment() {
        // remove exist fragment in backstack
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String fragmentName = GlobalSearchWithSuggestionFragment.class.getName();
        // The tag lookup finds any earlier instance. If one exists, it is removed, and the base
        // class pops the back stack by that name before committing, so only one instance stays in
        // the stack.
        GlobalSearchWithSuggestionFragment globalSearchFragment =
                (GlobalSearchWithSuggestionFragment) getSupportFragmentManager()
                        .findFragmentByTag(fragmentName);
        if (globalSearchFragment != null) {
            fragmentTransaction.remove(globalSearchFragment);
            popBackStackImmediate(fragmentName);
            commitFragmentTransaction(fragmentTransaction);
        }

        // A new transaction is started because the first one may already be committed. When no
        // earlier instance exists, the first transaction is dropped without being committed.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        globalSearchFragment = GlobalSearchWithSuggestionFragment.newInstance();
        // The fragment is pushed onto the back stack under its class name, so back closes it, and
        // the lookup above can find it next time.
        fragmentTransaction.add(R.id.fragment_container, globalSearchFragment, fragmentName)
                .addToBackStack(fragmentName);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void showSearchFragmentWithKeyword(String keyword) {
        // remove exist fragment in backstack
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String fragmentName = GlobalSearchWithSuggestionFragment.class.getName();
        // Same replace-then-add sequence as showSearchFragment, except that the new fragment is
        // created with the keyword.
        GlobalSearchWithSuggestionFragment globalSearchFragment =
                (GlobalSearchWithSuggestionFragment) getSupportFragmentManager()
                        .findFragmentByTag(fragmentName);
        if (globalSearchFragment != null) {
            fragmentTransaction.remove(globalSearchFragment);
            popBackStackImmediate(fragmentName);
            commitFragmentTransaction(fragmentTransaction);
        }

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        globalSearchFragment = GlobalSearchWithSuggestionFragment.newInstance(keyword);
        fragmentTransaction.add(R.id.fragment_container, globalSearchFragment, fragmentName)
                .addToBackStack(fragmentName);
        commitFragmentTransaction(fragmentTransaction);
    }
}
