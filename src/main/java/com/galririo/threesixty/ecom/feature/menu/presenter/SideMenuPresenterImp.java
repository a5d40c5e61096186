package com.galririo.threesixty.ecom.feature.menu.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;

public class SideMenuPresenterImp extends BasePresenter implements SideMenuPresenter {

    private SideMenuView mView;
    private final BaseUseCase mGetMenuItemUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mSyncAppUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetCountUnReadUseCase;
    private final MenuItemDataMapper mMenuItemDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private final CurrencyFormatter mCurrencyFormatter;
    private final AppThemeProvider mAppThemeProvider;

    private BusinessSettingModel mSettingModel;
    private static MenuModel mMenuModel;

    public SideMenuPresenterImp(AppThemeProvider appThemeProvider,
                                MenuItemDataMapper menuItemDataMapper,
                                UserModelDataMapper userModelDataMapper,
                                CurrencyFormatter currencyFormatter,
                                GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                BaseUseCase getGeneralSettingUseCase,
                                BaseUseCase getMenuItemUseCase,
                                BaseUseCase synAppUseCase,
                                BaseUseCase getUserUseCase,
                                BaseUseCase getCountUnReadMessageUseCase) {
        mAppThemeProvider = appThemeProvider;
        mUserModelDataMapper = userModelDataMapper;
        mGetMenuItemUseCase = getMenuItemUseCase;
        mGeneralSettingEntityDataMapper = generalSettingModelDataMapper;
        mSyncAppUseCase = synAppUseCase;
        mMenuItemDataMapper = menuItemDataMapper;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mCurrencyFormatter = currencyFormatter;
        mGetUserUseCase = getUserUseCase;
        mGetCountUnReadUseCase = getCountUnReadMessageUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
        mSyncAppUseCase.unsubscribe();
        mGetCountUnReadUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SideMenuView view) {
        mView = view;
    }

    @Override
    public void loadBusinessSetting() {
        mGetGeneralSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
        checkBusinessSetting(businessSettingModel);
    }

    @Override
    public void loadModuleMenu() {
        mGetMenuItemUseCase.execute(new GetMenuItemSubscriber());
    }

    @Override
    public void getUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public MenuItemModel getFirstMenuItem() {
        if (mMenuModel != null && mMenuModel.getMenuItemModels() != null
                && !mMenuModel.getMenuItemModels().isEmpty()) {
            return findFirstItem(mMenuModel.getMenuItemModels());
        }

        return null;
    }

    @Override
    public MenuItemModel getFirstHomeMenuItem() {
        if (mMenuModel != null && mMenuModel.getMenuItemModels() != null
                && !mMenuModel.getMenuItemModels().isEmpty()) {
            return findFirstHomeMenuItem(mMenuModel.getMenuItemModels());
        }

        return null;
    }

    // First item that opens a screen (not call/sms/email/web); falls back to the first item
    private MenuItemModel findFirstItem(List<MenuItemModel> menuItemModels) {
        MenuItemModel menuItemModel = null;
        if (menuItemModels != null && !menuItemModels.isEmpty()) {
            for (int i = 0; i < menuItemModels.size(); i++) {
                if (!(menuItemModels.get(i).getType().equalsIgnoreCase("CALL")
                        || menuItemModels.get(i).getType().equalsIgnoreCase("SMS")
                        || menuItemModels.get(i).getType().equalsIgnoreCase("EMAIL")
                        || menuItemModels.get(i).getType().equalsIgnoreCase("WEB"))) {
                    menuItemModel = menuItemModels.get(i);
                    break;
                }
            }

            if (menuItemModel == null) {
                menuItemModel = menuItemModels.get(0);
            }
        }

        return menuItemModel;
    }

    private MenuItemModel findFirstHomeMenuItem(List<MenuItemModel> menuItemModels) {
        MenuItemModel menuItemModel = null;

        if (menuItemModels != null) {
            for (MenuItemModel menuItem : menuItemModels) {
                if (menuItem.getActionModuleType()
                        .equalsIgnoreCase("HOME_SCREEN")
                        || menuItem.getActionModuleType()
                        .equalsIgnoreCase("HOME_SCREEN2")) {
                    menuItemModel = menuItem;
                    break;
                }
            }
        }

        return menuItemModel;
    }

    @Override
    public MenuItemModel findMenuItem(String moduleId) {
        if (moduleId != null && mMenuModel != null && mMenuModel.getMenuItemModels() != null
                && !mMenuModel.getMenuItemModels().isEmpty()) {
            List<MenuItemModel> menuItemModelList = mMenuModel.getMenuItemModels();

            for (MenuItemModel itemModel : menuItemModelList) {
                if (moduleId.equalsIgnoreCase(itemModel.getActionModuleId())) {
                    return itemModel;
                }
            }
        }

        return null;
    }

    @Override
    public MenuItemModel findMenuCatalogItem() {
        MenuItemModel menuItemModel = null;

        if (mMenuModel != null && mMenuModel.getMenuItemModels() != null && !mMenuModel.getMenuItemModels().isEmpty()) {
            List<MenuItemModel> menuItemModelList = mMenuModel.getMenuItemModels();

            for (MenuItemModel itemModel : menuItemModelList) {
                if (itemModel.getActionModuleType()
                        .equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                    menuItemModel = itemModel;
                    break;
                }
            }

            if (menuItemModel == null) {
                for (MenuItemModel itemModel : menuItemModelList) {
                    if (!(itemModel.getType().equalsIgnoreCase("CALL")
                            || itemModel.getType().equalsIgnoreCase("SMS")
                            || itemModel.getType().equalsIgnoreCase("EMAIL")
                            || itemModel.getType().equalsIgnoreCase("WEB"))) {
                        menuItemModel = itemModel;
                        break;
                    }
                }
            }
        }

        return menuItemModel;
    }

    @Override
    public MenuItemModel findMenuItem(String actionModuleType, String actionForType) {
        if (mMenuModel != null && mMenuModel.getMenuItemModels() != null
                && !mMenuModel.getMenuItemModels().isEmpty()
                && actionModuleType != null && actionForType != null) {
            List<MenuItemModel> menuItemModelList = mMenuModel.getMenuItemModels();

            for (MenuItemModel itemModel : menuItemModelList) {
                if (actionModuleType.equalsIgnoreCase(itemModel.getActionModuleType())
                        && actionForType.equalsIgnoreCase(itemModel.getActionForType())) {
                    return itemModel;
                }
            }
        }

        return null;
    }

    @Override
    public void reloadAppData() {
        mView.showLoading();
        mSyncAppUseCase.execute(new SyncAppSubscriber());
    }

    @Override
    public void getCountUnReadMessage() {
        mGetCountUnReadUseCase.execute(new GetCountUnReadMessageSubscriber());
    }

    private void resetAppTheme() {
        mAppThemeProvider.reset();
    }

    private void checkBusinessSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
        mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);

        switch (mSettingModel.getAppType()) {
            case MAGENTO:
            case LIGHT_SPEED:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                break;
        }

        mView.renderBusinessSetting(mSettingModel);
    }

    private void resetCurrency() {
        mCurrencyFormatter.reset();
    }

    private class GetCountUnReadMessageSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.renderCountUnReadMessage(0);
        }

        @Override
        public void onNext(Integer integer) {
            super.onNext(integer);
            mView.renderCountUnReadMessage(integer);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz == null) {
                mView.renderUser(null);
            } else {
                mView.renderUser(mUserModelDataMapper.transform(userBiz));
            }
        }
    }

    private class GetSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            checkBusinessSetting(
                    mGeneralSettingEntityDataMapper.transform(businessSettingBiz)
            );
        }
    }

    private class SyncAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();

            resetCurrency();
            resetAppTheme();
            mAppThemeProvider.initThemeData();

            mGetMenuItemUseCase.execute(new GetMenuItemAfterSyncDataSubscriber());
        }
    }

    private class GetMenuItemAfterSyncDataSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            Log.e(getClass().getName(), "get module data done");
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
            mView.renderSynAppCompleted();
        }
    }

    private class GetMenuItemSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mMenuModel = mMenuItemDataMapper.transform(menuBiz);
            mView.renderModuleMenu(mMenuModel);
        }
    }
}
