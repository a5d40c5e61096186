/*
 * Per-activity Dagger component for the cart and checkout flow. It covers address selection and
 * entry, the shipping and billing steps, checkout summaries, several payment fragments, the
 * completion page, and the online and local cart screens. It combines ApplicationComponent's
 * exposed bindings with the activity, product, cart, account, checkout and items modules. Each
 * inject overload sets one fragment type's injected fields from that pool, and fragments injected
 * from the same component instance share its scoped bindings.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.BillingInfomationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingInfomationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects user specific Fragments.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                ProductModule.class,
                ShoppingCartModule.class,
                MyAccountModule.class,
                CheckoutModule.class,
                ItemsModule.class
        }
)
public interface ShoppingCartComponent extends ActivityComponent {
    //Inject to Fragment

    void inject(SelectAddressFragment selectAddressFragment);

    // Overloads are matched by declared type, so V1 and V2 variants such as SelectAddressFragment
    // and SelectAddressFragmentV2 each need their own method.
    void inject(ShippingMethodFragment shippingMethodFragment);

    void inject(AddAddressToCheckoutFragment addAddressToCheckoutFragment);

    void inject(MagentoCheckoutFragment magentoCheckoutFragment);

    void inject(GalririoCheckoutFragment galririoCheckoutFragment);

    // The parameter name drops the V2 suffix, but the type MagentoWebPaymentFragmentV2 is what
    // selects this overload. MagentoWebPaymentFragment has its own method further down.
    void inject(MagentoWebPaymentFragmentV2 magentoWebPaymentFragment);

    // Each payment fragment type has a separate overload. A new payment fragment with injected
    // fields needs a matching method here, or in whichever other component it is injected from.
    void inject(NabPaymentFragment nabPaymentFragment);

    void inject(AsiaPayPaymentFragment asiaPayPaymentFragment);

    void inject(AdyenPaymentFragment adyenPaymentFragment);

    void inject(BillingInfomationFragment billingInfomationFragment);

    void inject(AddAddressToCheckoutFragmentV2 addAddressToCheckoutFragmentV2);

    void inject(SelectAddressFragmentV2 selectAddressFragmentV2);

    // The parameter is named magentoCheckoutFragment, but the declared type
    // MagentoOnlineCartCheckoutFragment picks this overload, separate from the
    // MagentoCheckoutFragment one.
    void inject(MagentoOnlineCartCheckoutFragment magentoCheckoutFragment);

    void inject(MagentoWebPaymentFragment webPaymentFragment);

    void inject(ShippingInfomationFragment shippingInfomationFragment);

    void inject(ThankYouPageFragmentV2 thankYouPageFragmentV2);

    // This fragment, TwitterWebFragment and CreateAddressFragmentV2 are also declared in
    // MyAccountComponent, which lacks ProductModule, ShoppingCartModule and CheckoutModule. Any
    // field added to them must be providable there too.
    void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment);

    void inject(TwitterWebFragment fragment);

    void inject(CreateAddressFragmentV2 createAddressFragmentV2);

    void inject(IcePayPaymentFragment fragment);

    void inject(OnlineCartFragment onlineCartFragment);

    void inject(ShoppingCartFragmentV2 shoppingCartFragmentV2);
}
