/*
 * Shows a list of payment methods passed in through the fragment arguments, marks the current
 * choice and reports the user's new choice. initDefaultData reads the list and the preselected
 * model from the bundle, then hands both to the PaymentMethodView, registering this fragment as
 * its callback. When the view reports a checked change, the fragment removes itself, pops the back
 * stack and posts a PaymentSelectedEvent on the default EventBus so a subscriber elsewhere can
 * take the selection.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.PaymentMethodView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentInformationFragment extends BaseFragment implements PaymentMethodView.CallBack {

    @Bind(R.id.boxPaymentMethod)
    PaymentMethodView boxPaymentMethod;

    PaymentMethodModel mSelectedPaymentMethod;
    List<PaymentMethodModel> paymentMethodModels;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_payment_method_to_checkout;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(getString(R.string.checkout_label_payment_method));
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys must match the ones the caller used when building the arguments; if the
            // bundle is null, both fields stay null and are passed to the view as they are.
            paymentMethodModels = (List<PaymentMethodModel>) (List) bundle.getStringArrayList("shippinging_list_data");
            mSelectedPaymentMethod
                    = (PaymentMethodModel) bundle.getSerializable("shippinging_address_data");
        }
        boxPaymentMethod.build(paymentMethodModels, this);
        boxPaymentMethod.displayDefaultSelected(mSelectedPaymentMethod);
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
    public void onCheckedChange(PaymentMethodModel paymentMethodModel) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        PaymentSelectedEvent paymentSelectedEvent = new PaymentSelectedEvent(paymentMethodModel);
        EventBus.getDefault().post(paymentSelectedEvent);
    }

    private void setTitle(String title) {
        setTitleBar(title);
        // The back button is shown only when the host is ShoppingCartActivity; any other host just
        // gets the title.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
