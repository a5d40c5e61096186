/*
 * Per-activity Dagger component for the account screens: login, sign-up, password change and
 * recovery, profile and address editing, and order lists. It combines the bindings
 * ApplicationComponent exposes with ActivityModule, MyAccountModule and ItemsModule. Each inject
 * overload sets the injected fields of one activity or fragment type from that pool. Scoped
 * bindings live as long as the component instance, so screens injected from the same instance
 * share them.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.SelectDataForAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects user specific Activities.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                MyAccountModule.class,
                ItemsModule.class
        }
)
public interface MyAccountComponent extends ActivityComponent {
    //Injection to fragment
    void inject(MyAccountFragment fragment);

    // GalriRioLoginFragmentUI15, GalriRioForgotPasswordFragmentV2, MagentoLoginFragmentV2 and
    // MagentoForgotPasswordFragmentV2 are also declared in ProductComponent. Their injected fields
    // must therefore resolve from both components' modules.
    void inject(GalriRioLoginFragmentUI15 fragment);

    void inject(GalriRioChangePasswordFragmentUI15 fragment);

    void inject(GalriRioSignUpFragmentUI15 fragment);

    // Also declared in ShoppingCartComponent, which adds ProductModule, ShoppingCartModule and
    // CheckoutModule. A field on this fragment that only those modules provide would not resolve
    // here.
    void inject(GalririoViewOrderedProductFragment fragment);

    void inject(EditProfileFragmentV2 fragment);

    void inject(ShippingBillingAddressFragmentV2 fragment);

    // CreateAddressFragmentV2 is likewise shared with ShoppingCartComponent.
    void inject(CreateAddressFragmentV2 fragment);

    void inject(EditAddressFragment fragment);

    void inject(SelectCountryForAddressActivity activity);

    void inject(SelectStateForAddressActivity activity);

    void inject(MyOrderListFragmentV2 fragment);

    void inject(MagentoLoginFragmentV2 fragment);

    void inject(MagentoSignUpFragmentV2 fragment);

    void inject(MagentoOrderDetailsFragmentV2 magentoOrderDetailsFragment);

    // The parameter name differs from its type. The type SelectDataForAddressFragment selects this
    // overload; the name has no effect.
    void inject(SelectDataForAddressFragment selectStateForAddressFragment);

    void inject(ViewOrderProductFragment viewOrderProductFragment);

    void inject(AccountDetailsFragment fragment);

    void inject(ShippingBillingFragment shippingBillingFragment);

    void inject(CreateAddressFragment createAddressFragment);

    // ChangePasswordFragment and GalriRioChangePasswordFragmentUI15 each need their own overload,
    // because injection is matched by the declared argument type.
    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(GalriRioForgotPasswordFragmentV2 fragment);

    void inject(MagentoForgotPasswordFragmentV2 fragment);

    void inject(LightSpeedForgotPasswordFragment fragment);

    // TwitterWebFragment is also injectable from ShoppingCartComponent.
    void inject(TwitterWebFragment fragment);

    void inject(LightSpeedSignUpFragment fragment);

}
