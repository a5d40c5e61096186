/*
 * Wires the checkout screens for Dagger. Each @Provides method builds one presenter or one use
 * case, and each presenter receives its use cases and model data mappers as constructor arguments.
 * Every use case is exposed as the same type, BaseUseCase, so the @Named string on a provider and
 * on a consuming parameter is the only link between them. Two parallel sets of use cases exist.
 * The CheckoutRepository-based coupon, address and shipping use cases feed
 * MagentoCheckoutPresenterImp, while the OnlineCartRepository-based V2 set feeds
 * MagentoOnlineCartCheckoutPresenterImp.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.ApplyCouponV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.RemoveCouponV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetCartAddressV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetShippingAndBillingAddressV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetShippingMethodV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.RemoveShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ApplyCouponUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.BrainTreePaymentsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CancelCouponUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ChangeQuoteStatusUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CreateWebPaymentUrlUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetBrainTreeTokenUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetMerchantSignatureUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetNabTransactParametersUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetCartAddressUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetShippingMethodUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.CheckoutTypePresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoOnlineCartCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoWebPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.ThankYouPagePresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.SelectAddressPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Including UserModule, ShoppingCartModule and SpecialModule adds their bindings to any component
 * that installs this module. Presenters below ask for names this class never binds, such as
 * getShoppingCartUseCase or getUserUseCase, and Dagger resolves those across the included modules
 * and the component.
 */
@dagger.Module(
        includes = {
                UserModule.class,
                ShoppingCartModule.class,
                SpecialModule.class
        }
)
public class CheckoutModule {

    // This is the only presenter here built with an empty constructor call, because it takes no
    // use cases or mappers.
    @PerActivity
    @Provides
    GalririoPaymentPresenter provideGalririoPaymentPresenter() {
        return new GalririoPaymentPresenterImp();
    }

    // This presenter takes the widest set of inputs: thirteen named use cases and four mappers.
    // Six of those names are bound in this class (merchant signature, both BrainTree use cases,
    // NAB parameters, quote status and cart removal). The rest must come from the included
    // modules.
    @PerActivity
    @Provides
    GalririoCheckoutPresenter provideGalririoCheckoutPresenter(
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitShoppingCartUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getPaymentSettingsUseCase") BaseUseCase getPaymentSettingsUseCase,
            @Named("getMerchantSignatureUseCase") BaseUseCase getMerchantSignatureUseCase,
            @Named("getBrainTreeTokenUseCase") BaseUseCase getBrainTreeTokenUseCase,
            @Named("brainTreePaymentsUseCase") BaseUseCase brainTreePaymentsUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getNabTransactParameterUseCase") BaseUseCase getNabTransactParameterUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("changeQuoteStatusUseCase") BaseUseCase changeQuoteStatusUseCase,
            @Named("getCurrencySymbolUseCase") BaseUseCase getCurrencySymbolUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            PaymentModelDataMapper paymentModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        // Arguments are passed by position and thirteen of them share the type BaseUseCase.
        // Swapping two of them would still compile but would silently hand the presenter the wrong
        // use case. The order must therefore track GalririoCheckoutPresenterImp's constructor
        // exactly.
        return new GalririoCheckoutPresenterImp(
                getShoppingCartUseCase,
                submitShoppingCartUseCase,
                getProductOrderingSettingsUseCase,
                getPaymentSettingsUseCase,
                getMerchantSignatureUseCase,
                getBrainTreeTokenUseCase,
                brainTreePaymentsUseCase,
                getUserUseCase,
                getNabTransactParameterUseCase,
                getAddressUseCase,
                changeQuoteStatusUseCase,
                getCurrencySymbolUseCase,
                removeShoppingCartUseCase,
                checkoutModelDataMapper,
                shoppingCartModelDataMapper,
                paymentModelDataMapper,
                userModelDataMapper
        );
    }

    // This presenter uses the CheckoutRepository-based coupon, address and shipping use cases
    // bound further down. It also uses shared cart and user use cases, plus
    // getDefaultAddressUseCase and getMagentoSettingUseCase, which this class does not bind.
    @PerActivity
    @Provides
    MagentoCheckoutPresenter provideMagentoCheckoutPresenter(
            @Named("applyCouponUseCase") BaseUseCase applyCouponUseCase,
            @Named("cancelCouponUseCase") BaseUseCase cancelCouponUseCase,
            @Named("setCartAddressUseCase") BaseUseCase setCartAddressUseCase,
            @Named("setShippingMethodUseCase") BaseUseCase setShippingMethodUseCase,
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitShoppingCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper mUserModelDataMapper) {

        // The nine use cases come first and the three mappers last, matching the parameter order
        // above. As with the Galririo presenter, a reordering of same-typed use cases would go
        // unnoticed by the compiler.
        return new MagentoCheckoutPresenterImp(
                applyCouponUseCase,
                cancelCouponUseCase,
                setCartAddressUseCase,
                setShippingMethodUseCase,
                getShoppingCartUseCase,
                submitShoppingCartUseCase,
                getUserUseCase,
                getDefaultAddressUseCase,
                getMagentoSettingUseCase,
                checkoutModelDataMapper,
                shoppingCartModelDataMapper,
                mUserModelDataMapper

        );
    }

    // Parameter names here do not match their qualifiers, and Dagger looks only at the @Named
    // value. So cancelCouponUseCase receives the removeCouponV2UseCase binding, and
    // setShippingAddressV2UseCase receives the setCartAddressV2UseCase binding.
    @PerActivity
    @Provides
    MagentoOnlineCartCheckoutPresenter provideMagentoOnlineCartCheckoutPresenter(
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponUseCase,
            @Named("removeCouponV2UseCase") BaseUseCase cancelCouponUseCase,
            @Named("setCartAddressV2UseCase") BaseUseCase setShippingAddressV2UseCase,
            @Named("setShippingAndBillingAddressUseCase") BaseUseCase setShippingAndBillingAddressUseCase,
            @Named("setShippingMethodV2UseCase") BaseUseCase setShippingMethodV2UseCase,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineShoppingCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            UserModelDataMapper mUserModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {

        // Unlike the Magento checkout presenter, this one receives no submit use case. It gets
        // cart data through getOnlineCartUseCase and maps it with OnlineCartModelDataMapper
        // instead of ShoppingCartModelDataMapper.
        return new MagentoOnlineCartCheckoutPresenterImp(
                applyCouponUseCase,
                cancelCouponUseCase,
                setShippingAddressV2UseCase,
                setShippingAndBillingAddressUseCase,
                setShippingMethodV2UseCase,
                getOnlineShoppingCartUseCase,
                getUserUseCase,
                getDefaultAddressUseCase,
                checkoutModelDataMapper,
                mUserModelDataMapper,
                onlineCartModelDataMapper
        );
    }

    // This provider carries no @PerActivity annotation, so Dagger treats it as unscoped. It calls
    // the method again for every injection request, and each injection point gets its own
    // SelectAddressPresenterImp.
    @Provides
    SelectAddressPresenter provideSelectAddressPresenter(
            UserModelDataMapper mUserModelDataMapper,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase) {
        return new SelectAddressPresenterImp(mUserModelDataMapper, getAddressUseCase);
    }

    // removeShoppingCartUseCase is requested here and by the Galririo checkout presenter, both
    // through the single provider further down. Renaming that qualifier means changing both
    // consumers.
    @PerActivity
    @Provides
    MagentoWebPaymentPresenter provideMagentoWebPaymentPresenter(
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase) {
        return new MagentoWebPaymentPresenterImp(removeShoppingCartUseCase,
                createWebPaymentUrlUseCase,
                getUserUseCase,
                getAutoLoginUrlUseCase);
    }

    // Dagger keys this binding on the return type CheckoutTypePresenter, not on the method name,
    // so the Activity wording in the name has no effect on injection.
    @PerActivity
    @Provides
    CheckoutTypePresenter provideCheckoutActivityPresenter(
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase) {
        return new CheckoutTypePresenterImp(getApplicationTypeUseCase);
    }

    /*===========================================================
     *                        USE CASES
     * ==========================================================*/
    @PerActivity
    @Provides
    @Named("getMerchantSignatureUseCase")
    BaseUseCase provideGetMerchantSignatureUseCase(
            UserRepository userRepository,
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // This is the only use case in this class built from all four of UserRepository,
        // AppRepository, CheckoutRepository and ShoppingCartRepository. It is consumed by the
        // Galririo checkout presenter.
        return new GetMerchantSignatureUseCase(userRepository, appRepository, checkoutRepository, shoppingCartRepository,
                threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getBrainTreeTokenUseCase")
    BaseUseCase provideGetBrainTreeTokenUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // The two BrainTree use cases take the same inputs, AppRepository plus the two executors,
        // and differ only in the class constructed. Both are requested only by the Galririo
        // checkout presenter.
        return new GetBrainTreeTokenUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("brainTreePaymentsUseCase")
    BaseUseCase provideBrainTreePaymentsUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // This is bound under brainTreePaymentsUseCase, the exact string the Galririo checkout
        // presenter asks for.
        return new BrainTreePaymentsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getNabTransactParameterUseCase")
    BaseUseCase provideGetNabTransactParameterUseCase(
            AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // The qualifier says Parameter in the singular while the class name says Parameters.
        // Injection depends only on the string getNabTransactParameterUseCase matching the one on
        // the Galririo checkout presenter's parameter.
        return new GetNabTransactParametersUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("applyCouponUseCase")
    BaseUseCase provideApplyCouponUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // Apply and cancel share the same four inputs and feed only the Magento checkout
        // presenter. The online cart flow uses the V2 coupon bindings instead.
        return new ApplyCouponUseCase(appRepository, checkoutRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("cancelCouponUseCase")
    BaseUseCase provideCancelCouponUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // This is bound under cancelCouponUseCase. The V2 counterpart is named
        // removeCouponV2UseCase, so the two sets cannot be swapped by qualifier.
        return new CancelCouponUseCase(appRepository, checkoutRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("setCartAddressUseCase")
    BaseUseCase provideSetCartAddressUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // The constructor takes the user repository after the checkout repository, which is not
        // the order used by ChangeQuoteStatusUseCase below.
        return new SetCartAddressUseCase(appRepository, checkoutRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("removeShoppingCartUseCase")
    BaseUseCase provideRemoveShoppingCartUseCase(
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // This is the only use case in this class built without AppRepository. The one binding is
        // shared by the Galririo checkout and Magento web payment presenters.
        return new RemoveShoppingCartUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("setShippingMethodUseCase")
    BaseUseCase provideSetShippingMethodUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // This binding feeds only the Magento checkout presenter. The online cart flow reads
        // setShippingMethodV2UseCase instead.
        return new SetShippingMethodUseCase(appRepository, checkoutRepository, threadExecutor, postExecutionThread);
    }

    // Requested by the Galririo checkout presenter as "changeQuoteStatusUseCase".
    @PerActivity
    @Provides
    @Named("changeQuoteStatusUseCase")
    BaseUseCase provideChangeQuoteStatusUseCase(
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // Repositories go in app, user, checkout order here, which differs from
        // SetCartAddressUseCase's app, checkout, user order. Each call has to follow its own
        // constructor.
        return new ChangeQuoteStatusUseCase(appRepository, userRepository, checkoutRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("createWebPaymentUrlUseCase")
    BaseUseCase provideCreateWebPaymentUrlUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // The Magento web payment presenter is the only consumer of this binding in this class.
        return new CreateWebPaymentUrlUseCase(appRepository, checkoutRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ThankYouPagePresenter provideThankYouPagePresenter(
            @Named("isUserLoggedInUseCase") BaseUseCase isUserLoggedInUseCase) {
        // The isUserLoggedInUseCase qualifier is not bound in this class, so it has to resolve
        // from the included modules or the component.
        return new ThankYouPagePresenterImp(isUserLoggedInUseCase);
    }

    // This provider is unscoped like the select-address presenter, so each injection gets a fresh
    // SetCartAddressV2UseCase. All five V2 providers pass the executors first and the repositories
    // after, the reverse of the older use cases above.
    @Provides
    @Named("setCartAddressV2UseCase")
    BaseUseCase provideSetCartAddressV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository
    ) {
        return new SetCartAddressV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    // The qualifier leaves out V2 even though the class is the V2 variant. The online cart
    // presenter asks for this exact string, so both must change together. This binding is also
    // unscoped.
    @Provides
    @Named("setShippingAndBillingAddressUseCase")
    BaseUseCase provideSetShippingAndBillingAddressV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository
    ) {
        return new SetShippingAndBillingAddressV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("setShippingMethodV2UseCase")
    BaseUseCase provideSetShippingMethodV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository
    ) {
        // This is bound under setShippingMethodV2UseCase for the online cart presenter, alongside
        // the older setShippingMethodUseCase used by the Magento checkout presenter.
        return new SetShippingMethodV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("applyCouponV2UseCase")
    BaseUseCase provideApplyCouponV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository
    ) {
        // This binding reaches the online cart presenter's parameter named applyCouponUseCase,
        // which here matches the qualifier in meaning though not in spelling.
        return new ApplyCouponV2UseCase(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("removeCouponV2UseCase")
    BaseUseCase provideRemoveCouponV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository
    ) {
        // The online cart presenter injects this into its parameter named cancelCouponUseCase,
        // because matching is by the removeCouponV2UseCase qualifier alone.
        return new RemoveCouponV2UseCase(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

}
