/*
 * Builds the objects for the side menu, the shared screen logic and incoming push messages. Each
 * @Provides method constructs one use case or presenter from repositories, mappers and the two
 * threading dependencies (ThreadExecutor and PostExecutionThread). Most use cases are bound as
 * BaseUseCase under a @Named key, and the presenter methods ask for those keys as parameters, so
 * the key string is the only link between a producer and its consumer. Some keys are used here but
 * not provided here: getUserUseCase, getCountUnReadMessageUseCase and saveRecentSearchUseCase.
 * Those must be bound elsewhere in the same component, or Dagger rejects the graph. No method
 * carries a scope annotation, so Dagger calls a method again for every injection request.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.BackToDevAppListUseCase;
import com.galririo.threesixty.domain.interactor.ClearCachingUseCase;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAppUseCase;
import com.galririo.threesixty.domain.interactor.app.GetAutoLoginUrlUseCase;
import com.galririo.threesixty.domain.interactor.app.SyncAppUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowShakeGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowShakeGuideUseCase;
import com.galririo.threesixty.domain.interactor.menu.GetMenuItemUseCase;
import com.galririo.threesixty.domain.interactor.message.SaveMessageUseCase;
import com.galririo.threesixty.domain.interactor.module.CheckPushNotificationUseCase;
import com.galririo.threesixty.domain.interactor.module.CheckUserAuthenticationUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleSettingUseCase;
import com.galririo.threesixty.domain.interactor.module.RegisterPushNotificationUseCase;
import com.galririo.threesixty.domain.interactor.module.SaveModuleSettingsUseCase;
import com.galririo.threesixty.domain.interactor.product.ClearCachingProductUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetBusinessSettingUseCase;
import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetMagentoSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonPresenterImp;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenterImp;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.GcmMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings from the three included modules become available wherever this module is installed.
 * Keys used below but not provided in this class have to come from them or from another module of
 * the same component.
 */
@dagger.Module(includes = {UserModule.class, MessageModule.class, ProductModule.class})
public class SpecialModule {


    // The formatter is bound only under the "currencyFormatter" qualifier, so an injection point
    // asking for a plain CurrencyFormatter will not match it. Both presenters below request it
    // with the qualifier.
    @Provides
    @Named("currencyFormatter")
    CurrencyFormatter provideCurrencyFormatter(AppRepository appRepository) {
        return CurrencyFormatterUseCase.newInstance(appRepository);
    }


    // The key says general setting while the object is a GetBusinessSettingUseCase. The presenters
    // depend on the key string, so renaming one side alone breaks the wiring.
    @Provides
    @Named("getGeneralSettingUseCase")
    BaseUseCase provideGetGeneralSettingUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                AppRepository appRepository,
                                                ModuleRepository moduleRepository) {
        return new GetBusinessSettingUseCase(threadExecutor, postExecutionThread, appRepository,
                moduleRepository);
    }

    // Argument order follows each use case's own constructor. This one takes the repository first
    // and the threading pair after, unlike the use cases that begin with threadExecutor.
    @Provides
    @Named("getMagentoSettingUseCase")
    BaseUseCase provideGetMagentoSettingUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                AppRepository appRepository) {
        return new GetMagentoSettingsUseCase(appRepository, threadExecutor,
                postExecutionThread);
    }

    @Provides
    @Named("getAutoLoginUrlUseCase")
    BaseUseCase provideGetAutoLoginUrlUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository) {
        return new GetAutoLoginUrlUseCase(appRepository,
                threadExecutor, postExecutionThread);
    }

    // Needs the app, module and user repositories, so all three must be bound in any component
    // that installs this module.
    @Provides
    @Named("checkUserAuthenticationUseCase")
    BaseUseCase provideCheckUserAuthenticationUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      AppRepository appRepository,
                                                      ModuleRepository moduleRepository,
                                                      UserRepository userRepository) {
        return new CheckUserAuthenticationUseCase(threadExecutor, postExecutionThread,
                appRepository, moduleRepository, userRepository);
    }

    // App menu
    @Provides
    @Named("getMenuItemUseCase")
    BaseUseCase provideGetMenuItemUseCase(AppRepository appRepository,
                                          ModuleRepository moduleRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        // Repositories come before the threading pair here, matching the order
        // GetMenuItemUseCase's constructor takes.
        return new GetMenuItemUseCase(appRepository, moduleRepository, threadExecutor,
                postExecutionThread);
    }

    @Provides
    @Named("syncAppUseCase")
    BaseUseCase provideSyncAppUseCase(AppRepository appRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        return new SyncAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    // Builds the side menu presenter from five named use cases, three mappers, the theme provider
    // and the qualified formatter. It is bound without a qualifier, so there is a single
    // SideMenuPresenter binding per component.
    @Provides
    SideMenuPresenter provideLeftSideMenuPresenter(AppThemeProvider getAppThemeProvider,
                                                   MenuItemDataMapper menuItemDataMapper,
                                                   UserModelDataMapper userModelDataMapper,
                                                   GeneralSettingModelDataMapper settingModelDataMapper,
                                                   @Named("currencyFormatter") CurrencyFormatter currencyFormatter,
                                                   @Named("getMenuItemUseCase") BaseUseCase getMenuItemUseCase,
                                                   @Named("syncAppUseCase") BaseUseCase syncAppUseCase,
                                                   @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
                                                   @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                   @Named("getCountUnReadMessageUseCase") BaseUseCase getCountUnreadMessageUseCase) {
        // The constructor order differs from this method's parameter order: the formatter comes
        // before the settings mapper, and getGeneralSettingUseCase comes before
        // getMenuItemUseCase. All five use cases are BaseUseCase, so swapping two of them still
        // compiles but hands the presenter the wrong behaviour. Match this list to the constructor
        // by name, not by position in the parameters.
        return new SideMenuPresenterImp(getAppThemeProvider, menuItemDataMapper,
                userModelDataMapper, currencyFormatter, settingModelDataMapper,
                getGeneralSettingUseCase, getMenuItemUseCase, syncAppUseCase, getUserUseCase, getCountUnreadMessageUseCase);
    }

    // Takes nine named use cases. The parameter called clearCacheUseCase is fed the
    // "clearCachingProductUseCase" key, not "clearCachingUseCase". The parameter
    // saveRecentSearchesUseCase is fed "saveRecentSearchUseCase".
    @Provides
    CommonPresenter provideCommonPresenter(GeneralSettingModelDataMapper settingModelDataMapper,
                                           UserModelDataMapper userModelDataMapper,
                                           @Named("currencyFormatter") CurrencyFormatter currencyFormatter,
                                           AppThemeProvider getAppThemeProvider,
                                           @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
                                           @Named("backToDevAppListUseCase") BaseUseCase backToDevAppListUseCase,
                                           @Named("checkPushNotificationUseCase") BaseUseCase checkPushNotificationUseCase,
                                           @Named("registerPushNotificationUseCase") BaseUseCase registerPushNotificationUseCase,
                                           @Named("clearCachingProductUseCase") BaseUseCase clearCacheUseCase,
                                           @Named("checkShowShakeGuideUseCase") BaseUseCase checkShowShakeGuideUseCase,
                                           @Named("updateShowShakeGuideUseCase") BaseUseCase updateShowShakeGuideUseCase,
                                           @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                           @Named("saveRecentSearchUseCase") BaseUseCase saveRecentSearchesUseCase) {
        // Argument order again differs from the parameters: the check and register push use cases
        // come before backToDevAppListUseCase. All nine use cases share the BaseUseCase type, so
        // the compiler cannot catch one put in the wrong slot.
        return new CommonPresenterImp(settingModelDataMapper, userModelDataMapper,
                currencyFormatter, getAppThemeProvider, getGeneralSettingUseCase,
                checkPushNotificationUseCase, registerPushNotificationUseCase, backToDevAppListUseCase,
                clearCacheUseCase, checkShowShakeGuideUseCase, updateShowShakeGuideUseCase,
                getUserUseCase, saveRecentSearchesUseCase);
    }

    // ModuleRepository is passed before AppRepository here, the reverse of the order in the other
    // use cases that take both.
    @Provides
    @Named("checkPushNotificationUseCase")
    BaseUseCase provideCheckPushNotificationUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ModuleRepository moduleRepository,
                                                    AppRepository appRepository) {
        return new CheckPushNotificationUseCase(threadExecutor, postExecutionThread,
                moduleRepository, appRepository);
    }

    // The only use case in this class that also needs DeviceRepository, next to the app and user
    // repositories.
    @Provides
    @Named("registerPushNotificationUseCase")
    BaseUseCase provideRegisterPushNotificationUseCase(ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread,
                                                       AppRepository appRepository,
                                                       UserRepository userRepository,
                                                       DeviceRepository deviceRepository) {
        return new RegisterPushNotificationUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, deviceRepository);
    }

    // An unqualified binding obtained through the static getInstance rather than new. Each
    // injection still calls this method, and whether the same provider object comes back each time
    // is up to getInstance.
    @Provides
    AppThemeProvider provideGetAppThemeProvider(AppRepository appRepository,
                                                AppModelDataMapper appModelDataMapper) {
        return AppThemeProvider.getInstance(appRepository, appModelDataMapper);
    }

    // Bound as the concrete GetThemeUseCase type, not BaseUseCase. An injection point must request
    // GetThemeUseCase with this name; asking for BaseUseCase under "getThemeUseCase" finds no
    // binding.
    @Provides
    @Named("getThemeUseCase")
    GetThemeUseCase provideGetThemeUseCase(AppRepository appRepository) {
        return GetThemeUseCase.getInstance(appRepository);
    }

    // This and the next use case depend only on ModuleRepository plus the threading pair.
    @Provides
    @Named("getModuleSettingUseCase")
    BaseUseCase provideGetModuleSettingUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ModuleRepository moduleRepository) {
        return new GetModuleSettingUseCase(threadExecutor, postExecutionThread, moduleRepository);
    }

    // The key is singular ("saveModuleSettingUseCase") while the class is
    // SaveModuleSettingsUseCase, so consumers must spell the key exactly as written here.
    @Provides
    @Named("saveModuleSettingUseCase")
    BaseUseCase provideSaveModuleSettingUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                ModuleRepository moduleRepository) {
        return new SaveModuleSettingsUseCase(threadExecutor, postExecutionThread, moduleRepository);
    }

    // Kept separate from clearCachingProductUseCase below even though both take the same four
    // arguments. CommonPresenter receives the product variant, not this one.
    @Provides
    @Named("clearCachingUseCase")
    BaseUseCase provideClearCachingUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           CachingRepository cachingRepository,
                                           ModuleRepository moduleRepository) {
        return new ClearCachingUseCase(threadExecutor, postExecutionThread,
                cachingRepository, moduleRepository);
    }

    // Takes six dependencies, the most of any use case here. Its Dagger factory supplies them in
    // this same order, with the user repository before the app repository.
    @Provides
    @Named("backToDevAppListUseCase")
    BaseUseCase provideBackToDevAppListUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               UserRepository userRepository,
                                               AppRepository appRepository,
                                               ModuleRepository moduleRepository,
                                               CachingRepository cachingRepository) {
        return new BackToDevAppListUseCase(threadExecutor, postExecutionThread, userRepository,
                appRepository, moduleRepository, cachingRepository);
    }

    // This key fills CommonPresenter's clearCacheUseCase slot.
    @Provides
    @Named("clearCachingProductUseCase")
    BaseUseCase provideClearCachingProductUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  CachingRepository cachingRepository,
                                                  ModuleRepository moduleRepository) {
        return new ClearCachingProductUseCase(threadExecutor, postExecutionThread,
                cachingRepository, moduleRepository);
    }

    // This and the update use case below both run against AppRepository only, and CommonPresenter
    // receives them as a pair.
    @Provides
    @Named("checkShowShakeGuideUseCase")
    BaseUseCase provideCheckShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository) {
        return new CheckShowShakeGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    @Provides
    @Named("updateShowShakeGuideUseCase")
    BaseUseCase provideUpdateShowShakeGuideUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository) {
        return new UpdateShowShakeGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // Gcm message presenter
    @Provides
    @Named("saveMessageUseCase")
    public BaseUseCase provideSaveMessageUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 MessageRepository messageRepository,
                                                 AppRepository appRepository) {
        // The GCM message presenter below consumes this under the key saveMessageUseCase; it needs
        // both the message and app repositories.
        return new SaveMessageUseCase(threadExecutor, postExecutionThread, messageRepository,
                appRepository);
    }

    // The key "getAppRegisteredUseCase" differs from the class name GetAppUseCase, and the GCM
    // presenter below requests exactly this key.
    @Provides
    @Named("getAppRegisteredUseCase")
    BaseUseCase provideGetAppUseCase(AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new GetAppUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    // Combines the message mapper with the two use cases above. Both use cases are BaseUseCase, so
    // the argument order must be kept matched to the presenter's constructor by hand.
    @Provides
    public GcmMessagePresenter provideGcmMessagePresenter(MessageModelDataMapper messageModelDataMapper,
                                                          @Named("saveMessageUseCase") BaseUseCase saveMessageUseCase,
                                                          @Named("getAppRegisteredUseCase") BaseUseCase getAppUseCase) {
        return new GcmMessagePresenterImp(messageModelDataMapper, saveMessageUseCase, getAppUseCase);
    }
}
