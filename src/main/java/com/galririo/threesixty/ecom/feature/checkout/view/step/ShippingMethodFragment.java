/*
 * Shows the available shipping methods during checkout and hands the chosen one back by event.
 * initDefaultData reads the list and the current choice from the fragment arguments and fills
 * boxShippingMethod with them. When the business setting enables the online cart, it uses the
 * CartShippingGroupModel and CartShippingModel types and buildV2; otherwise it uses
 * ShippingMethodModel and build. When the view reports a checked change through the CallBack
 * interface, the fragment removes itself, pops the back stack and posts a
 * ShippingMethodSelectedEvent on the default EventBus. The fragment does not subscribe to the bus
 * itself and has no presenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShippingMethodFragment extends BaseFragment implements ShippingMethodView.CallBack {

    /**
     * Each arguments read fills only one list and selection pair, which pair depending on the
     * online-cart setting; the other pair stays null.
     */
    List<ShippingMethodModel> shippingMethods;
    List<CartShippingGroupModel> mShippingModelList;
    ShippingMethodModel selectedShippingMethod;
    CartShippingModel mSelectedShippingMethod;
    @Bind(R.id.boxShippingMethod)
    ShippingMethodView boxShippingMethod;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_shipping_method_to_checkout;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        // With no arguments, nothing is built, so the shipping-method view stays empty.
        if (bundle != null) {
            // Both branches read the same keys, and this flag alone decides which model types they
            // are cast to, so the caller must store the matching types.
            if (((BaseActivity) getActivity()).getBusinessSetting().isOnlineCartEnabled()) {
                mShippingModelList = (List<CartShippingGroupModel>) (List) bundle.
                        getStringArrayList("shippinging_list_data");
                mSelectedShippingMethod = (CartShippingModel) bundle.getSerializable("shippinging_address_data");
                // This fragment is passed as the callback, so a selection made in the view comes
                // back through one of the onCheckedChange overloads below.
                boxShippingMethod.buildV2(mShippingModelList, this);
                boxShippingMethod.displayDefaultSelected(mSelectedShippingMethod);
            }
            else {
                shippingMethods = (List<ShippingMethodModel>) (List) bundle.
                        getStringArrayList("shippinging_list_data");
                selectedShippingMethod = (ShippingMethodModel) bundle.getSerializable("shippinging_address_data");
                boxShippingMethod.build(shippingMethods, this);
                boxShippingMethod.displayDefaultSelected(selectedShippingMethod);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so it is restored each time this fragment becomes
        // visible again.
        setTitle(getString(R.string.checkout_label_shipping_method));
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCheckedChange(ShippingMethodModel shippingMethodModel) {
        // The removal commit and popBackStack are both queued rather than run at once, and the
        // event is posted right after queuing them.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        ShippingMethodSelectedEvent methodSelectedEvent = new ShippingMethodSelectedEvent(shippingMethodModel);
        EventBus.getDefault().post(methodSelectedEvent);
    }

    @Override
    public void onCheckedChange(CartShippingModel cartShippingModel) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        ShippingMethodSelectedEvent methodSelectedEvent = new ShippingMethodSelectedEvent(cartShippingModel);
        EventBus.getDefault().post(methodSelectedEvent);
    }

    /**
     * Only a ShoppingCartActivity host also gets the back button; any other host gets just the
     * title.
     */
    private void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
