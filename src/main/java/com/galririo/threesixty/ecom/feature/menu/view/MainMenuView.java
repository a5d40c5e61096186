package com.galririo.threesixty.ecom.feature.menu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.menu.adapter.MenuAdapter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.recycleview.divider.GridViewDivider;
import com.galririo.threesixty.ecom.view.custom.recycleview.divider.SingleLineDivider;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainMenuView extends CustomView implements SideMenuView, MenuAdapter.Callback {

    private static String mLastSelectedModuleId;

    @Inject
    SideMenuPresenter mSideMenuPresenter;
    MenuAdapter mMenuAdapter;

    @Bind(R.id.rcvMenu)
    MenuRecycleView rcvMenu;
    @Bind(R.id.srlMainMenu)
    SwipeRefreshLayout srlMainMenu;
    @Bind(R.id.viewMyAccountWrapper)
    View viewMyAccountWrapper;

    @Bind(R.id.tvMyAccount)
    View tvMyAccount;
    @Bind(R.id.tvAccountName)
    TextView tvAccountName;
    @Bind(R.id.tvAccountEmail)
    TextView tvAccountEmail;
    @Bind(R.id.imvAvatar)
    ImageView imvAvatar;

    // Notification
    @Bind(R.id.boxNotifications)
    View boxNotifications;
    @Bind(R.id.imvNotifications)
    ImageView imvNotifications;
    @Bind(R.id.tvNotificationLabel)
    TextView tvNotificationLabel;
    @Bind(R.id.tvNotificationCounter)
    TextView tvNotificationCounter;

    @Bind(R.id.tvBuildInfo)
    TextView tvBuildInfo;

    private RecyclerView.ItemDecoration mItemDecoration;
    private Callback mCallback;

    private Activity mActivity;

    private int mSelfPosition = 0;
    private String mSelfModuleId;
    private String mPreviousModuleId;

    public MainMenuView(Context context) {
        super(context);
        initView();
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_side_bar_menu;
    }

    @Override
    protected void initUI() {
        tvBuildInfo.setText(AndroidHelper.getBuildInfo(getContext()));
    }

    @Override
    public void renderBusinessSetting(BusinessSettingModel settingModel) {
        if (settingModel != null) {
            if (settingModel.isMyAccountEnabled()) {
                tvNotificationLabel.setVisibility(GONE);
                viewMyAccountWrapper.setVisibility(VISIBLE);
            } else {
                viewMyAccountWrapper.setVisibility(GONE);
                tvNotificationLabel.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void renderModuleMenu(MenuModel menuModel) {
        if (menuModel != null) {
            createNavDrawerItems(menuModel.getViewType(), menuModel.getMenuItemModels());
        }
    }

    @Override
    public void renderUser(UserModel userModel) {
        String email;
        String firstName;
        String lastName;

        if (userModel == null) {
            imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            tvAccountName.setText(R.string.my_account_actionbar_title);
            tvAccountName.setVisibility(View.GONE);
            tvAccountEmail.setVisibility(View.GONE);
            tvMyAccount.setVisibility(View.VISIBLE);
        } else {
            tvMyAccount.setVisibility(View.GONE);

            if (userModel.getFirstName() == null) {
                firstName = "";
            } else {
                firstName = userModel.getFirstName();
            }
            if (userModel.getLastName() == null) {
                lastName = "";
            } else {
                lastName = userModel.getLastName();
            }
            if (firstName.isEmpty() && lastName.isEmpty()) {
                tvAccountName.setVisibility(View.GONE);
            } else {
                tvAccountName.setVisibility(View.VISIBLE);
                tvAccountName.setText(String.format("%s %s", firstName, lastName));
                tvAccountName.setVisibility(View.VISIBLE);
            }

            email = userModel.getEmail();
            tvAccountEmail.setText(email);
            tvAccountEmail.setVisibility(View.VISIBLE);

            if (email != null && !email.isEmpty()) {
                UILUtils.displayGravatar(email, imvAvatar);
            } else {
                imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            }
        }
    }

    @Override
    public void renderSynAppCompleted() {
        srlMainMenu.setRefreshing(false);

        if (mCallback != null) {
            String selfModuleId = getSelfModuleId();
            MenuItemModel itemModel;

            itemModel = mSideMenuPresenter.findMenuItem(selfModuleId);
            // in case our current module is not belong to sidebar menu
            if (itemModel == null) {
                itemModel = getFirstModule();
            }

            mCallback.onSyncModuleCompleted(itemModel);
        }
    }

    @Override
    public void renderCountUnReadMessage(int count) {
        if (count == 0) {
            tvNotificationCounter.setVisibility(GONE);
        } else {
            tvNotificationCounter.setVisibility(VISIBLE);
            tvNotificationCounter.setText(String.valueOf(count));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        srlMainMenu.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        try {
            if (mActivity != null && !mActivity.isFinishing()) {
                if (message != null) {
                    MessageDialog.newInstance(mActivity, message, null, true, null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * implementation of MenuAdapter.Callback
     *
     * @param menuItemModel
     */
    @Override
    public void onMenuItemSelected(MenuItemModel menuItemModel) {
        GAUtils.getInstance().trackEvent(
                "CATEGORY", "ENTER_FROM_SIDE_MENU", menuItemModel.getName());
        if (mCallback != null) {
            mLastSelectedModuleId = menuItemModel.getActionModuleId();
            mCallback.onMenuItemSelected(menuItemModel);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEvent()) {
            case MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT:
                getCountUnReadMessage();
                break;
        }
    }

    public void loadMenuItems() {
        mSideMenuPresenter.loadModuleMenu();
    }

    public MenuItemModel getFirstModule() {
        return mSideMenuPresenter.getFirstMenuItem();
    }

    public MenuItemModel getFirstHomeModule() {
        return mSideMenuPresenter.getFirstHomeMenuItem();
    }

    public MenuItemModel findMenuItem(String moduleId) {
        return mSideMenuPresenter.findMenuItem(moduleId);
    }

    public MenuItemModel findMenuCatalogItem() {
        return mSideMenuPresenter.findMenuCatalogItem();
    }

    public MenuItemModel findMenuItem(String actionModuleType, String actionForType) {
        return mSideMenuPresenter.findMenuItem(actionModuleType, actionForType);
    }

    public void initialize(MainMenuView.Callback callback,
                           String selfModuleId, String previousModuleId,
                           BusinessSettingModel businessSettingModel) {
        mCallback = callback;
        mSelfModuleId = selfModuleId;
        mPreviousModuleId = previousModuleId;
        initData(businessSettingModel);
        loadLoggedInUser();
    }

    public void scrollToSelectedModulePosition() {
        if (mSelfPosition != 0) {
            int targetPosition = mSelfPosition;

            if (mMenuAdapter != null) {
                int size = mMenuAdapter.getItemCount();
                // the header takes a row, so step one past the selected item
                // unless it is already the last one
                if ((size - 1) > mSelfPosition) {
                    targetPosition += 1;
                }
            }

            rcvMenu.smoothScrollToPosition(targetPosition);
        }
    }

    @OnClick(R.id.viewMyAccountWrapper)
    public void onClickMyAccount() {
        if (mCallback != null) {
            mCallback.onMyAccountSelected();
        }
    }

    @OnClick(R.id.boxNotifications)
    public void onClickNotificationIcon() {
        mCallback.openMessageScreen();
    }

    @OnClick(R.id.tvNotificationLabel)
    public void onClickNotificationLabel() {
        mCallback.openMessageScreen();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(LoginEvent loginEvent) {
        switch (loginEvent) {
            case LOGIN_SUCCESS:
                loadLoggedInUser();
                break;
            case LOGOUT_SUCCESS:
                loadLoggedInUser();
                break;
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("goto_continue_shopping")) {
            MenuItemModel lastSelectedMenu = findMenuItem(mLastSelectedModuleId);
            MenuItemModel homeMenuModel = getFirstHomeModule();
            MenuItemModel selfMenuModel = findMenuItem(mSelfModuleId);

            if (lastSelectedMenu != null &&
                    lastSelectedMenu.getActionModuleType().equalsIgnoreCase(
                            "ECOMMERCE_CATALOG") &&
                    selfMenuModel == null &&
                    homeMenuModel == null) {
                mCallback.onOpenMenuItem(lastSelectedMenu);
            } else if (homeMenuModel != null) {
                mCallback.openHomeScreen(homeMenuModel);
            } else if (selfMenuModel != null) {
                mCallback.onOpenMenuItem(selfMenuModel);
            } else {
                mCallback.onOpenMenuItem(findMenuCatalogItem());
            }
        }
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void getCountUnReadMessage() {
        mSideMenuPresenter.getCountUnReadMessage();
    }

    private void initView() {
        injectInjector();
        initPresenter();
        initEvents();
    }

    private void initData(BusinessSettingModel businessSettingModel) {
        if (businessSettingModel == null) {
            mSideMenuPresenter.loadBusinessSetting();
        } else {
            mSideMenuPresenter.setGeneralSetting(businessSettingModel);
        }
    }

    private void injectInjector() {
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getContext();
            ((GalriRioApplication) baseActivity.getApplication()).getApplicationComponent().inject(this);
        }
    }

    private void initPresenter() {
        mSideMenuPresenter.setView(this);
    }

    private void initEvents() {
        srlMainMenu.setOnRefreshListener(() -> syncModuleData());
        EventBus.getDefault().register(this);
    }

    private void createNavDrawerItems(String viewType, List<MenuItemModel> menuItemModelList) {
        mMenuAdapter = new MenuAdapter(this);
        rcvMenu.setAdapter(mMenuAdapter);

        // need to remove mItemDecoration from current RecyclerView
        // before add a new one for the next time
        if (mItemDecoration != null) {
            rcvMenu.removeItemDecoration(mItemDecoration);
        }

        if (viewType.equalsIgnoreCase("grid")) {
            mItemDecoration = createItemDecorationForGrid();
            rcvMenu.addItemDecoration(mItemDecoration);
            rcvMenu.switchToGridView();
            mMenuAdapter.switchToGridView();
        } else if (viewType.equalsIgnoreCase("list")) {
            mItemDecoration = createItemDecorationForList();
            rcvMenu.addItemDecoration(mItemDecoration);
            rcvMenu.switchToListView();
            mMenuAdapter.switchToListView();
        }

        String selfModuleId = getSelfModuleId();
        if ("GLOBAL_SEARCH".equalsIgnoreCase(selfModuleId)) {
            selfModuleId = getPreviousModuleId();
        }
        mSelfPosition = findSelfModuleIdPosition(menuItemModelList, selfModuleId);

        mMenuAdapter.notifyDataSetChanged(menuItemModelList, selfModuleId);
    }

    private int findSelfModuleIdPosition(List<MenuItemModel> menuItemModelList,
                                         String selfModuleId) {
        if (menuItemModelList != null && !menuItemModelList.isEmpty() &&
                selfModuleId != null) {
            MenuItemModel itemModel;
            int size = menuItemModelList.size();
            for (int i = 0; i < size; i++) {
                itemModel = menuItemModelList.get(i);
                if (selfModuleId.equalsIgnoreCase(itemModel.getActionModuleId())) {
                    return i;
                }
            }
        }

        return 0;
    }

    private RecyclerView.ItemDecoration createItemDecorationForList() {
        ColorDrawable lineDrawable = new ColorDrawable(Color.parseColor("#EBEBEB"));
        return new SingleLineDivider(lineDrawable,
                getResources().getDimensionPixelOffset(R.dimen.side_bar_menu_mode_list_divider_size));
    }

    private RecyclerView.ItemDecoration createItemDecorationForGrid() {
        return new GridViewDivider(
                getResources().getDimensionPixelOffset(R.dimen.side_bar_menu_mode_list_divider_size), 2);
    }

    private String getSelfModuleId() {
        return mSelfModuleId;
    }

    private String getPreviousModuleId() {
        return mPreviousModuleId;
    }

    final void syncModuleData() {
        mSideMenuPresenter.reloadAppData();
    }

    private void loadLoggedInUser() {
        mSideMenuPresenter.getUser();
    }

    public interface Callback {
        void onMenuItemSelected(MenuItemModel menuItemModel);

        void onSyncModuleCompleted(MenuItemModel menuItemModel);

        void onMyAccountSelected();

        void openHomeScreen(MenuItemModel menuModel);

        void onOpenMenuItem(MenuItemModel menuModel);

        void openMessageScreen();
    }

}
