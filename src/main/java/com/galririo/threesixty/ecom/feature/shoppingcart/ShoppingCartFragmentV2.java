/*
 * Shows the shopping cart list, its total and the checkout controls, and serves as the view that
 * ShoppingCartDataPresenter drives. setUpDagger injects the presenter, initUI creates the
 * RecyclerView adapter that showShoppingCartData fills, and initDefaultData passes the business
 * setting to the presenter and asks it for the cart. Adapter row callbacks for quantity changes
 * and removals go to the presenter, and the presenter's success and checkout calls are rebroadcast
 * as EventBus posts. Login, order-method and finish events arriving on the bus continue the
 * checkout flow or close the hosting activity.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.crittercism.app.Crittercism;
import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.ShoppingCartAdapterV2;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartFragmentV2 extends BaseFragment implements ShoppingCartDataView,
        ShoppingCartAdapterV2.Callback {

    @Inject
    ShoppingCartDataPresenter mShoppingCartPresenter;
    @Bind(R.id.viewTotal)
    View viewTotal;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;
    @Bind(R.id.viewContent)
    View viewContent;
    @Bind(R.id.viewEmpty)
    View viewEmpty;
    @Bind(R.id.btnCheckOut)
    View btnCheckOut;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Created in initUI. showShoppingCartData dereferences it, so cart data must not be delivered
     * before initUI has run.
     */
    ShoppingCartAdapterV2 mShoppingCartAdapter;

    @Override
    public void disableTotalPrice() {
        viewTotal.setVisibility(View.GONE);
    }

    @Override
    public void showTotalPrice(String price) {
        tvAmount.setText(price);
        viewTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShoppingCartData(ShoppingCartModel shoppingCartModel) {
        // A null model, a null item list and an empty list all take the else branch. A cart with
        // zero items, for example, shows viewEmpty and hides both the list and btnCheckOut, so
        // checkout cannot be started on an empty cart.
        if (shoppingCartModel != null && shoppingCartModel.getShoppingCartItemModels() != null
                && !shoppingCartModel.getShoppingCartItemModels().isEmpty()) {
            mShoppingCartAdapter.notifyDataSetChanged(shoppingCartModel.getShoppingCartItemModels());

            viewEmpty.setVisibility(View.GONE);
            viewContent.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCheckOutActivity(String data, String mode, String methodType) {

        GoToMagentoCheckoutEvent goToMagentoCheckoutEvent =
                new GoToMagentoCheckoutEvent(data, null, JmCommon.CheckOut.MagentoCheckout.LOCAL_CART);
        EventBus.getDefault().post(goToMagentoCheckoutEvent);
    }

    @Override
    public void showGalririoCheckOut(String methodType) {
        final GoToGalririoCheckoutEvent eventToGalririoCheckout = new GoToGalririoCheckoutEvent(methodType);
        EventBus.getDefault().post(eventToGalririoCheckout);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(ShoppingCartEvent.GALRIRIO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showSelectCheckoutMethodDialog(String shippingFee) {
        final OrderMethodsSelectionDialog selectMethod =
                new OrderMethodsSelectionDialog(getContext(), shippingFee);
        selectMethod.show();
    }

    @Override
    public void onUpdateShoppingCartSuccess() {
        EventBus.getDefault().post(ProductMessageEvent.UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS);
    }

    @Override
    public void onRemoveShoppingCartSuccess() {
        EventBus.getDefault().post(ProductMessageEvent.REMOVE_FROM_SHOPPING_CART_SUCCESS);
    }

    @Override
    public void showCheckoutOnWeb() {
        EventBus.getDefault().post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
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
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast assumes the host is a ShoppingCartActivity, and any other host throws
        // ClassCastException here. If isQuoteRequest is true the toolbar shows the "my quote"
        // string, otherwise "my cart". A null setting leaves the title unchanged.
        BusinessSettingModel businessSettingModel =
                ((ShoppingCartActivity) getActivity()).getBusinessSetting();

        if (businessSettingModel != null) {
            String title;
            if (businessSettingModel.isQuoteRequest()) {
                title = getString(R.string.shopping_cart_my_quote);
            } else {
                title = getString(R.string.shopping_cart_my_cart);
            }
            setDisplayShoppingCartTitle(title);
        }
    }

    @Override
    public void onChangeShoppingCartQuantity(String id, int newQuantity) {
        // Called from the adapter row. The item is identified only by its id string, and the new
        // quantity is passed through unchanged.
        mShoppingCartPresenter.updateShoppingCartItemQuantity(id, newQuantity);
    }

    @Override
    public void onRemoveShoppingCartItem(String id) {
        mShoppingCartPresenter.removeShoppingCartItem(id);
    }

    @Override
    public void onShowProductDetails(ShoppingCartItemModel shoppingCartItemModel) {
        // The selected item is both posted on the default bus as a ProductEvent and carried in the
        // intent that opens ProductCatalogueActivity.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_SHOPPING_CART_TO_PRODUCT_DETAILS);
        productEvent.setShoppingCartItem(shoppingCartItemModel);
        EventBus.getDefault().post(productEvent);

        Intent intent = ProductCatalogueActivity.getCallingIntent(getActivity(),
                shoppingCartItemModel);
        startActivity(intent);
    }

    @Override
    public void doOnBack() {
        // Applies the same quote-versus-cart title rule as onStart, so the toolbar title is
        // restored when back is handled on this screen.
        BusinessSettingModel businessSettingModel =
                ((ShoppingCartActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null) {
            if (businessSettingModel.isQuoteRequest()) {
                setDisplayShoppingCartTitle(getString(R.string.shopping_cart_my_quote));
            } else {
                setDisplayShoppingCartTitle(getString(R.string.shopping_cart_my_cart));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart_v2;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mShoppingCartPresenter stays null until
        // inject has filled it.
        getComponent(ShoppingCartComponent.class).inject(this);
        mShoppingCartPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The @Subscribe handlers below receive events only while the fragment is registered with
        // the bus. This flag asks BaseFragment to register it.
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mShoppingCartPresenter;
    }

    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);

        // The RecyclerView's own size may change as rows are added or removed, so a fixed size is
        // not declared.
        rcvShoppingCart.setHasFixedSize(false);

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryLayoutManager.setSmoothScrollbarEnabled(true);

        rcvShoppingCart.setLayoutManager(categoryLayoutManager);

        mShoppingCartAdapter = new ShoppingCartAdapterV2(getActivity(), this);
        // Multiple mode of the swipe library lets more than one cart row stay swiped open at the
        // same time.
        mShoppingCartAdapter.setMode(Attributes.Mode.Multiple);
        rcvShoppingCart.setAdapter(mShoppingCartAdapter);
        rcvShoppingCart.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shopping_cart_divider)));
    }

    @Override
    protected void initDefaultData() {
        // The instanceof check also rejects a null activity. For any other host the presenter
        // receives no general setting from this call.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            mShoppingCartPresenter.setGeneralSetting(
                    ((BaseActivity) getActivity()).getBusinessSetting());
        }
        // The view is set again here as well as in setUpDagger, so the presenter has its view
        // before the cart list is requested.
        mShoppingCartPresenter.setView(this);
        mShoppingCartPresenter.getShoppingCartList();
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        mShoppingCartPresenter.checkOut();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        // Closes the cart screen, leaving whatever activity lies beneath it.
        getActivity().finish();
    }

    /**
     * Handles the login outcome for checkout. A successful login resumes checkout. A galriRio guest
     * goes on to choose an order method, and a Magento guest submits the cart directly.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        // Any LoginEvent value not listed falls through the switch and is ignored.
        switch (event) {
            case LOGIN_SUCCESS:
                mShoppingCartPresenter.onLoginSuccessToCheckOut();
                break;
            case GALRIRIO_GUEST_CHECKOUT:
                mShoppingCartPresenter.isGuestCheckout(true);
                mShoppingCartPresenter.checkOrderMethod();
                break;
            case MAGENTO_GUEST_CHECKOUT:
                mShoppingCartPresenter.isGuestCheckout(true);
                mShoppingCartPresenter.submitShoppingCart();
                break;
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Matching ignores case, so "METHOD_PICKUP" also matches. The event string is forwarded
        // unchanged to orderMethodSelected, and strings that match neither pair are ignored.
        if (event.equalsIgnoreCase(
                "method_pickup") || event.equalsIgnoreCase(
                "method_delivery")) {
            mShoppingCartPresenter.orderMethodSelected(event);
        } else if (event.equalsIgnoreCase(
                "goto_continue_shopping") || event.equalsIgnoreCase(
                "goto_finish_shopping_cart")) {
            // Only a fragment that is currently visible finishes the activity. Any exception, such
            // as getActivity returning null, is logged to Crittercism and printed instead of
            // propagating to the bus.
            try {
                if (isVisible()) {
                    getActivity().finish();
                }
            } catch (Exception ex) {
                Crittercism.logHandledException(ex);
                ex.printStackTrace();
            }
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Only FINISH_SHOPPING_CART is acted on. Unlike the string events, it finishes the
        // activity without checking visibility.
        switch (event) {
            case FINISH_SHOPPING_CART:
                getActivity().finish();
                break;
        }
    }

    private void setDisplayShoppingCartTitle(String title) {
        // Does nothing when the host is some other activity or when the title is null.
        if (getActivity() instanceof ShoppingCartActivity && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(title);
        }
    }
}
