/*
 * Shows the online cart as a list of swipeable rows with a total and a checkout button, acting as
 * the view that OnlineCartPresenter drives. setUpDagger injects the presenter, initUI builds the
 * RecyclerView with its adapter, and initDefaultData hands the business settings to the presenter
 * and asks it to load the cart; results come back through the OnlineCartView methods. Row gestures
 * from the adapter go straight to the presenter, while most navigation is done by posting events
 * to the EventBus. The fragment also subscribes to login, string and checkout events, which either
 * move checkout on or close the host activity.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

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
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.OnlineCartAdapter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OnlineCartFragment extends BaseFragment implements OnlineCartView,
        OnlineCartAdapter.Callback {

    @Bind(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.viewTotal)
    View viewTotal;
    @Bind(R.id.viewContent)
    View viewContent;
    @Bind(R.id.viewEmpty)
    View viewEmpty;
    @Bind(R.id.btnCheckOut)
    View btnCheckOut;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    OnlineCartPresenter mShoppingCartPresenter;
    /**
     * Created in initUI rather than injected; showShoppingCartData dereferences it, so cart data
     * must not arrive before initUI has run.
     */
    OnlineCartAdapter mShoppingCartAdapter;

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
    public void showShoppingCartData(CartModel shoppingCartModel) {
        // A null model, a null item list and an empty list are all treated as an empty cart: the
        // placeholder replaces the list, checkout is hidden, and the adapter keeps whatever rows
        // it had before.
        if (shoppingCartModel == null || shoppingCartModel.getItems() == null
                || shoppingCartModel.getItems().isEmpty()) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
            return;
        }

        mShoppingCartAdapter.notifyDataSetChanged(shoppingCartModel.getItems());
        // The non-empty branch sets all three views back, so the screen recovers after an earlier
        // empty result.
        viewEmpty.setVisibility(View.GONE);
        viewContent.setVisibility(View.VISIBLE);
        btnCheckOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckOutActivity(String data) {
    }

    @Override
    public void showCheckOutActivity(CartModel cartModel) {
        // The first constructor argument is null, and the last one tags the request with the
        // online-cart constant from JmCommon as its origin.
        GoToMagentoCheckoutEvent gotoMagentoCheckoutEvent =
                new GoToMagentoCheckoutEvent(null, cartModel,
                        JmCommon.CheckOut.MagentoCheckout.ONLINE_CART);
        EventBus.getDefault().post(gotoMagentoCheckoutEvent);
    }

    @Override
    public void showGalririoCheckOut(String methodType) {
        GoToGalririoCheckoutEvent eventToGalririoCheckout =
                new GoToGalririoCheckoutEvent(methodType);
        EventBus.getDefault().post(eventToGalririoCheckout);
    }

    @Override
    public void showMagentoLogin() {
        // Posts a bare ShoppingCartEvent constant through the base class's mEventBus; only
        // subscribers taking a ShoppingCartEvent receive it.
        mEventBus.post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(ShoppingCartEvent.GALRIRIO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showSelectCheckoutMethodDialog(String shippingFee) {
        // A new dialog is built on each call with the shipping fee to show; nothing comes back
        // here, and the fragment only reacts to a method choice through the "method_pickup" and
        // "method_delivery" string events in onEvent(String).
        OrderMethodsSelectionDialog selectMethod = new OrderMethodsSelectionDialog(
                getContext(), shippingFee);
        selectMethod.show();
    }

    @Override
    public void onLoadingShoppingCartSuccess(int cartCount) {
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.GET_ONLINE_CART_SUCCESS);
        // The count travels on the event through setCartCount rather than through the constructor.
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);
    }

    @Override
    public void showCheckoutOnWeb() {
        EventBus.getDefault().post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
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

    /**
     * Returns the host activity, so it is null while the fragment is detached; the checkout-method
     * dialog is built with this value.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The host must be a ShoppingCartActivity, or this cast throws ClassCastException.
        BusinessSettingModel businessSettingModel = ((ShoppingCartActivity) getActivity())
                .getBusinessSetting();
        if (businessSettingModel != null) {
            String title;
            // Quote-request businesses get the "my quote" title and all others "my cart"; with no
            // settings the toolbar title is left as it was.
            if (businessSettingModel.isQuoteRequest()) {
                title = getString(R.string.shopping_cart_my_quote);
            } else {
                title = getString(R.string.shopping_cart_my_cart);
            }
            setDisplayShoppingCartTitle(title);
        }
    }

    @Override
    public void onChangeShoppingCartQuantity(int cartItemId, int newQuantity) {
        // Quantity changes from a row are passed on by cart item id, with no checks made in the
        // fragment.
        mShoppingCartPresenter.updateShoppingCartItemQuantity(cartItemId, newQuantity);
    }

    @Override
    public void onRemoveShoppingCartItem(int cartItemId) {
        mShoppingCartPresenter.removeShoppingCartItem(cartItemId);
    }

    @Override
    public void onShowProductDetails(CartItemModel shoppingCartItemModel) {
        // Subscribers using EventBus's default posting thread mode run during post, so they see
        // the selected item before the product catalogue activity is started with that same item
        // in its intent.
        ProductEvent productEvent = new ProductEvent(ProductEvent.FROM_ONLINE_CART_TO_PRODUCT_DETAILS);
        productEvent.setShoppingCartItem(shoppingCartItemModel);
        EventBus.getDefault().post(productEvent);
        Intent intent = ProductCatalogueActivity.getCallingIntent(getActivity(),
                shoppingCartItemModel);
        startActivity(intent);
    }

    @Override
    public void doOnBack() {
        // Same title choice as onStart, applied again when back is handled.
        BusinessSettingModel businessSettingModel = ((ShoppingCartActivity) getActivity())
                .getBusinessSetting();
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
        // The presenter gets this fragment as its view right after injection; initDefaultData
        // calls setView again, so the link holds whichever of the two runs later.
        getComponent(ShoppingCartComponent.class).inject(this);
        mShoppingCartPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mShoppingCartPresenter;
    }

    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);
        // False tells RecyclerView that its own size may change as rows are added or removed.
        rcvShoppingCart.setHasFixedSize(false);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryLayoutManager.setSmoothScrollbarEnabled(true);
        rcvShoppingCart.setLayoutManager(categoryLayoutManager);

        mShoppingCartAdapter = new OnlineCartAdapter(getActivity(), this);
        // Multiple lets several rows stay swiped open at the same time instead of closing the
        // others.
        mShoppingCartAdapter.setMode(Attributes.Mode.Multiple);
        rcvShoppingCart.setAdapter(mShoppingCartAdapter);

        rcvShoppingCart.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shopping_cart_divider)));
    }

    @Override
    protected void initDefaultData() {
        // Settings are passed only when the host is a BaseActivity; the cart is requested even
        // without them.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            mShoppingCartPresenter
                    .setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mShoppingCartPresenter.setView(this);
        mShoppingCartPresenter.getShoppingCartList();
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        // Checkout starts with the presenter's login check; the next step arrives through the
        // OnlineCartView callbacks.
        mShoppingCartPresenter.checkLoginUser();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        // Finishing the host activity leaves the cart screen entirely.
        getActivity().finish();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Login events are ignored unless this fragment's view is currently shown, so a cart that
        // is not on screen does not start checkout when a login elsewhere completes.
        if (getView().isShown()) {
            // A full login resumes checkout, each guest-checkout variant goes to its own presenter
            // step, and any other LoginEvent value does nothing.
            switch (event) {
                case LOGIN_SUCCESS:
                    mShoppingCartPresenter.onLoginSuccessToCheckOut();
                    break;
                case GALRIRIO_GUEST_CHECKOUT:
                    mShoppingCartPresenter.checkOrderMethod();
                    break;
                case MAGENTO_GUEST_CHECKOUT:
                    mShoppingCartPresenter.checkCartBeforeCheckout();
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Strings are matched ignoring case; pickup and delivery go to the presenter unchanged,
        // the two finish strings close the activity only while the fragment is visible, and every
        // other string is ignored.
        if (event.equalsIgnoreCase("method_pickup") ||
                event.equalsIgnoreCase("method_delivery")) {
            mShoppingCartPresenter.orderMethodSelected(event);
        } else if (event.equalsIgnoreCase("goto_continue_shopping")
                || event.equalsIgnoreCase("goto_finish_shopping_cart")) {
            try {
                if (isVisible()) {
                    getActivity().finish();
                }
            } catch (Exception e) {
                Crittercism.logHandledException(e);
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Only FINISH_SHOPPING_CART is acted on; unlike the string events, it finishes the
        // activity without checking visibility.
        switch (event) {
            case FINISH_SHOPPING_CART:
                getActivity().finish();
                break;
        }
    }

    private void setDisplayShoppingCartTitle(String title) {
        // Does nothing when the host is another activity or the title is null.
        if (getActivity() instanceof ShoppingCartActivity && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(title);
        }
    }
}
