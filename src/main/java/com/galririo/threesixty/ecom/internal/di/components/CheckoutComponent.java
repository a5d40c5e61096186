/*
 * Dagger graph for the checkout flow. One activity-scoped instance injects the checkout activity
 * and the fragments for each step: selecting or adding an address, the per-gateway payment
 * screens, both order summaries and the ordered-product view, the thank-you page and both login
 * forms. It pulls bindings from the checkout, shopping cart, account, items and special modules,
 * plus whatever ApplicationComponent exposes, so every step draws on the same graph.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.checkout.view.CheckoutActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                CheckoutModule.class,
                ShoppingCartModule.class,
                MyAccountModule.class,
                ItemsModule.class,
                SpecialModule.class}
)
public interface CheckoutComponent extends ActivityComponent {

    // Activity
    void inject(CheckoutActivity checkoutActivity);

    // Checkout
    void inject(AddAddressToCheckoutFragment selectOrCreateAddressFragment);

    void inject(SelectAddressFragment selectAddressFragment);

    // Payment
    void inject(AdyenPaymentFragment adyenPaymentFragment);

    // Each payment fragment needs its own inject method because Dagger injects by the declared
    // parameter type, not through a shared base class.
    void inject(AsiaPayPaymentFragment asiaPayPaymentFragment);

    void inject(IcePayPaymentFragment icePayPaymentFragment);

    void inject(MagentoWebPaymentFragment magentoWebPaymentFragment);

    void inject(NabPaymentFragment nabPaymentFragment);

    // Complete
    void inject(ThankYouPageFragment thankYouPageFragment);

    // Summary
    void inject(GalririoCheckoutFragment galririoCheckoutFragment);

    void inject(GalririoViewOrderedProductFragment viewOrderedFragment);

    void inject(MagentoCheckoutFragment magentoCheckoutFragment);

    // Login
    void inject(GalriRioLoginFragmentUI15 galriRioLoginFragmentUI15);

    // Login fragments are injected here as well, so inside checkout they get their bindings from
    // MyAccountModule and the other checkout modules.
    void inject(MagentoLoginFragmentV2 magentoLoginFragmentV2);
}
