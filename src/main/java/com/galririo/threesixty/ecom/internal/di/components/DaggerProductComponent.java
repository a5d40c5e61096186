/*
 * Wires the product, wish-list, search and login screens of one activity to their presenters, use
 * cases and model mappers through Dagger. The Builder collects module instances and an
 * ApplicationComponent. The constructor then runs initialize and initialize1 to build a graph of
 * Provider and MembersInjector fields, and each inject method passes a screen to one prebuilt
 * injector that fills its fields from that graph. Repositories, the thread executor and the
 * post-execution thread come from the ApplicationComponent on each request. Providers wrapped in
 * ScopedProvider create their object once and share it with every consumer in this component,
 * while unwrapped ones build a new object per request. Fields are assigned in dependency order,
 * because each create call captures whatever provider objects exist at that moment.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.WishListActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_ProvideGetModuleCategoryUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_SearchModuleCategoriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSearchSuggestionUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetTemporaryProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReformatProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideRefreshProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideRefreshProductListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSaveRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchProductListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductCataloguePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterV2Factory;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetOnlineCartItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSaveModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadSaveUserAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterNormalUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSendPayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddProductToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideCheckItemInWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetLocalWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetMagentoWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveItemFromWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveWishListItemV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator_Factory;
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * One instance serves one activity's screens, since the ActivityModule handed to the Builder fixes
 * the Activity it provides. Every field below is assigned exactly once, in the constructor, and is
 * only read afterwards. Scoped objects therefore live as long as this component instance. Two
 * components built from two Builders share nothing except what their ApplicationComponents return.
 */
public final class DaggerProductComponent implements ProductComponent {
    /**
     * Both providers are scoped and are read only by the global search suggestion presenter's
     * factory, so one instance of each serves that presenter.
     */
    private Provider<BaseUseCase> GetRecentSearchesUseCaseProvider;
    private Provider<BaseUseCase> SearchModuleCategoriesUseCaseProvider;
    /**
     * Scoped, so activity() and anything else asking for the Activity receive the object first
     * produced by the ActivityModule, for the life of this component.
     */
    private Provider<Activity> activityProvider;
    /**
     * Comes from an anonymous Factory that asks the ApplicationComponent on every get(). Nothing
     * here caches the repository, so whether all use cases share one AppRepository depends on what
     * the ApplicationComponent returns.
     */
    private Provider<AppRepository> appRepositoryProvider;
    /**
     * Each mapper type has a MembersInjector paired with a Provider. The Provider makes a new
     * mapper on each get() and runs the injector on it, and the injector pulls its sub-mappers
     * from their own unscoped providers. As a result, every mapper request builds a fresh tree of
     * nested mappers.
     */
    private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
    private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
    private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
    private Provider<AttributeValueMapper> attributeValueMapperProvider;
    /**
     * Fills BaseActivity fields: a navigator, the common presenter and the theme provider.
     * productCatalogueActivityMembersInjector reuses it as its supertype injector, so a
     * ProductCatalogueActivity gets these fields before its own.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<BaseSingleTaskActivity> baseSingleTaskActivityMembersInjector;
    private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
    private Provider<BundleOptionMapper> bundleOptionMapperProvider;
    private Provider<CachingRepository> cachingRepositoryProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
    private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
    private MembersInjector<GlobalSearchResultFragment> globalSearchResultFragmentMembersInjector;
    private MembersInjector<GlobalSearchWithSuggestionFragment> globalSearchWithSuggestionFragmentMembersInjector;
    private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
    private Provider<GroupedItemMapper> groupedItemMapperProvider;
    private MembersInjector<GalriRioForgotPasswordFragmentV2> galriRioForgotPasswordFragmentV2MembersInjector;
    private MembersInjector<GalriRioLoginFragmentUI15> galriRioLoginFragmentUI15MembersInjector;
    private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
    private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
    private MembersInjector<MagentoForgotPasswordFragmentV2> magentoForgotPasswordFragmentV2MembersInjector;
    private MembersInjector<MagentoLoginFragmentV2> magentoLoginFragmentV2MembersInjector;
    private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
    private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
    private Provider<ModuleRepository> moduleRepositoryProvider;
    private Provider<OnlineCartRepository> onlineCartRepositoryProvider;
    private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
    private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
    /**
     * Like threadExecutorProvider, passed to nearly every use case factory alongside it. The pair
     * determines where each use case runs its work and where it delivers results.
     */
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private MembersInjector<ProductCatalogueActivity> productCatalogueActivityMembersInjector;
    private MembersInjector<ProductCatalogueFragment> productCatalogueFragmentMembersInjector;
    private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;
    private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
    private Provider<ProductModelDataMapper> productModelDataMapperProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<BaseUseCase> provideAddItemIntoExistingCartUseCaseProvider;
    private Provider<BaseUseCase> provideAddItemIntoNewCartUseCaseProvider;
    private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;
    private Provider<BaseUseCase> provideAddProductToWishListUseCaseProvider;
    private Provider<BaseUseCase> provideAddWishListV2UseCaseProvider;
    private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
    /**
     * The only use case field typed to a concrete class rather than BaseUseCase. Its factory takes
     * just the wish-list repository and no executor or post-execution thread, unlike the other use
     * case factories here.
     */
    private Provider<CheckItemInWishListUseCase> provideCheckItemInWishListUseCaseProvider;
    private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
    private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
    private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
    /**
     * Unscoped, so each BaseActivity injection builds a new CommonPresenter. Its scoped
     * dependencies are still shared, but unscoped ones such as the get-user use case are created
     * anew for it.
     */
    private Provider<CommonPresenter> provideCommonPresenterProvider;
    private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
    private Provider<ForgotPasswordPresenter> provideForgotPasswordPresenterProvider;
    private Provider<BaseUseCase> provideForgotPasswordUseCaseProvider;
    private Provider<AppThemeProvider> provideGetAppThemeProvider;
    private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;
    private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
    private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;
    private Provider<BaseUseCase> provideGetLocalWishListV2UseCaseProvider;
    private Provider<BaseUseCase> provideGetMagentoWishListUseCaseProvider;
    private Provider<BaseUseCase> provideGetModuleCategoryUseCaseProvider;
    private Provider<BaseUseCase> provideGetModuleSettingUseCaseProvider;
    private Provider<BaseUseCase> provideGetOnlineCartItemCountUseCaseProvider;
    private Provider<BaseUseCase> provideGetProductDetailsUseCaseProvider;
    private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;
    private Provider<BaseUseCase> provideGetProductsUseCaseProvider;
    private Provider<BaseUseCase> provideGetProductsV2UseCaseProvider;
    private Provider<BaseUseCase> provideGetSearchSuggestionUseCaseProvider;
    private Provider<BaseUseCase> provideGetShoppingCartCountUseCaseProvider;
    private Provider<BaseUseCase> provideGetSimpleConfigurationProductUseCaseProvider;
    private Provider<BaseUseCase> provideGetTemporaryProductListUseCaseProvider;
    private Provider<BaseUseCase> provideGetUserUseCaseProvider;
    private Provider<BaseUseCase> provideGetWishListItemCountUseCaseProvider;
    private Provider<BaseUseCase> provideGetWishListUseCaseProvider;
    /**
     * Unscoped, unlike the suggestion presenter below it. Each GlobalSearchResultFragment injected
     * gets its own GlobalSearchPresenter, while the scoped search and product-details use cases it
     * holds are shared.
     */
    private Provider<GlobalSearchPresenter> provideGlobalSearchPresenterProvider;
    private Provider<GlobalSearchSuggestionPresenter> provideGlobalSearchSuggestionPresenterProvider;
    private Provider<BaseUseCase> provideLoadSaveUserAddressUseCaseProvider;
    private Provider<LoginPresenter> provideLoginUserPresenterProvider;
    private Provider<BaseUseCase> provideLoginUserUseCaseProvider;
    private Provider<MagentoForgotPasswordPresenter> provideMagentoForgotPasswordPresenterProvider;
    private Provider<BaseUseCase> provideMagentoSubmitForgotPasswordEmailUseCaseProvider;
    /**
     * Scoped, so every ProductCatalogueFragment injected by this component receives the same
     * presenter object.
     */
    private Provider<ProductCataloguePresenter> provideProductCataloguePresenterProvider;
    private Provider<ProductCatalogueUIPresenter> provideProductCatalogueUIPresenterProvider;
    /**
     * Unscoped: each ProductDetailsFragment injection builds a new presenter, together with new
     * copies of every unscoped use case it takes, such as the cart operations.
     */
    private Provider<ProductDetailsPresenter> provideProductDetailsPresenterProvider;
    private Provider<BaseUseCase> provideReformatProductDetailsUseCaseProvider;
    private Provider<BaseUseCase> provideRefreshProductListUseCaseProvider;
    private Provider<BaseUseCase> provideRefreshProductListV2UseCaseProvider;
    private Provider<BaseUseCase> provideRegisterNormalUserUseCaseProvider;
    private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
    private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;
    private Provider<BaseUseCase> provideRemoveItemFromWishListUseCaseProvider;
    private Provider<BaseUseCase> provideRemoveWishListItemV2UseCaseProvider;
    private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;
    private Provider<BaseUseCase> provideSaveModuleSettingUseCaseProvider;
    private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
    private Provider<BaseUseCase> provideSaveRecentSearchesUseCaseProvider;
    private Provider<BaseUseCase> provideSearchProductListV2UseCaseProvider;
    private Provider<BaseUseCase> provideSendPayPalAuthUseCaseProvider;
    private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateExistingCartUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateShoppingCartItemUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateWishListOptionV2UseCaseProvider;
    private Provider<BaseUseCase> provideUpdateWishListV2UseCaseProvider;
    /**
     * Scoped; all WishListFragment instances injected here share one WishListPresenter.
     */
    private Provider<WishListPresenter> provideWishListPresenterProvider;
    /**
     * Scoped; all WishListFragmentV2 instances injected here share one WishList2Presenter. Its
     * unscoped cart use cases are therefore built only once for it.
     */
    private Provider<WishList2Presenter> provideWishListPresenterV2Provider;
    private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
    private Provider<SCAttributeMapper> sCAttributeMapperProvider;
    private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
    private Provider<SCOptionMapper> sCOptionMapperProvider;
    private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
    private Provider<SCProductMapper> sCProductMapperProvider;
    private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;
    private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
    private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
    private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
    private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
    /**
     * Bridges to the ApplicationComponent's thread executor on each get(). It is captured by
     * almost every use case factory in both initialize methods, so it must be assigned before the
     * first of those calls.
     */
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<UserModelDataMapper> userModelDataMapperProvider;
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * Assigned as a plain delegate to baseSingleTaskActivityMembersInjector. Injecting a
     * WishListActivity therefore sets only the fields that BaseSingleTaskActivity declares.
     */
    private MembersInjector<WishListActivity> wishListActivityMembersInjector;
    private MembersInjector<WishListFragment> wishListFragmentMembersInjector;
    private MembersInjector<WishListFragmentV2> wishListFragmentV2MembersInjector;
    private MembersInjector<WishListModelDataMapper> wishListModelDataMapperMembersInjector;
    private Provider<WishListModelDataMapper> wishListModelDataMapperProvider;
    private Provider<WishListRepository> wishListRepositoryProvider;

    /**
     * Private, so the only way in is Builder.build(). initialize must run before initialize1,
     * because initialize1 passes fields that initialize set, such as
     * productModelDataMapperProvider and shoppingCartModelDataMapperMembersInjector, to its create
     * calls. Swapping the two calls would hand those calls nulls.
     */
    private DaggerProductComponent(Builder builder) {
        // Checked only when the JVM runs with assertions enabled; build() always passes its own
        // non-null Builder.
        assert builder != null;
        this.initialize(builder);
        this.initialize1(builder);
    }

    /**
     * Returns a new, empty Builder on each call. activityModule and applicationComponent must be
     * set on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * First half of the graph setup: mappers, repository bridges, the special and user use cases,
     * the common presenter, activity injectors, catalogue and suggestion presenters. Statement
     * order follows dependencies: a provider is created before any create call that takes it as an
     * argument.
     */
    private void initialize(final Builder builder) {
        // The ActivityModule factory is wrapped in ScopedProvider, so the module is asked for the
        // Activity at most once per component.
        this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
        // The injector must exist before the provider on the next line, because
        // SimpleOptionMapper_Factory.create captures it. The same injector-then-provider order
        // repeats for every mapper below.
        this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
        this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(this.simpleOptionMapperMembersInjector);
        // PriceMapper_Factory.create() is called separately here and for the product and SC
        // mappers. These are independent factories, and each injection receives its own price
        // mapper.
        this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(this.groupedItemMapperMembersInjector);
        this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
        this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(this.bundleOptionMapperMembersInjector);
        this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
        this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(this.attributeValueMapperMembersInjector);
        // Needs attributeValueMapperProvider, which is why that provider is set just above. Each
        // AssociatedAttributeMapper gets both an AttributeValueMapper and its own
        // AssociatedProductMapper.
        this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector.create(this.attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
        this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(this.associatedAttributeMapperMembersInjector);
        // The SC chain is built bottom-up, because each level's injector needs the provider of the
        // level below. The order is SCProductMapper, then SCOptionMapper, then SCAttributeMapper.
        this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.sCProductMapperProvider = SCProductMapper_Factory.create(this.sCProductMapperMembersInjector);
        this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(this.sCProductMapperProvider);
        this.sCOptionMapperProvider = SCOptionMapper_Factory.create(this.sCOptionMapperMembersInjector);
        this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(this.sCOptionMapperProvider);
        this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(this.sCAttributeMapperMembersInjector);
        // The central mapper, whose eight injected dependencies are all created above. Trace for
        // one productModelDataMapperProvider.get(): a new ProductModelDataMapper gets a price
        // mapper, a new SimpleOptionMapper with its own SimpleSelectionMapper, a separate
        // SimpleSelectionMapper, and new GroupedItemMapper and BundleOptionMapper. It also gets an
        // AssociatedProductMapper, an AssociatedAttributeMapper holding a new
        // AttributeValueMapper, and an SCAttributeMapper that in turn builds an SCOptionMapper and
        // an SCProductMapper.
        this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(), this.simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), this.groupedItemMapperProvider, this.bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), this.associatedAttributeMapperProvider, this.sCAttributeMapperProvider);
        this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(this.productModelDataMapperMembersInjector);
        this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());
        this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(this.layerNavigationDataMapperMembersInjector);
        // Photo, module, shopping-cart and wish-list mappers all take
        // productModelDataMapperProvider. Each of them therefore carries its own full product
        // mapper tree rather than sharing one.
        this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector.create(this.productModelDataMapperProvider);
        this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(this.photoModelDataMapperMembersInjector);
        // Needs the product, layer-navigation and photo mapper providers, so all three must be set
        // first. Its own provider is then used by the general-setting mapper and by the catalogue,
        // search and forgot-password presenters.
        this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(this.productModelDataMapperProvider, this.layerNavigationDataMapperProvider, this.photoModelDataMapperProvider);
        this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(this.moduleModelDataMapperMembersInjector);
        this.generalSettingModelDataMapperMembersInjector = GeneralSettingModelDataMapper_MembersInjector.create(this.moduleModelDataMapperProvider);
        this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(this.generalSettingModelDataMapperMembersInjector);
        // Unlike the other mappers, this factory takes the product mapper provider directly and no
        // separate members injector.
        this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(this.productModelDataMapperProvider);
        // Bridges ApplicationComponent.appRepository() into this graph. The closure reads
        // builder.applicationComponent on every get(), not once, so the Builder stays reachable
        // from this component. A later applicationComponent(...) call on the same Builder changes
        // what this and the other bridges return.
        this.appRepositoryProvider = new Factory<AppRepository>() {
            @Override
            public AppRepository get() {
                AppRepository provided = builder.applicationComponent.appRepository();
                if (provided == null) {
                    // A null from the ApplicationComponent is turned into a NullPointerException
                    // at the moment something asks for an AppRepository. That can be long after
                    // build(), during an inject call.
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped, so the common presenter and each product-details presenter get separate
        // CurrencyFormatter objects, each built from the AppRepository.
        this.provideCurrencyFormatterProvider = SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, this.appRepositoryProvider);
        // Unscoped and read by the common presenter and both activity injectors. Each of those
        // injections gets a new AppThemeProvider built from the AppRepository and a new
        // AppModelDataMapper.
        this.provideGetAppThemeProvider = SpecialModule_ProvideGetAppThemeProviderFactory.create(builder.specialModule, this.appRepositoryProvider, AppModelDataMapper_Factory.create());
        // Same bridging pattern as appRepositoryProvider: it asks on each get() and throws
        // NullPointerException if the ApplicationComponent returns null.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            @Override
            public ThreadExecutor get() {
                ThreadExecutor provided = builder.applicationComponent.threadExecutor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Same pattern again for the post-execution thread; use case factories receive the
        // provider, not the object, so any null surfaces only when a use case is built.
        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            @Override
            public PostExecutionThread get() {
                PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Bridge for ModuleRepository, which the general-setting, module-setting, module-category,
        // cache-clearing and auth-module use cases read.
        this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
            @Override
            public ModuleRepository get() {
                ModuleRepository provided = builder.applicationComponent.moduleRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped; both the common presenter and the scoped login presenter take it, and each
        // creation of either builds its own general-setting use case.
        this.provideGetGeneralSettingUseCaseProvider = SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.moduleRepositoryProvider);
        this.userRepositoryProvider = new Factory<UserRepository>() {
            @Override
            public UserRepository get() {
                UserRepository provided = builder.applicationComponent.userRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Bridge for CachingRepository, used by the back-to-dev-app-list, cache-clearing and both
        // refresh-product-list use cases.
        this.cachingRepositoryProvider = new Factory<CachingRepository>() {
            @Override
            public CachingRepository get() {
                CachingRepository provided = builder.applicationComponent.cachingRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // This use case takes the largest set of repositories among the special ones: user, app,
        // module and caching.
        this.provideBackToDevAppListUseCaseProvider = SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.userRepositoryProvider, this.appRepositoryProvider, this.moduleRepositoryProvider, this.cachingRepositoryProvider);
        this.provideCheckPushNotificationUseCaseProvider = SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.moduleRepositoryProvider, this.appRepositoryProvider);
        // Bridge for DeviceRepository; in the shown graph only the register-push-notification use
        // case below reads it.
        this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
            @Override
            public DeviceRepository get() {
                DeviceRepository provided = builder.applicationComponent.deviceRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Combines the app, user and device repositories. Like the other special use cases it is
        // unscoped and reaches the screens only through the common presenter.
        this.provideRegisterPushNotificationUseCaseProvider = SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.deviceRepositoryProvider);
        this.provideClearCachingProductUseCaseProvider = SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.cachingRepositoryProvider, this.moduleRepositoryProvider);
        this.provideCheckShowShakeGuideUseCaseProvider = SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider);
        this.provideUpdateShowShakeGuideUseCaseProvider = SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider);
        // Unscoped yet widely used: the common presenter, catalogue UI presenter, suggestion
        // presenter, product-details presenter, login-related consumers and WishList2Presenter
        // each receive their own get-user use case when they are created.
        this.provideGetUserUseCaseProvider = UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
        // Bridge for ProductRepository, read by the product, search and recent-search use cases.
        this.productRepositoryProvider = new Factory<ProductRepository>() {
            @Override
            public ProductRepository get() {
                ProductRepository provided = builder.applicationComponent.productRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Built by UserModule from the app and product repositories. ProductModule's
        // provideSaveRecentSearchesUseCaseProvider, assigned later, is a separate provider with
        // the same inputs, used by the suggestion presenter.
        this.provideSaveRecentSearchUseCaseProvider = UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider);
        // Gathers fourteen providers, so every one of them must be assigned above this line. The
        // CommonPresenter itself is not scoped.
        this.provideCommonPresenterProvider = SpecialModule_ProvideCommonPresenterFactory.create(builder.specialModule, this.generalSettingModelDataMapperProvider, this.userModelDataMapperProvider, this.provideCurrencyFormatterProvider, this.provideGetAppThemeProvider, this.provideGetGeneralSettingUseCaseProvider, this.provideBackToDevAppListUseCaseProvider, this.provideCheckPushNotificationUseCaseProvider, this.provideRegisterPushNotificationUseCaseProvider, this.provideClearCachingProductUseCaseProvider, this.provideCheckShowShakeGuideUseCaseProvider, this.provideUpdateShowShakeGuideUseCaseProvider, this.provideGetUserUseCaseProvider, this.provideSaveRecentSearchUseCaseProvider);
        // The noOp supertype injector means BaseActivity's own parent needs nothing from this
        // component. Navigator_Factory.create() is not wrapped in ScopedProvider, so this
        // component does not cache navigators.
        this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), Navigator_Factory.create(), this.provideCommonPresenterProvider, this.provideGetAppThemeProvider);
        // Bridge for ShoppingCartRepository, read by the cart-count, add-product, update-item,
        // local wish-list and Magento wish-list use cases.
        this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
            @Override
            public ShoppingCartRepository get() {
                ShoppingCartRepository provided = builder.applicationComponent.shoppingCartRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Scoped, so every ProductCatalogueUIPresenter built by the unscoped factory below shares
        // this one cart-count use case.
        this.provideGetShoppingCartCountUseCaseProvider = ScopedProvider.create(ShoppingCartModule_ProvideGetShoppingCartCountUseCaseFactory.create(builder.shoppingCartModule, this.shoppingCartRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.wishListRepositoryProvider = new Factory<WishListRepository>() {
            @Override
            public WishListRepository get() {
                WishListRepository provided = builder.applicationComponent.wishListRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Scoped and read by the catalogue UI presenter and WishList2Presenter, so both work with
        // one instance. The Magento wish-list use case on the next line is likewise shared by
        // those two and by WishListPresenter.
        this.provideGetLocalWishListV2UseCaseProvider = ScopedProvider.create(WishListModule_ProvideGetLocalWishListV2UseCaseFactory.create(builder.wishListModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.wishListRepositoryProvider, this.shoppingCartRepositoryProvider));
        this.provideGetMagentoWishListUseCaseProvider = ScopedProvider.create(WishListModule_ProvideGetMagentoWishListUseCaseFactory.create(builder.wishListModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.wishListRepositoryProvider, this.shoppingCartRepositoryProvider));
        this.provideGetWishListItemCountUseCaseProvider = ScopedProvider.create(WishListModule_ProvideGetWishListItemCountUseCaseFactory.create(builder.wishListModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.wishListRepositoryProvider));
        // Bridge for OnlineCartRepository, used by the online cart count and by every add, update
        // and cart-id use case in initialize1.
        this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
            @Override
            public OnlineCartRepository get() {
                OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unscoped, while the local cart count just above is scoped. Each new
        // ProductCatalogueUIPresenter gets a fresh online-count use case but the shared local one.
        this.provideGetOnlineCartItemCountUseCaseProvider = ShoppingCartModule_ProvideGetOnlineCartItemCountUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
        // Unscoped presenter built from six use case providers, four of them scoped. Each
        // ProductCatalogueActivity injection creates one.
        this.provideProductCatalogueUIPresenterProvider = ShoppingCartModule_ProvideProductCatalogueUIPresenterFactory.create(builder.shoppingCartModule, this.provideGetShoppingCartCountUseCaseProvider, this.provideGetUserUseCaseProvider, this.provideGetLocalWishListV2UseCaseProvider, this.provideGetMagentoWishListUseCaseProvider, this.provideGetWishListItemCountUseCaseProvider, this.provideGetOnlineCartItemCountUseCaseProvider);
        // Chains baseActivityMembersInjector as the supertype injector, so BaseActivity fields are
        // filled with the catalogue-specific presenter and a separate navigator.
        this.productCatalogueActivityMembersInjector = ProductCatalogueActivity_MembersInjector.create(this.baseActivityMembersInjector, this.provideProductCatalogueUIPresenterProvider, Navigator_Factory.create());
        // BaseSingleTaskActivity receives only the theme provider; the noOp argument means its
        // superclass takes nothing from this component.
        this.baseSingleTaskActivityMembersInjector = BaseSingleTaskActivity_MembersInjector.create(MembersInjectors.noOp(), this.provideGetAppThemeProvider);
        this.wishListActivityMembersInjector = MembersInjectors.delegatingTo(this.baseSingleTaskActivityMembersInjector);
        this.provideGetModuleSettingUseCaseProvider = SpecialModule_ProvideGetModuleSettingUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.moduleRepositoryProvider);
        this.provideSaveModuleSettingUseCaseProvider = SpecialModule_ProvideSaveModuleSettingUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.moduleRepositoryProvider);
        // Unscoped get-products use case, read by both the catalogue presenter and the global
        // search presenter; each gets its own.
        this.provideGetProductsUseCaseProvider = ProductModule_ProvideGetProductsUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.productRepositoryProvider, this.appRepositoryProvider);
        // BaseModule takes the module repository before the executor arguments, an argument order
        // differing from most ProductModule factories. The result is scoped and used only by the
        // catalogue presenter.
        this.provideGetModuleCategoryUseCaseProvider = ScopedProvider.create(BaseModule_ProvideGetModuleCategoryUseCaseFactory.create(builder.baseModule, this.moduleRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideGetTemporaryProductListUseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetTemporaryProductListUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.productRepositoryProvider, this.appRepositoryProvider));
        this.provideRefreshProductListUseCaseProvider = ScopedProvider.create(ProductModule_ProvideRefreshProductListUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.productRepositoryProvider, this.appRepositoryProvider, this.cachingRepositoryProvider));
        this.provideGetProductsV2UseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetProductsV2UseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.productRepositoryProvider, this.appRepositoryProvider));
        this.provideRefreshProductListV2UseCaseProvider = ScopedProvider.create(ProductModule_ProvideRefreshProductListV2UseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.productRepositoryProvider, this.appRepositoryProvider, this.cachingRepositoryProvider));
        // Scoped and shared by four presenters: catalogue, product details, WishList2 and global
        // search. All of them call the same instance.
        this.provideGetProductDetailsV2UseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(builder.productModule, this.productRepositoryProvider, this.appRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // Scoped; the catalogue presenter and the search suggestion presenter share this one
        // suggestion use case.
        this.provideGetSearchSuggestionUseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetSearchSuggestionUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider, this.userRepositoryProvider));
        // All twelve arguments must already be assigned. The scoped wrapper means the first
        // ProductCatalogueFragment injection fixes the presenter, and its use cases, for the rest
        // of this component's life.
        this.provideProductCataloguePresenterProvider = ScopedProvider.create(ProductPresenterModule_ProvideProductCataloguePresenterFactory.create(builder.productPresenterModule, this.moduleModelDataMapperProvider, this.productModelDataMapperProvider, this.provideGetModuleSettingUseCaseProvider, this.provideSaveModuleSettingUseCaseProvider, this.provideGetProductsUseCaseProvider, this.provideGetModuleCategoryUseCaseProvider, this.provideGetTemporaryProductListUseCaseProvider, this.provideRefreshProductListUseCaseProvider, this.provideGetProductsV2UseCaseProvider, this.provideRefreshProductListV2UseCaseProvider, this.provideGetProductDetailsV2UseCaseProvider, this.provideGetSearchSuggestionUseCaseProvider));
        // The fragment's superclass needs nothing here (noOp), so injection sets only the
        // catalogue presenter.
        this.productCatalogueFragmentMembersInjector = ProductCatalogueFragment_MembersInjector.create(MembersInjectors.noOp(), this.provideProductCataloguePresenterProvider);
        this.SearchModuleCategoriesUseCaseProvider = ScopedProvider.create(BaseModule_SearchModuleCategoriesUseCaseFactory.create(builder.baseModule, this.moduleRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.GetRecentSearchesUseCaseProvider = ScopedProvider.create(ProductModule_GetRecentSearchesUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider));
        // The only suggestion-presenter use case left unscoped; since the presenter itself is
        // scoped, it is built once in practice.
        this.provideSaveRecentSearchesUseCaseProvider = ProductModule_ProvideSaveRecentSearchesUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider);
        // Scoped presenter built from both mapper providers and six use cases, mixing scoped ones
        // with the unscoped module-setting, save-recent-searches and get-user use cases.
        this.provideGlobalSearchSuggestionPresenterProvider = ScopedProvider.create(ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory.create(builder.productPresenterModule, this.moduleModelDataMapperProvider, this.productModelDataMapperProvider, this.provideGetModuleSettingUseCaseProvider, this.provideGetSearchSuggestionUseCaseProvider, this.SearchModuleCategoriesUseCaseProvider, this.GetRecentSearchesUseCaseProvider, this.provideSaveRecentSearchesUseCaseProvider, this.provideGetUserUseCaseProvider));
        this.globalSearchWithSuggestionFragmentMembersInjector = GlobalSearchWithSuggestionFragment_MembersInjector.create(MembersInjectors.noOp(), this.provideGlobalSearchSuggestionPresenterProvider);
        // Set here but consumed by ShoppingCartModelDataMapper_Factory at the start of
        // initialize1, so this line must stay before that call.
        this.shoppingCartModelDataMapperMembersInjector = ShoppingCartModelDataMapper_MembersInjector.create(this.productModelDataMapperProvider);
    }

    /**
     * Second half of setup: cart and wish-list mappers, product-details, wish-list, login,
     * forgot-password and global-search presenters. It depends on fields from initialize,
     * including appRepositoryProvider, userRepositoryProvider, the executor pair and
     * productModelDataMapperProvider.
     */
    private void initialize1(final Builder builder) {
        // Uses the injector created at the end of initialize; each get() yields a
        // ShoppingCartModelDataMapper with its own product mapper tree.
        this.shoppingCartModelDataMapperProvider = ShoppingCartModelDataMapper_Factory.create(this.shoppingCartModelDataMapperMembersInjector);
        this.wishListModelDataMapperMembersInjector = WishListModelDataMapper_MembersInjector.create(this.productModelDataMapperProvider);
        this.wishListModelDataMapperProvider = WishListModelDataMapper_Factory.create(this.wishListModelDataMapperMembersInjector);
        // Scoped; only the product-details presenter reads it, so every details presenter this
        // component builds shares one get-product-details use case.
        this.provideGetProductDetailsUseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetProductDetailsUseCaseFactory.create(builder.productModule, this.productRepositoryProvider, this.appRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // Scoped add-to-cart use case shared by the product-details, WishList and WishList2
        // presenters.
        this.provideAddProductIntoCartUseCaseProvider = ScopedProvider.create(ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(builder.shoppingCartModule, this.shoppingCartRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideUpdateShoppingCartItemUseCaseProvider = ScopedProvider.create(ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.shoppingCartRepositoryProvider));
        this.provideAddProductToWishListUseCaseProvider = ScopedProvider.create(WishListModule_ProvideAddProductToWishListUseCaseFactory.create(builder.wishListModule, this.wishListRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // Scoped removal use case shared by the product-details and WishList presenters;
        // WishList2Presenter uses the separate V2 removal use case instead.
        this.provideRemoveItemFromWishListUseCaseProvider = ScopedProvider.create(WishListModule_ProvideRemoveItemFromWishListUseCaseFactory.create(builder.wishListModule, this.wishListRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideReformatProductDetailsUseCaseProvider = ScopedProvider.create(ProductModule_ProvideReformatProductDetailsUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider));
        // Scoped check-in-wish-list use case, shared by the product-details and WishList
        // presenters.
        this.provideCheckItemInWishListUseCaseProvider = ScopedProvider.create(WishListModule_ProvideCheckItemInWishListUseCaseFactory.create(builder.wishListModule, this.wishListRepositoryProvider));
        this.provideAddWishListV2UseCaseProvider = ScopedProvider.create(WishListModule_ProvideAddWishListV2UseCaseFactory.create(builder.wishListModule, this.appRepositoryProvider, this.userRepositoryProvider, this.wishListRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideUpdateWishListOptionV2UseCaseProvider = ScopedProvider.create(WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory.create(builder.wishListModule, this.appRepositoryProvider, this.userRepositoryProvider, this.wishListRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideGetSimpleConfigurationProductUseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory.create(builder.productModule, this.productRepositoryProvider, this.appRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // The add-to-new-cart, add-to-existing-cart, update-quantity, save-cart-id and
        // update-existing-cart factories are unscoped and share the same six inputs. Example: two
        // ProductDetailsFragments get two presenters with two add-to-new-cart instances, while
        // WishList2Presenter, being scoped, holds one.
        this.provideAddItemIntoNewCartUseCaseProvider = ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
        this.provideAddItemIntoExistingCartUseCaseProvider = ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
        this.provideUpdateQuantityItemInCartUseCaseProvider = ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
        // Unlike the neighbouring cart use cases this one is scoped, so the product-details
        // presenters and WishList2Presenter read the locally stored cart id through one shared
        // instance.
        this.provideGetLocalStoredCartIdUseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider));
        this.provideSaveCartIdUseCaseProvider = ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
        this.provideUpdateExistingCartUseCaseProvider = ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory.create(builder.shoppingCartModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
        // Unscoped presenter taking twenty-three providers. Every ProductDetailsFragment injection
        // builds a new presenter, a new shopping-cart mapper, wish-list mapper and currency
        // formatter, and new unscoped use cases. The scoped ones, such as get-product-details,
        // add-to-cart and get-local-stored-cart-id, stay shared with other presenters.
        this.provideProductDetailsPresenterProvider = ProductPresenterModule_ProvideProductDetailsPresenterFactory.create(builder.productPresenterModule, this.productModelDataMapperProvider, this.shoppingCartModelDataMapperProvider, this.wishListModelDataMapperProvider, this.provideCurrencyFormatterProvider, this.provideGetProductDetailsUseCaseProvider, this.provideAddProductIntoCartUseCaseProvider, this.provideUpdateShoppingCartItemUseCaseProvider, this.provideAddProductToWishListUseCaseProvider, this.provideRemoveItemFromWishListUseCaseProvider, this.provideReformatProductDetailsUseCaseProvider, this.provideCheckItemInWishListUseCaseProvider, this.provideAddWishListV2UseCaseProvider, this.provideUpdateWishListOptionV2UseCaseProvider, this.provideGetUserUseCaseProvider, this.provideGetProductDetailsV2UseCaseProvider, this.provideGetSimpleConfigurationProductUseCaseProvider, this.provideAddItemIntoNewCartUseCaseProvider, this.provideAddItemIntoExistingCartUseCaseProvider, this.provideUpdateQuantityItemInCartUseCaseProvider, this.provideGetLocalStoredCartIdUseCaseProvider, this.provideSaveCartIdUseCaseProvider, this.provideUpdateExistingCartUseCaseProvider);
        // Injection sets only the presenter; because its provider is unscoped, re-injecting the
        // same fragment replaces the presenter with a new one.
        this.productDetailsFragmentMembersInjector = ProductDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), this.provideProductDetailsPresenterProvider);
        // Scoped get-wish-list use case, read by WishListPresenter only; it also takes the module
        // repository, unlike the V2 wish-list use cases.
        this.provideGetWishListUseCaseProvider = ScopedProvider.create(WishListModule_ProvideGetWishListUseCaseFactory.create(builder.wishListModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.wishListRepositoryProvider, this.moduleRepositoryProvider));
        // Scoped presenter combining the V1 wish-list use cases with the shared Magento wish-list
        // and add-to-cart use cases.
        this.provideWishListPresenterProvider = ScopedProvider.create(ProductPresenterModule_ProvideWishListPresenterFactory.create(builder.productPresenterModule, this.provideGetWishListUseCaseProvider, this.provideRemoveItemFromWishListUseCaseProvider, this.provideAddProductIntoCartUseCaseProvider, this.provideCheckItemInWishListUseCaseProvider, this.provideGetMagentoWishListUseCaseProvider, this.productModelDataMapperProvider, this.shoppingCartModelDataMapperProvider));
        this.wishListFragmentMembersInjector = WishListFragment_MembersInjector.create(MembersInjectors.noOp(), this.provideWishListPresenterProvider);
        this.provideMagentoSubmitForgotPasswordEmailUseCaseProvider = ScopedProvider.create(UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory.create(builder.userModule, this.appRepositoryProvider, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // Unscoped presenter over a scoped submit-email use case; each
        // MagentoForgotPasswordFragmentV2 injection gets a new presenter that shares one submit
        // use case.
        this.provideMagentoForgotPasswordPresenterProvider = MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory.create(builder.myAccountModule, this.provideMagentoSubmitForgotPasswordEmailUseCaseProvider, this.userModelDataMapperProvider);
        this.magentoForgotPasswordFragmentV2MembersInjector = MagentoForgotPasswordFragmentV2_MembersInjector.create(MembersInjectors.noOp(), this.provideMagentoForgotPasswordPresenterProvider);
        // The V2 removal and update use cases both take the app, user and wish-list repositories;
        // both are scoped and read only by WishList2Presenter.
        this.provideRemoveWishListItemV2UseCaseProvider = ScopedProvider.create(WishListModule_ProvideRemoveWishListItemV2UseCaseFactory.create(builder.wishListModule, this.appRepositoryProvider, this.userRepositoryProvider, this.wishListRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideUpdateWishListV2UseCaseProvider = ScopedProvider.create(WishListModule_ProvideUpdateWishListV2UseCaseFactory.create(builder.wishListModule, this.appRepositoryProvider, this.userRepositoryProvider, this.wishListRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // Scoped presenter taking fifteen providers, including three mapper providers. Since it is
        // created once, its unscoped get-user and cart use cases are also created once for it.
        this.provideWishListPresenterV2Provider = ScopedProvider.create(ProductPresenterModule_ProvideWishListPresenterV2Factory.create(builder.productPresenterModule, this.provideGetMagentoWishListUseCaseProvider, this.provideRemoveWishListItemV2UseCaseProvider, this.provideUpdateWishListV2UseCaseProvider, this.provideGetUserUseCaseProvider, this.provideGetLocalWishListV2UseCaseProvider, this.provideAddProductIntoCartUseCaseProvider, this.provideGetProductDetailsV2UseCaseProvider, this.provideAddItemIntoNewCartUseCaseProvider, this.provideAddItemIntoExistingCartUseCaseProvider, this.provideGetLocalStoredCartIdUseCaseProvider, this.provideSaveCartIdUseCaseProvider, this.provideUpdateExistingCartUseCaseProvider, this.productModelDataMapperProvider, this.shoppingCartModelDataMapperProvider, this.wishListModelDataMapperProvider));
        this.wishListFragmentV2MembersInjector = WishListFragmentV2_MembersInjector.create(MembersInjectors.noOp(), this.provideWishListPresenterV2Provider);
        // The login, register, Twitter, PayPal, social-register and address use cases are all
        // scoped and read only by the shared login presenter below.
        this.provideLoginUserUseCaseProvider = ScopedProvider.create(UserModule_ProvideLoginUserUseCaseFactory.create(builder.userModule, this.appRepositoryProvider, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideRegisterNormalUserUseCaseProvider = ScopedProvider.create(UserModule_ProvideRegisterNormalUserUseCaseFactory.create(builder.userModule, this.appRepositoryProvider, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideTwitterAuthUrlRequestUseCaseProvider = ScopedProvider.create(UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(builder.userModule, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideSendPayPalAuthUseCaseProvider = ScopedProvider.create(UserModule_ProvideSendPayPalAuthUseCaseFactory.create(builder.userModule, this.userRepositoryProvider, this.appRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideRegisterWithSocialNetworkUserUseCaseProvider = ScopedProvider.create(UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(builder.userModule, this.appRepositoryProvider, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideLoadSaveUserAddressUseCaseProvider = ScopedProvider.create(UserModule_ProvideLoadSaveUserAddressUseCaseFactory.create(builder.userModule, this.appRepositoryProvider, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // One scoped login presenter backs both MagentoLoginFragmentV2 and
        // GalriRioLoginFragmentUI15. Two login fragments injected from the same component hold the
        // same presenter.
        this.provideLoginUserPresenterProvider = ScopedProvider.create(MyAccountModule_ProvideLoginUserPresenterFactory.create(builder.myAccountModule, this.userModelDataMapperProvider, this.provideGetGeneralSettingUseCaseProvider, this.provideLoginUserUseCaseProvider, this.provideRegisterNormalUserUseCaseProvider, this.provideTwitterAuthUrlRequestUseCaseProvider, this.provideSendPayPalAuthUseCaseProvider, this.provideRegisterWithSocialNetworkUserUseCaseProvider, this.provideLoadSaveUserAddressUseCaseProvider));
        // Injects only the scoped login presenter.
        this.magentoLoginFragmentV2MembersInjector = MagentoLoginFragmentV2_MembersInjector.create(MembersInjectors.noOp(), this.provideLoginUserPresenterProvider);
        // Scoped search use case read only by the global search presenter.
        this.provideSearchProductListV2UseCaseProvider = ScopedProvider.create(ProductModule_ProvideSearchProductListV2UseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.productRepositoryProvider, this.appRepositoryProvider));
        // Not wrapped in ScopedProvider, so each GlobalSearchResultFragment injection creates a
        // new GlobalSearchPresenter. Its unscoped module-setting and get-products use cases are
        // built fresh each time.
        this.provideGlobalSearchPresenterProvider = ProductPresenterModule_ProvideGlobalSearchPresenterFactory.create(builder.productPresenterModule, this.moduleModelDataMapperProvider, this.productModelDataMapperProvider, this.provideGetModuleSettingUseCaseProvider, this.provideGetProductsUseCaseProvider, this.provideSearchProductListV2UseCaseProvider, this.provideGetProductDetailsV2UseCaseProvider);
        this.globalSearchResultFragmentMembersInjector = GlobalSearchResultFragment_MembersInjector.create(MembersInjectors.noOp(), this.provideGlobalSearchPresenterProvider);
        // Takes the same provideLoginUserPresenterProvider as
        // magentoLoginFragmentV2MembersInjector.
        this.galriRioLoginFragmentUI15MembersInjector = GalriRioLoginFragmentUI15_MembersInjector.create(MembersInjectors.noOp(), this.provideLoginUserPresenterProvider);
        // The forgot-password and auth-module use cases are both scoped; the auth-module one reads
        // the module repository and no AppRepository.
        this.provideForgotPasswordUseCaseProvider = ScopedProvider.create(UserModule_ProvideForgotPasswordUseCaseFactory.create(builder.userModule, this.appRepositoryProvider, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        this.provideGetAuthModuleUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetAuthModuleUseCaseFactory.create(builder.userModule, this.moduleRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
        // Scoped forgot-password presenter, so every GalriRioForgotPasswordFragmentV2 injected
        // here shares it. The Magento forgot-password fragment uses its own unscoped presenter
        // instead.
        this.provideForgotPasswordPresenterProvider = ScopedProvider.create(MyAccountModule_ProvideForgotPasswordPresenterFactory.create(builder.myAccountModule, this.provideForgotPasswordUseCaseProvider, this.provideGetAuthModuleUseCaseProvider, this.moduleModelDataMapperProvider));
        this.galriRioForgotPasswordFragmentV2MembersInjector = GalriRioForgotPasswordFragmentV2_MembersInjector.create(MembersInjectors.noOp(), this.provideForgotPasswordPresenterProvider);
    }

    /**
     * Returns the Activity from the scoped activityProvider, so repeated calls give the same
     * object.
     */
    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    /**
     * Runs the chained injector: BaseActivity fields first via baseActivityMembersInjector, then
     * the catalogue UI presenter and navigator. Both presenters are newly created per call, since
     * their providers are unscoped.
     */
    @Override
    public void inject(ProductCatalogueActivity productCatalogueActivity) {
        this.productCatalogueActivityMembersInjector.injectMembers(productCatalogueActivity);
    }

    /**
     * Sets only the BaseSingleTaskActivity fields, namely a new AppThemeProvider per call.
     */
    @Override
    public void inject(WishListActivity wishListActivity) {
        this.wishListActivityMembersInjector.injectMembers(wishListActivity);
    }

    /**
     * Gives the fragment the scoped catalogue presenter, the same object for every call on this
     * component.
     */
    @Override
    public void inject(ProductCatalogueFragment productCatalogueFragment) {
        this.productCatalogueFragmentMembersInjector.injectMembers(productCatalogueFragment);
    }

    @Override
    public void inject(GlobalSearchFragment globalSearchFragment) {
        MembersInjectors.<GlobalSearchFragment>noOp().injectMembers(globalSearchFragment);
    }

    /**
     * Gives the fragment the scoped suggestion presenter; separate fragments injected here share
     * it.
     */
    @Override
    public void inject(GlobalSearchWithSuggestionFragment globalSearchWithSuggestionFragment) {
        this.globalSearchWithSuggestionFragmentMembersInjector.injectMembers(globalSearchWithSuggestionFragment);
    }

    /**
     * Each call builds a new ProductDetailsPresenter, because its provider is unscoped.
     */
    @Override
    public void inject(ProductDetailsFragment productDetailsFragment) {
        this.productDetailsFragmentMembersInjector.injectMembers(productDetailsFragment);
    }

    /**
     * Every call hands over the same scoped WishListPresenter.
     */
    @Override
    public void inject(WishListFragment wishListFragment) {
        this.wishListFragmentMembersInjector.injectMembers(wishListFragment);
    }

    /**
     * Each call builds a new MagentoForgotPasswordPresenter backed by the shared submit-email use
     * case.
     */
    @Override
    public void inject(MagentoForgotPasswordFragmentV2 fm) {
        this.magentoForgotPasswordFragmentV2MembersInjector.injectMembers(fm);
    }

    /**
     * Every call hands over the same scoped WishList2Presenter.
     */
    @Override
    public void inject(WishListFragmentV2 wishListFragmentV2) {
        this.wishListFragmentV2MembersInjector.injectMembers(wishListFragmentV2);
    }

    /**
     * Receives the shared scoped login presenter.
     */
    @Override
    public void inject(MagentoLoginFragmentV2 fragment) {
        this.magentoLoginFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Each call builds a new GlobalSearchPresenter.
     */
    @Override
    public void inject(GlobalSearchResultFragment fragment) {
        this.globalSearchResultFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Receives the same scoped login presenter instance as MagentoLoginFragmentV2.
     */
    @Override
    public void inject(GalriRioLoginFragmentUI15 fragment) {
        this.galriRioLoginFragmentUI15MembersInjector.injectMembers(fragment);
    }

    /**
     * Every call hands over the same scoped forgot-password presenter.
     */
    @Override
    public void inject(GalriRioForgotPasswordFragmentV2 fragment) {
        this.galriRioForgotPasswordFragmentV2MembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the modules and the ApplicationComponent before build(). Setters may be called in
     * any order and repeatedly; the last value wins. The component keeps a reference to this
     * Builder after build().
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;
        private BaseModule baseModule;
        private HomeModule homeModule;
        private MessageModule messageModule;
        private MyAccountModule myAccountModule;
        private PhotoCatalogModule photoCatalogModule;
        private ProductModule productModule;
        private ProductPresenterModule productPresenterModule;
        private QuoteModule quoteModule;
        private ShoppingCartModule shoppingCartModule;
        private SpecialModule specialModule;
        private UserModule userModule;
        private WishListModule wishListModule;

        /**
         * Private, so instances come only from DaggerProductComponent.builder().
         */
        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException when activityModule or applicationComponent is
         * missing. Every other module left unset is filled with a new instance from its
         * no-argument constructor before the component is created.
         */
        public ProductComponent build() {
            // activityModule is required because only the caller can supply the Activity it wraps;
            // there is no default for it.
            if (this.activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            // Defaults are written back into the Builder's own fields, so the component's
            // initialize methods read builder.productModule and the others as non-null.
            if (this.productModule == null) {
                this.productModule = new ProductModule();
            }
            if (this.productPresenterModule == null) {
                this.productPresenterModule = new ProductPresenterModule();
            }
            if (this.shoppingCartModule == null) {
                this.shoppingCartModule = new ShoppingCartModule();
            }
            if (this.wishListModule == null) {
                this.wishListModule = new WishListModule();
            }
            if (this.myAccountModule == null) {
                this.myAccountModule = new MyAccountModule();
            }
            if (this.specialModule == null) {
                this.specialModule = new SpecialModule();
            }
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }
            if (this.homeModule == null) {
                this.homeModule = new HomeModule();
            }
            if (this.userModule == null) {
                this.userModule = new UserModule();
            }
            if (this.quoteModule == null) {
                this.quoteModule = new QuoteModule();
            }
            if (this.messageModule == null) {
                this.messageModule = new MessageModule();
            }
            if (this.photoCatalogModule == null) {
                this.photoCatalogModule = new PhotoCatalogModule();
            }
            // This check comes after the defaults are filled in. A build() that fails here has
            // already stored default modules on the Builder, and a later build() reuses them.
            if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // Passes this Builder to the constructor; the anonymous repository Factories keep
            // reading its applicationComponent field afterwards.
            return new DaggerProductComponent(this);
        }

        /**
         * Null is rejected at once with a NullPointerException named after the argument, rather
         * than later in build().
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Same null rule as every setter; supplying a module here stops build() from creating a
         * default ProductModule.
         */
        public Builder productModule(ProductModule productModule) {
            if (productModule == null) {
                throw new NullPointerException("productModule");
            }
            this.productModule = productModule;
            return this;
        }

        public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
            if (productPresenterModule == null) {
                throw new NullPointerException("productPresenterModule");
            }
            this.productPresenterModule = productPresenterModule;
            return this;
        }

        public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
            if (shoppingCartModule == null) {
                throw new NullPointerException("shoppingCartModule");
            }
            this.shoppingCartModule = shoppingCartModule;
            return this;
        }

        public Builder wishListModule(WishListModule wishListModule) {
            if (wishListModule == null) {
                throw new NullPointerException("wishListModule");
            }
            this.wishListModule = wishListModule;
            return this;
        }

        public Builder myAccountModule(MyAccountModule myAccountModule) {
            if (myAccountModule == null) {
                throw new NullPointerException("myAccountModule");
            }
            this.myAccountModule = myAccountModule;
            return this;
        }

        public Builder specialModule(SpecialModule specialModule) {
            if (specialModule == null) {
                throw new NullPointerException("specialModule");
            }
            this.specialModule = specialModule;
            return this;
        }

        public Builder baseModule(BaseModule baseModule) {
            if (baseModule == null) {
                throw new NullPointerException("baseModule");
            }
            this.baseModule = baseModule;
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            if (homeModule == null) {
                throw new NullPointerException("homeModule");
            }
            this.homeModule = homeModule;
            return this;
        }

        public Builder userModule(UserModule userModule) {
            if (userModule == null) {
                throw new NullPointerException("userModule");
            }
            this.userModule = userModule;
            return this;
        }

        public Builder quoteModule(QuoteModule quoteModule) {
            if (quoteModule == null) {
                throw new NullPointerException("quoteModule");
            }
            this.quoteModule = quoteModule;
            return this;
        }

        public Builder messageModule(MessageModule messageModule) {
            if (messageModule == null) {
                throw new NullPointerException("messageModule");
            }
            this.messageModule = messageModule;
            return this;
        }

        public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
            if (photoCatalogModule == null) {
                throw new NullPointerException("photoCatalogModule");
            }
            this.photoCatalogModule = photoCatalogModule;
            return this;
        }

        /**
         * Required by build(). A null argument throws NullPointerException here, while leaving it
         * unset throws IllegalStateException from build().
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
