/*
 * Runs the checkout flow inside one fragment container. It reads cart data, mode and method from
 * the launching intent, injects the presenter, and asks it which checkout type applies; the
 * presenter then calls back to add the matching summary fragment. After that, EventBus events
 * posted by other screens drive each next step: web payment, thank-you page, order completed,
 * ordered items, and the confirm or complete dialogs. Events that leave checkout either finish the
 * activity or start another activity, and some also post a follow-up event after a short delay.
 * Injection must run before the presenter is used, because mCheckoutPresenter is only set by
 * injection.
 */
package com.galririo.threesixty.ecom.feature.checkout.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.checkout.GoToProductCatalogueEvent;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.events.checkout.OrderCompletedEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuRequestOpenDrawerEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.ShowCompleteDialogEvent;
import com.galririo.threesixty.ecom.events.payments.ShowConfirmDialogEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoConfirmationDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoPaymentCompleteDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class CheckoutActivity extends BaseActivity
        implements HasComponent<CheckoutComponent>, CheckoutTypeView {

    /**
     * Returned by getComponent(); initData injects through it, so it must be set before initData
     * runs.
     */
    private CheckoutComponent checkoutComponent;

    private View inflated;
    /**
     * These three intent extras are kept so that fragments created later can get them as
     * arguments. Cart data and mode go to both summaries, while the method goes only to the
     * GalriRio one.
     */
    private String strDataObject;
    private String checkoutMode;
    private String checkoutMethod;

    @Inject
    CheckoutTypePresenter mCheckoutPresenter;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP sends the intent to an existing instance at the top of the task
     * instead of creating a new one. onCreate does not run again then, so the stored extras stay
     * as they were first read.
     */
    public static Intent getCallingIntent(Context context, String allItemsData,
            String checkoutMode, String checkoutMethod) {
        Intent callingIntent = new Intent(context, CheckoutActivity.class);
        callingIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        callingIntent.putExtra("cart_data", allItemsData);
        callingIntent.putExtra("checkout_mode", checkoutMode);
        callingIntent.putExtra("checkout_method", checkoutMethod);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initializeInjector();
        // getExtras() is null when the intent carries no extras at all, so this assumes a launch
        // through getCallingIntent. A missing key just gives a null string.
        strDataObject = getIntent().getExtras().getString("cart_data");
        checkoutMode = getIntent().getExtras().getString("checkout_mode");
        checkoutMethod = getIntent().getExtras().getString("checkout_method");
        // Sets mCheckoutPresenter, which detectCheckoutMode dereferences next, so this order
        // cannot be swapped.
        initData();
        // The presenter decides the checkout type and calls back doGalriRioCheckout or
        // doMagentoCheckout, which add the first screen.
        detectCheckoutMode();
    }

    @Override
    public void onBackStackChanged() {
    }

    /**
     * Toolbar left action. A visible web payment fragment handles back itself. A summary or
     * order-completed screen on top leaves checkout entirely. Anything else gets the base
     * behaviour.
     */
    @Override
    public void onClickActionLeft() {
        String tag = MagentoWebPaymentFragment.class.getName();
        MagentoWebPaymentFragment magentoWebPaymentFragment = (MagentoWebPaymentFragment)
                getSupportFragmentManager().findFragmentByTag(tag);

        // findFragmentByTag can still return the payment fragment while it is added but not
        // visible, so isVisible() keeps this branch limited to when it is actually showing.
        if (magentoWebPaymentFragment != null && magentoWebPaymentFragment.isVisible()) {
            magentoWebPaymentFragment.onBackClicked();
        } else if (getTopFragment() instanceof GalririoCheckoutFragment ||
                getTopFragment() instanceof MagentoCheckoutFragment ||
                getTopFragment() instanceof OrderCompletedFragment) {

            // new Handler() binds to the current, main, looper. The Runnable runs 50 ms later,
            // after finish() below has already been called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new GoToProductCatalogueEvent());
                }
            }, 50);
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_check_out;
    }

    @Override
    public void doGalriRioCheckout() {
        gotoGalririoCheckoutFragment();
    }

    @Override
    public void doMagentoCheckout() {
        gotoMagentoCheckoutFragmentV2();
    }

    @Override
    public CheckoutComponent getComponent() {
        return checkoutComponent;
    }

    /**
     * Handles plain string commands, matched case-insensitively. Only the main-menu, order-details
     * and continue-shopping commands act; every one of those ends with finish().
     */
    @Subscribe
    public void onEvent(String message) {
        if (message.equalsIgnoreCase("show_scan_icon")) {

        } else if (message.equalsIgnoreCase("hide_scan_icon")) {

        } else if (message.equalsIgnoreCase("goto_main_menu")) {
            // When no first menu item is returned, this branch skips navigation and the drawer
            // request but still finishes.
            MenuItemModel menuItemModel = getFirstMenuItem();
            if (menuItemModel != null) {
                goToNavDrawerItem(menuItemModel);

                // The drawer-open request is posted 250 ms after navigating to the menu item, and
                // this activity is finished in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MenuRequestOpenDrawerEvent());
                    }
                }, 250);
            }
            finish();

        } else if (message.equalsIgnoreCase("goto_order_details")) {
            Intent intent = MyAccountActivity.getCallingIntent(this, MyAccountActivity.Action.OPEN_ORDERS);
            startActivity(intent);
            // Called right after startActivity so that these animations apply to this transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();

        } else if (message.equalsIgnoreCase("goto_continue_shopping")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new GoToProductCatalogueEvent());
                }
            }, 50);
            finish();

        } else if (message.equalsIgnoreCase("show_guide_scan_card")) {

        } else if (!message.equalsIgnoreCase("show_guide_scan_card")) {

        }
    }

    /**
     * Walks the manager's fragment list from the end, because that list can hold null slots, and
     * returns the last non-null entry. When there is none, it returns a new empty Fragment, so
     * instanceof checks in onClickActionLeft are simply false instead of failing on null.
     */
    public Fragment getTopFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int index = fragmentList.size() - 1; index >= 0; index--) {
                Fragment fragment = fragmentList.get(index);
                if (fragment != null) {
                    return fragment;
                }
            }
        }

        return new Fragment();
    }

    @Subscribe
    public void onEvent(MagentoPlaceOrderEvent event) {
        gotoMagentoWebPaymentFragment(event);
    }

    @Subscribe
    public void onEvent(PaymentSuccessEvent event) {
        gotoThankYouPageFragment(event.getOrderId(), event.isGuestMode());
    }

    @Subscribe
    public void onEvent(OrderCompletedEvent event) {
        gotoOrderCompletedFragment(event.getGalririoOrderModel());
    }

    @Subscribe
    public void onEvent(GalririoViewOrderedProductEvent event) {
        gotoOrderDetailItemsFragment(event.getOrderItemModels(), event.isQuoteModeOn());
    }

    /**
     * Only FINISH_CHECKOUT_ACTIVITY has an effect; other values of the event fall through the
     * switch and are ignored.
     */
    @Subscribe
    public void onEvent(CheckoutEvent event) {
        switch (event) {
            case FINISH_CHECKOUT_ACTIVITY:
                finish();
                break;
        }
    }

    /**
     * Dialogs are shown through the support fragment manager, tagged with their class name.
     */
    @Subscribe
    public void onEvent(ShowConfirmDialogEvent event) {
        showConfirmDialog(event.isGuest());
    }

    @Subscribe
    public void onEvent(ShowCompleteDialogEvent event) {
        showCompletedDialog(event.isGuest());
    }

    private void initData() {
        getComponent().inject(this);
    }

    /**
     * The view is attached first because determineCheckoutType reports its result by calling
     * doGalriRioCheckout or doMagentoCheckout on it.
     */
    private void detectCheckoutMode() {
        mCheckoutPresenter.setView(this);
        mCheckoutPresenter.determineCheckoutType();
    }

    /**
     * The Magento summary gets cart data and mode but not the checkout method, unlike the GalriRio
     * summary. It is added without a back-stack entry, so back does not pop it.
     */
    private void gotoMagentoCheckoutFragmentV2() {
        MagentoCheckoutFragment magentoCheckoutFragment = new MagentoCheckoutFragment();
        Bundle data = new Bundle();
        data.putString("cart_data", strDataObject);
        data.putString("checkout_mode", checkoutMode);
        magentoCheckoutFragment.setArguments(data);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, magentoCheckoutFragment,
                MagentoCheckoutFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    /**
     * The GalriRio summary gets all three stored extras. Like the other summary, it is added under
     * its class-name tag with no back-stack entry.
     */
    private void gotoGalririoCheckoutFragment() {
        GalririoCheckoutFragment galririoCheckoutFragment = new GalririoCheckoutFragment();
        Bundle data = new Bundle();
        data.putString("cart_data", strDataObject);
        data.putString("checkout_mode", checkoutMode);
        data.putString("checkout_method", checkoutMethod);
        galririoCheckoutFragment.setArguments(data);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, galririoCheckoutFragment,
                GalririoCheckoutFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    /**
     * The payment method's code, title, hosting URL and result URL go into the arguments along
     * with the checkout type, so the event must carry a non-null payment method. When offline, no
     * fragment is added and only a short toast is shown.
     */
    private void gotoMagentoWebPaymentFragment(MagentoPlaceOrderEvent event) {
        // Checking network connection before navigate to the web payment.
        if (NetworkUtils.isNetworkIsAvailable(this)) {
            String tag = MagentoWebPaymentFragment.class.getName();

            PaymentMethodModel jmPaymentMethod = event.getPaymentMethod();

            MagentoWebPaymentFragment magentoWebPaymentFragment = new MagentoWebPaymentFragment();

            Bundle bundle = new Bundle();
            bundle.putString("code", jmPaymentMethod.getCode());
            bundle.putString("title", jmPaymentMethod.getTitle());
            bundle.putString("hostingUrl", jmPaymentMethod.getHostingUrl());
            bundle.putString("resultUrl", jmPaymentMethod.getResultUrl());
            bundle.putInt("checkout_type", event.getCheckoutType());
            magentoWebPaymentFragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                    R.anim.pop_enter, R.anim.pop_exit);
            // The tag is also the back-stack name, which lets a back press pop to the summary and
            // lets onClickActionLeft find this fragment by the same tag.
            transaction.add(R.id.fragment_container, magentoWebPaymentFragment, tag).addToBackStack(tag);
            commitFragmentTransaction(transaction);
        } else {
            Toast.makeText(this, getString(R.string.exception_message_no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The thank-you page is added on top of the current screens without a back-stack entry, so
     * back does not pop it.
     */
    private void gotoThankYouPageFragment(String orderId, boolean isGuestMode) {
        ThankYouPageFragment thankYouPageFragment = ThankYouPageFragment.newInstance(orderId, isGuestMode);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, thankYouPageFragment, ThankYouPageFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    /**
     * The order-completed fragment is also added without a back-stack entry, so onClickActionLeft
     * treats it as a screen that leaves checkout.
     */
    private void gotoOrderCompletedFragment(GalririoOrderModel galririoOrderModel) {
        OrderCompletedFragment orderCompletedFragment = new OrderCompletedFragment();
        Bundle data = new Bundle();
        // The order goes in as a Serializable, so GalririoOrderModel must stay serializable or the
        // Bundle cannot be saved. The int under the details key is always 100 here.
        data.putSerializable("com.melridex.ecom.order.obj.key", galririoOrderModel);
        data.putInt("com.melridex.ecom.order.details.key", 100);
        orderCompletedFragment.setArguments(data);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.fragment_container, orderCompletedFragment, OrderCompletedFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    /**
     * Bundles cannot hold a list of these models directly, so the list travels as a Gson JSON
     * string under the order key; an empty list becomes "[]". The receiver has to parse the same
     * key back.
     */
    private void gotoOrderDetailItemsFragment(List<OrderItemModel> orderModel, boolean isQuoteModeOn) {
        GalririoViewOrderedProductFragment orderViewProductFragment = new GalririoViewOrderedProductFragment();

        Gson gson = new Gson();
        String json = gson.toJson(orderModel);

        Bundle data = new Bundle();
        data.putString("com.melridex.ecom.order.obj.key", json);
        data.putBoolean("is.quote.mode.key", isQuoteModeOn);
        orderViewProductFragment.setArguments(data);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit,
                R.anim.pop_enter, R.anim.pop_exit);
        // The fragment is added with no tag, so findFragmentByTag cannot find it, but it goes on
        // the back stack so back returns to the previous screen.
        transaction.add(R.id.fragment_container, orderViewProductFragment)
                .addToBackStack(GalririoViewOrderedProductFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    private void initializeInjector() {
    }

    private void showConfirmDialog(boolean isGuestMode) {
        MagentoConfirmationDialog dialog = MagentoConfirmationDialog.newInstance(isGuestMode);
        dialog.show(getSupportFragmentManager(), MagentoConfirmationDialog.class.getName());
    }

    private void showCompletedDialog(boolean isGuestMode) {
        MagentoPaymentCompleteDialog dialog = MagentoPaymentCompleteDialog.newInstance(isGuestMode);
        dialog.show(getSupportFragmentManager(), MagentoPaymentCompleteDialog.class.getName());
    }
}
