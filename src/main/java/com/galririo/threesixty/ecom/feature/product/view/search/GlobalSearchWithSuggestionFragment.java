/*
 * Drives a search screen with live suggestions. Text typed into the search field is debounced for
 * 500 ms and passed, trimmed, to the presenter, which answers through the view callbacks with
 * recent searches, suggested products and categories that fill a single adapter. Submitting from
 * the keyboard or picking a suggestion posts a search-result ProductEvent on the event bus and
 * hides the header. Picking a category posts a category event and finishes the activity. A
 * KEYWORD_VALID event arriving on the bus asks the presenter to save the keyword, and the single
 * text subscription is replaced whenever a new one starts and dropped when the view is destroyed.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.SearchSuggestionAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.SearchSuggestionRecyclerView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the presenter's view, the suggestion adapter's callback and the search field's keyboard
 * callback, so all three report into this one instance.
 */
public class GlobalSearchWithSuggestionFragment extends BaseFragment
        implements GlobalSearchSuggestionView,
        View.OnFocusChangeListener,
        SearchSuggestionAdapter.Callback,
        AppEditTextNoShapeKeyboardListener.Callback {
    /**
     * Injected only when the host is HomeModuleActivityV15 or ProductCatalogueActivity;
     * setUpDagger calls setView on it right after injection, so the fragment depends on one of
     * those hosts.
     */
    @Inject
    GlobalSearchSuggestionPresenter mPresenter;

    @Bind(R.id.boxHeader)
    View boxHeader;

    @Bind(R.id.imvSearch)
    ImageView imvSearch;

    @Bind(R.id.edtSearch)
    AppEditTextNoShapeKeyboardListener edtSearch;

    @Bind(R.id.rvProduct)
    SearchSuggestionRecyclerView rvProduct;

    @Bind(R.id.imvClear)
    View imvClear;

    @Bind(R.id.boxShoppingCart)
    View boxShoppingCart;

    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;

    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;

    @Bind(R.id.tvNoRecent)
    TextView tvNoRecent;

    @Bind(R.id.boxSuggestion)
    View boxSuggestion;

    /**
     * Created in initUI; the three list callbacks dereference it, so presenter results must not
     * arrive before initUI has run.
     */
    private SearchSuggestionAdapter mAdapter;
    private String mPreviousKey;
    /**
     * This field and cartItemCount are set directly by the two-argument factory rather than stored
     * in the arguments Bundle, so a fragment recreated by the system starts with false and 0.
     */
    private boolean fromHomeScreen = false;
    private int cartItemCount;
    /**
     * Holds the one active debounced text subscription, or null when there is none; every place
     * that subscribes calls unsubscribeSearch first.
     */
    private Subscription mSearchSubscription;

    public static GlobalSearchWithSuggestionFragment newInstance() {
        return new GlobalSearchWithSuggestionFragment();
    }

    /**
     * The key is stored in the arguments under "previousKey", which initDefaultData reads back to
     * prefill the search field.
     */
    public static GlobalSearchWithSuggestionFragment newInstance(String key) {
        GlobalSearchWithSuggestionFragment fragment = new GlobalSearchWithSuggestionFragment();
        Bundle b = new Bundle();
        b.putString("previousKey", key);
        fragment.setArguments(b);
        return fragment;
    }

    public static GlobalSearchWithSuggestionFragment newInstance(boolean fromHomeScreen,
                                                                 int cartItemCount) {
        GlobalSearchWithSuggestionFragment fragment
                = new GlobalSearchWithSuggestionFragment();
        fragment.fromHomeScreen = fromHomeScreen;
        fragment.cartItemCount = cartItemCount;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection runs before super.onCreateView, so mPresenter and its link to this view exist
        // before the base class builds the layout.
        setUpDagger();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested before showKeyboard so that the keyboard opens for the search field.
        edtSearch.requestFocus();
        Observable<CharSequence> searchObservable = RxTextView.textChanges(edtSearch);
        // Each text change restarts a 500 ms timer, so the presenter only sees the text once
        // typing pauses. Results arrive on the main thread, so the views can be touched. Any
        // earlier subscription is unsubscribed first, so only one is active at a time.
        unsubscribeSearch();
        mSearchSubscription = searchObservable.debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    Log.e(getClass().getName(), "char => " + charSequence);
                    mPresenter.loadSuggestion2(charSequence.toString().trim());
                });
        KeyboardUtils.showKeyboard(getActivity(), edtSearch);
    }

    @Override
    public void onDestroyView() {
        // Dropping the subscription before the views go away stops a pending debounced value from
        // reaching the presenter afterwards.
        unsubscribeSearch();
        super.onDestroyView();
    }

    /**
     * Does nothing when there is no subscription; afterwards the field is always null.
     */
    private void unsubscribeSearch() {
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
            mSearchSubscription = null;
        }
    }

    @Override
    public void doOnBack() {
        // Restores the header that doSearch hid, reapplies the search toolbar when the host is a
        // ProductCatalogueActivity, and subscribes the text pipeline again, replacing any existing
        // subscription.
        boxHeader.setVisibility(View.VISIBLE);
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForSearch();
            ((ProductCatalogueActivity) getActivity()).disableNavDrawer();
        }
        Observable<CharSequence> searchObservable = RxTextView.textChanges(edtSearch);
        unsubscribeSearch();
        mSearchSubscription = searchObservable.debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    Log.e(getClass().getName(), "char => " + charSequence);
                    mPresenter.loadSuggestion2(charSequence.toString().trim());
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search_with_suggestion;
    }

    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof HomeModuleActivityV15) {
            getComponent(HomeScreenComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        }
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        boxHeader.setVisibility(View.VISIBLE);

        // Cart visibility is decided before the count is written; the count comes from the factory
        // argument, 0 by default, which leaves the badge invisible.
        renderCartIcon();
        showShoppingCartCount(cartItemCount);
        edtSearch.setOnFocusChangeListener(this);
        // Recent searches are loaded only when the field is empty at this point.
        if (edtSearch.getText().toString().isEmpty()) {
            mPresenter.loadRecentSearches();
        }

        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action with a non-blank trimmed keyword starts a search
            // and consumes the event; for example "  shoes " searches for "shoes", while "   " or
            // any other action returns false and leaves the action to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = edtSearch.getText().toString().trim();
                if (!keyword.trim().isEmpty()) {
                    doSearch(keyword);
                    return true;
                }
            }
            return false;
        });

        edtSearch.setCallback(this);

        // This is the same debounced pipeline as in onResume; whichever of the two runs later
        // replaces the other's subscription.
        Observable<CharSequence> searchObservable = RxTextView.textChanges(edtSearch);
        unsubscribeSearch();
        mSearchSubscription = searchObservable.debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    Log.e(getClass().getName(), "char => " + charSequence);
                    mPresenter.loadSuggestion2(charSequence.toString().trim());
                });

        // The adapter receives this fragment as its Callback, so its selection callbacks
        // implemented here run on this fragment.
        mAdapter = new SearchSuggestionAdapter(getActivity(), this);
        rvProduct.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // Arguments exist only when the one-string factory was used; otherwise mPreviousKey stays
        // null and initDefaultUI skips the prefill.
        if (getArguments() != null) {
            mPreviousKey = getArguments().getString("previousKey");
        }

        initDefaultUI();
    }

    @Override
    public void onStart() {
        // The header is made visible before super.onStart, which undoes a hide from doSearch when
        // the fragment restarts.
        boxHeader.setVisibility(View.VISIBLE);
        super.onStart();
    }

    @Override
    public void onKeyBack() {
        // The keyboard is hidden before closeFragment so it does not stay open after the fragment
        // is removed.
        KeyboardUtils.hideKeyboard(getActivity());
        closeFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void loadRecentSearches(List<String> recentSearches) {
        mAdapter.notifyRecentDataSetChanged(recentSearches);
    }

    @Override
    public void loadSuggestedProducts(List<String> stringList) {
        mAdapter.notifyProductDataSetChanged(stringList);
    }

    @Override
    public void loadSuggestedCategories(List<SuggestedEcomModuleItemModel> categoryBizList) {
        mAdapter.notifyCategoryDataSetChanged(categoryBizList);
    }

    @Override
    public void showNoRecentFound() {
        boxSuggestion.setVisibility(View.GONE);
        tvNoRecent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoRecentFound() {
        tvNoRecent.setVisibility(View.GONE);
        boxSuggestion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFillSearchKeyword(final String productName) {
        // Setting the text also restarts the debounce, so suggestions for the name load at about
        // the time the delayed search below fires.
        edtSearch.setText(productName);

        edtSearch.requestFocus();
        // Places the cursor after the last character; for "red shoes" it lands at index 9.
        edtSearch.setSelection(productName.length());

        // The Handler uses the calling thread's looper, and doSearch runs 500 ms later with the
        // chosen name, which posts the search event and hides the header.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doSearch(productName);
            }
        }, 500);
    }

    @Override
    public void onClickToOpenSubCategory(SuggestedEcomModuleItemModel categoryItemModel) {
        // The suggestion's module type, name and id are copied into a new ModuleModel, and its
        // category id onto the event, so receivers get the module and category without the
        // suggestion object.
        ProductEvent event = new ProductEvent(ProductEvent.FROM_SEARCH_TO_CATEGORY);
        ModuleModel moduleModel = new ModuleModel();
        moduleModel.setModuleType(categoryItemModel.getModuleType());
        moduleModel.setModuleName(categoryItemModel.getModuleName());
        moduleModel.setId(categoryItemModel.getModuleId());

        event.setCategoryId(categoryItemModel.getCategoryId());
        event.setModuleData(moduleModel);
        mEventBus.post(event);

        // The host activity is finished immediately after the event is posted.
        getActivity().finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Setting null leaves the field empty, which hides the clear button through
        // onAfterTextChanged and, after the debounce, sends an empty keyword to loadSuggestion2.
        edtSearch.setText(null);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.imvSearch)
    public void onClickSearchIcon() {
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // The keyboard is hidden before the cart screen is started.
        KeyboardUtils.hideKeyboard(getActivity());
        Intent intent = ShoppingCartActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    @SuppressWarnings("unused")
    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable e) {
        // The clear button shows only while the field holds at least one character.
        if (e.length() > 0) {
            imvClear.setVisibility(View.VISIBLE);
        } else {
            imvClear.setVisibility(View.GONE);
        }
    }

    public void renderCartIcon() {
        // The cart box is shown only when the fragment came from the home screen, the host's app
        // type is 0, business settings exist and product ordering is enabled; quote requests
        // switch to the quote icon. When the settings are null the box keeps the visibility it
        // already had.
        if (fromHomeScreen) {
            // Assumes the host is a BaseActivity; the cast throws for any other host.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.getAppType() == 0) {
                BusinessSettingModel businessSettingModel = baseActivity.getBusinessSetting();
                if (businessSettingModel != null) {
                    if (businessSettingModel.isProductOrderingEnabled()) {
                        boxShoppingCart.setVisibility(View.VISIBLE);
                        if (businessSettingModel.isQuoteRequest()) {
                            imvShoppingCart.setImageResource(R.drawable.ic_quote);
                        }
                    } else {
                        boxShoppingCart.setVisibility(View.GONE);
                    }
                }
            } else {
                boxShoppingCart.setVisibility(View.GONE);
            }
        } else {
            boxShoppingCart.setVisibility(View.GONE);
        }
    }

    public void showShoppingCartCount(int count) {
        // A count of 0 makes the badge INVISIBLE while keeping its space. From 1 to 99 the number
        // itself is shown, so 42 shows "42". Above 99, as with 150, the text comes from
        // StringUtils.makeShoppingCartCount instead.
        if (count == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else {
            if (count > 99) {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
            } else {
                tvShoppingCartCount.setVisibility(View.VISIBLE);
                tvShoppingCartCount.setText(String.valueOf(count));
            }
        }
    }

    public void closeFragment() {
        // Looks up this fragment by its class-name tag and removes it with a close transition if
        // found, pops the host's back stack, then commits; when the host is a
        // ProductCatalogueActivity its toolbar is reset to the default.
        String tag = GlobalSearchWithSuggestionFragment.class.getName();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        GlobalSearchWithSuggestionFragment f =
                (GlobalSearchWithSuggestionFragment) fm.findFragmentByTag(tag);
        if (f != null) {
            ft.remove(f);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        }
        getActivity().getSupportFragmentManager().popBackStack();
        ft.commit();

        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
    }

    //region ============= Event Bus ====================
    @Subscribe
    public void onEvent(ProductEvent event) {
        // Only KEYWORD_VALID events are acted on; their keyword goes to the presenter to be saved
        // as a recent search.
        if (ProductEvent.KEYWORD_VALID == event.getEvent()) {
            saveRecentSearches(event.getKeyword());
        }
    }
    //endregion

    public void saveRecentSearches(String key) {
        mPresenter.validateAndSaveKeyword(key);
    }

    protected void initDefaultUI() {
        int color = edtSearch.getCurrentTextColor();
        // The hint color is derived from the current text color through ColorUtils.shadeColor2, so
        // it follows whatever text color the theme applied.
        int hintColor = ColorUtils.shadeColor2(color);
        edtSearch.setHintTextColor(hintColor);

        // A non-empty previous key is written into the field with the cursor after its last
        // character; "bag" puts the cursor at 3.
        if (!TextUtils.isEmpty(mPreviousKey)) {
            edtSearch.setText(mPreviousKey);

            edtSearch.requestFocus();
            edtSearch.setSelection(mPreviousKey.length());
        }
    }

    private void doSearch(String keyword) {
        // Posting FROM_SEARCH_TO_SEARCH_RESULT passes the keyword to whichever subscriber shows
        // the results; the header hidden here is shown again by doOnBack or onStart.
        ProductEvent event = new ProductEvent(ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT);
        event.setKeyword(keyword);
        mEventBus.post(event);
        boxHeader.setVisibility(View.GONE);
    }

    private void updateUI() {
        int dataCount = mAdapter.getItemCount();
        if (dataCount > 0) {
            boxSuggestion.setVisibility(View.VISIBLE);
            tvNoRecent.setVisibility(View.GONE);
        } else {
            boxSuggestion.setVisibility(View.GONE);
            tvNoRecent.setVisibility(View.VISIBLE);
        }
    }
}
