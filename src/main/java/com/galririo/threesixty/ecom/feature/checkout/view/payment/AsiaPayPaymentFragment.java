/*
 * Dialog fragment that shows the horizontal payment layout and takes its dependencies from the
 * component matching its host activity.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;

public class AsiaPayPaymentFragment extends BaseDialogFragment {

    @Override
    protected void setUpDagger() {
        // A ShoppingCartActivity host uses ShoppingCartComponent; any other host falls through to
        // CheckoutComponent.
        if (this.getActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            getComponent(CheckoutComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_horizontal_payment_view;
    }
}
