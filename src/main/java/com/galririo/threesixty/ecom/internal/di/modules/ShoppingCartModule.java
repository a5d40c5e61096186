/*
 * Declares the Dagger bindings for the local shopping cart, the online cart and checkout. Each
 * @Provides method builds one use case or presenter from repositories, a ThreadExecutor and a
 * PostExecutionThread that the component supplies. Most use cases share the BaseUseCase type, so
 * Dagger tells them apart only by their @Named string. The presenter providers then pull those
 * named use cases back in as constructor arguments. The local-cart and settings use cases carry
 * @PerActivity, while the online-cart use cases and every presenter carry no scope annotation. The
 * module keeps no state, and each method returns a new object when called.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.AddItemIntoExistingCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.AddItemIntoNewCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.DeleteItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetOnlineCartItemCountUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetOnlineCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SaveCartIdUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.UpdateExistingCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.UpdateQuantityItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.AddItemToShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.CountShoppingCartItemsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.DeleteShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetRelatedShoppingCartItemsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.IsShoppingCartEnableUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.UpdateShoppingCartItemUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.UpdateShoppingCartQuantityUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetPaymentSettingsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SubmitShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetProductOrderingSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.OnlineCartPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2UIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.WishList2UIPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ProductCatalogueUIPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ShoppingCartDataPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ShoppingCartUIPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ShoppingCartModule {

    /**
     * The binding key is BaseUseCase plus the string addItemIntoCartUseCase, which differs from
     * the method name, so a consumer must request this exact string.
     */
    @PerActivity
    @Provides
    @Named("addItemIntoCartUseCase")
    BaseUseCase provideAddProductIntoCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        // The repository comes first here, while the update providers below pass the executor
        // first. Dagger does not care about provider parameter order, but each constructor call
        // must follow its own class's order.
        return new AddItemToShoppingCartUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("updateShoppingCartItemUseCase")
    BaseUseCase provideUpdateShoppingCartItemUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     ShoppingCartRepository shoppingCartRepository) {
        // UpdateShoppingCartItemUseCase takes the executor, then the post-execution thread, then
        // the repository.
        return new UpdateShoppingCartItemUseCase(
                threadExecutor, postExecutionThread, shoppingCartRepository);
    }

    /**
     * Reading the cart needs AppRepository besides the cart repository, so both must be bound
     * before this binding resolves.
     */
    @PerActivity
    @Provides
    @Named("getShoppingCartUseCase")
    BaseUseCase provideGetShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                              AppRepository appRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetShoppingCartUseCase(shoppingCartRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * This is a second cart-reading binding, built from the same four dependencies, and the data
     * presenter below receives both it and getShoppingCartUseCase.
     */
    @PerActivity
    @Provides
    @Named("getShoppingCartV2UseCase")
    BaseUseCase provideGetShoppingCartV2UseCase(ShoppingCartRepository shoppingCartRepository,
                                                AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetShoppingCartV2UseCase(shoppingCartRepository, appRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The data presenter asks for the name deleteItemInShoppingCartUseCase, although the class
     * built here is DeleteShoppingCartUseCase.
     */
    @PerActivity
    @Provides
    @Named("deleteItemInShoppingCartUseCase")
    BaseUseCase provideDeleteShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new DeleteShoppingCartUseCase(shoppingCartRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * This binding is reached two ways: through Dagger by the catalogue presenter, and by a plain
     * Java call inside provideShoppingCartUIPresenter.
     */
    @PerActivity
    @Provides
    @Named("getShoppingCartCountUseCase")
    BaseUseCase provideGetShoppingCartCountUseCase(ShoppingCartRepository shoppingCartRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new CountShoppingCartItemsUseCase(shoppingCartRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("updateShoppingCartQuantityUseCase")
    BaseUseCase provideUpdateShoppingCartQuantityUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         ShoppingCartRepository shoppingCartRepository) {
        // The executor comes first here as well, matching UpdateShoppingCartQuantityUseCase's
        // constructor rather than the repository-first order used by the add and delete providers.
        return new UpdateShoppingCartQuantityUseCase(
                threadExecutor, postExecutionThread, shoppingCartRepository);
    }

    /**
     * Checkout submission is the widest use case in this module, needing four repositories: app,
     * user, local cart and checkout.
     */
    @PerActivity
    @Provides
    @Named("submitShoppingCartUseCase")
    BaseUseCase provideSubmitShoppingCartUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 ShoppingCartRepository shoppingCartRepository,
                                                 CheckoutRepository checkoutRepository) {
        // The argument order must match SubmitShoppingCartUseCase's constructor: executor, post
        // thread, then the app, user, cart and checkout repositories.
        return new SubmitShoppingCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, shoppingCartRepository, checkoutRepository);
    }

    /**
     * This use case is imported from the user settings package but bound here. Both the local-cart
     * data presenter and the online-cart presenter inject it under this name.
     */
    @PerActivity
    @Provides
    @Named("getProductOrderingSettingsUseCase")
    BaseUseCase provideGetProductOrderingSettingsUseCase(AppRepository appRepository,
                                                         ShoppingCartRepository shoppingCartRepository,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread) {
        return new GetProductOrderingSettingsUseCase(
                appRepository, shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This provider is unscoped and unnamed, so Dagger calls it for every ShoppingCartUIPresenter
     * it injects, keyed by the interface type alone.
     */
    @Provides
    ShoppingCartUIPresenter provideShoppingCartUIPresenter(ShoppingCartRepository shoppingCartRepository,
                                                           ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           AppRepository appRepository,
                                                           UserRepository userRepository,
                                                           OnlineCartRepository onlineCartRepository) {
        // The two count providers are called as ordinary methods instead of arriving as injected
        // parameters, so Dagger is bypassed. Each call builds a fresh
        // CountShoppingCartItemsUseCase and GetOnlineCartItemCountUseCase, and any per-scope reuse
        // of the getShoppingCartCountUseCase binding does not reach this presenter. The
        // repositories and executors in the signature are injected only to be forwarded to those
        // two calls.
        return new ShoppingCartUIPresenterImp(
                provideGetShoppingCartCountUseCase(shoppingCartRepository, threadExecutor,
                        postExecutionThread),
                provideGetOnlineCartItemCountUseCase(threadExecutor, postExecutionThread,
                        appRepository, userRepository, onlineCartRepository));
    }

    @Provides
    ProductCatalogueUIPresenter provideProductCatalogueUIPresenter(
            @Named("getShoppingCartCountUseCase") BaseUseCase getShoppingCartCountUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
            @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
            @Named("getOnlineCartItemCountUseCase") BaseUseCase getOnlineCartItemCountUseCase) {
        // The constructor takes all six arguments positionally and all share BaseUseCase, so
        // swapping two of them would still compile but wire the wrong use case.
        return new ProductCatalogueUIPresenterImp(getShoppingCartCountUseCase, getUserUseCase,
                getLocalWishListsV2UseCase, getWishListsV2UseCase, getWishListItemCountUseCase,
                getOnlineCartItemCountUseCase);
    }

    /**
     * The wish-list presenter takes a subset of the catalogue presenter's inputs: the user use
     * case and the two wish-list use cases, matched by name.
     */
    @Provides
    WishList2UIPresenter provideWishList2UIPresenterImp(@Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                        @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
                                                        @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase) {
        return new WishList2UIPresenterImp(getUserUseCase,
                getLocalWishListsV2UseCase, getWishListsV2UseCase);
    }

    /**
     * This provider gathers eleven inputs: two mappers injected by type and nine BaseUseCase
     * bindings selected by name, including both versions of the cart-reading use case.
     */
    @Provides
    ShoppingCartDataPresenter provideShoppingCartListPresenter(
            ShoppingCartModelDataMapper modelDataMapper,
            UserModelDataMapper mUserModelDataMapper,
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("deleteItemInShoppingCartUseCase") BaseUseCase deleteItemInShoppingCartUseCase,
            @Named("updateShoppingCartQuantityUseCase") BaseUseCase updateShoppingCartQuantityUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getShoppingCartV2UseCase") BaseUseCase getShoppingCartV2UseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase) {
        // The argument order must follow ShoppingCartDataPresenterImp's constructor. Nine of these
        // arguments are BaseUseCase, so a misordered pair compiles yet hands the presenter the
        // wrong use case.
        return new ShoppingCartDataPresenterImp(modelDataMapper, mUserModelDataMapper,
                getShoppingCartUseCase, deleteItemInShoppingCartUseCase,
                updateShoppingCartQuantityUseCase, submitCartUseCase, getUserUseCase,
                getApplicationTypeUseCase, getProductOrderingSettingsUseCase,
                getShoppingCartV2UseCase, getMagentoSettingUseCase);
    }

    /**
     * Payment settings need only AppRepository and no cart repository.
     */
    @PerActivity
    @Provides
    @Named("getPaymentSettingsUseCase")
    BaseUseCase provideGetPaymentSettingsUseCase(AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetPaymentSettingsUseCase(appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Whether the cart is enabled is answered from AppRepository alone, the same dependency set as
     * the payment settings binding.
     */
    @PerActivity
    @Provides
    @Named("isShoppingCartEnableUseCase")
    BaseUseCase provideIsShoppingCartEnableUseCase(AppRepository appRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new IsShoppingCartEnableUseCase(appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The binding string getRelatedShoppingCartItemUseCase is singular while the class name is
     * plural, so injection sites must use the singular string.
     */
    @PerActivity
    @Provides
    @Named("getRelatedShoppingCartItemUseCase")
    BaseUseCase provideGetRelatedShoppingCartItemUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         ShoppingCartRepository shoppingCartRepository) {
        return new GetRelatedShoppingCartItemsUseCase(
                threadExecutor, postExecutionThread, shoppingCartRepository);
    }

    /**
     * The online-cart presenter takes three mappers by type plus seven named use cases. It shares
     * getUserUseCase, getProductOrderingSettingsUseCase and getMagentoSettingUseCase with the
     * local-cart data presenter, but its cart operations come from the online-cart bindings below.
     */
    @Provides
    OnlineCartPresenter provideOnlineCartPresenter(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("deleteItemInCartUseCase") BaseUseCase deleteItemInCartUseCase,
            @Named("updateQuantityItemInCartUseCase") BaseUseCase updateQuantityUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingsUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase) {
        // The @Named string on each parameter, not the parameter's Java name, decides which use
        // case arrives; for example, updateQuantityUseCase receives the
        // updateQuantityItemInCartUseCase binding.
        return new OnlineCartPresenterImp(
                shoppingCartModelDataMapper,
                onlineCartModelDataMapper,
                userModelDataMapper,
                getOnlineCartUseCase,
                deleteItemInCartUseCase,
                updateQuantityUseCase,
                getUserUseCase,
                getProductOrderingSettingsUseCase,
                getMagentoSettingsUseCase,
                saveCartIdUseCase
        );
    }

    /**
     * From here on the online-cart providers carry no scope annotation, so Dagger calls them again
     * for each injection and every consumer gets its own use case instance. Each of them needs the
     * app, user and online cart repositories.
     */
    @Provides
    @Named("getOnlineCartUseCase")
    BaseUseCase provideGetCartUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository,
                                      UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository) {
        // For these online-cart use cases the constructor order is executor, post thread, app
        // repository, user repository, then online cart repository, matching the provider's own
        // parameters.
        return new GetOnlineCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * The online-cart presenter injects saveCartIdUseCase alongside getOnlineCartUseCase.
     */
    @Provides
    @Named("saveCartIdUseCase")
    BaseUseCase provideSaveCartIdUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         AppRepository appRepository,
                                         UserRepository userRepository,
                                         OnlineCartRepository onlineCartRepository) {
        return new SaveCartIdUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * The catalogue presenter injects this binding by name, and provideShoppingCartUIPresenter
     * also calls it directly, passing its arguments in this same order.
     */
    @Provides
    @Named("getOnlineCartItemCountUseCase")
    BaseUseCase provideGetOnlineCartItemCountUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     AppRepository appRepository,
                                                     UserRepository userRepository,
                                                     OnlineCartRepository onlineCartRepository) {
        return new GetOnlineCartItemCountUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * The new-cart and existing-cart add use cases take identical dependencies and are kept apart
     * only by their binding names.
     */
    @Provides
    @Named("addItemIntoNewCartUseCase")
    BaseUseCase provideAddItemIntoNewCartUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 OnlineCartRepository onlineCartRepository) {
        return new AddItemIntoNewCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    @Provides
    @Named("addItemIntoExistingCartUseCase")
    BaseUseCase provideAddItemIntoExistingCartUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      AppRepository appRepository,
                                                      UserRepository userRepository,
                                                      OnlineCartRepository onlineCartRepository) {
        return new AddItemIntoExistingCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * Updating an existing cart uses the same five dependencies, so again only the name separates
     * it from the other online-cart bindings.
     */
    @Provides
    @Named("updateExistingCartUseCase")
    BaseUseCase provideUpdateExistingCartUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 OnlineCartRepository onlineCartRepository) {
        return new UpdateExistingCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * deleteItemInCartUseCase is the online-cart delete, while the local-cart one is
     * deleteItemInShoppingCartUseCase, so the two strings must not be swapped at injection sites.
     */
    @Provides
    @Named("deleteItemInCartUseCase")
    BaseUseCase provideDeleteItemInCartUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               UserRepository userRepository,
                                               OnlineCartRepository onlineCartRepository) {
        return new DeleteItemInCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * The online-cart presenter injects this under this name as its updateQuantityUseCase
     * parameter.
     */
    @Provides
    @Named("updateQuantityItemInCartUseCase")
    BaseUseCase provideUpdateQuantityItemInCartUseCase(ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread,
                                                       AppRepository appRepository,
                                                       UserRepository userRepository,
                                                       OnlineCartRepository onlineCartRepository) {
        return new UpdateQuantityItemInCartUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }
}
