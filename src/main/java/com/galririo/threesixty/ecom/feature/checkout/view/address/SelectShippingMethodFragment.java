/*
 * Deprecated dialog for choosing a shipping method. Callers pass the list and the current choice
 * to show(...), which stores them before displaying the dialog. Each onResume rebuilds
 * ShippingMethodView from those fields and preselects the current method. The confirm button reads
 * the view's selection: a non-null choice is posted as a ShippingMethodSelectedEvent and the
 * dialog closes, while a null choice shows a toast and keeps the dialog open.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class SelectShippingMethodFragment extends BaseDialogFragment
        implements ShippingMethodView.CallBack {

    private ShippingMethodModel selectedShippingMethod;
    private List<ShippingMethodModel> mShippingMethods;

    @Bind(R.id.boxShippingMethod)
    ShippingMethodView boxShippingMethod;

    /**
     * Android re-creates fragments through a public no-argument constructor, so data arrives
     * through show(...) instead.
     */
    public SelectShippingMethodFragment() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each time the dialog returns to the foreground the view is
        // rebuilt from the stored list and reset to the stored selection.
        initShippingView(mShippingMethods, selectedShippingMethod);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_select_shipping_method;
    }

    @Override
    public void onCheckedChange(CartShippingModel cartShippingModel) {

    }

    @Override
    public void onCheckedChange(ShippingMethodModel shippingMethodModel) {

    }

    @OnClick(R.id.shippingSelectedButton)
    public void selectedShippingMethod() {
        ShippingMethodModel shippingMethodModel = boxShippingMethod.getSelectedShippingMethodModel();
        if (validate(shippingMethodModel)) {
            EventBus.getDefault().post(new ShippingMethodSelectedEvent(shippingMethodModel));
            dismiss();
        }
    }

    public void show(FragmentManager fmManager, String tag, List<ShippingMethodModel> data,
                     ShippingMethodModel selectedShippingMethod) {
        // The fields are set before show(fmManager, tag) because the view built in onResume reads
        // them.
        this.mShippingMethods = data;
        this.selectedShippingMethod = selectedShippingMethod;
        show(fmManager, tag);
    }

    private void initShippingView(List<ShippingMethodModel> shippingMethods,
                                  ShippingMethodModel selectedShippingMethod) {
        boxShippingMethod.build(shippingMethods, this);
        boxShippingMethod.displayDefaultSelected(selectedShippingMethod);
    }

    private boolean validate(ShippingMethodModel shippingMethodModel) {
        boolean valid = false;
        if (shippingMethodModel == null) {
            Toast.makeText(getActivity(), R.string.checkout_label_select_shipping, Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }
}
