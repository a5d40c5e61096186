/*
 * Acts as the view side of dev app registration. Once initDefaultData attaches it to the injected
 * presenter and starts registration, the presenter drives it through the view callbacks. Those
 * callbacks toggle the processing view, show errors as toasts, store business settings on the
 * application and report tracker ids. The next screen is never opened here: each outcome is posted
 * to mEventBus as a DevLoginEvent. The event carries an Intent (first menu item or blank screen)
 * or a fixed event constant (dev app list, login).
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.content.Context;
import android.content.Intent;

import butterknife.Bind;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppRegistrationView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import java.util.List;

import javax.inject.Inject;

public class DevAppRegistrationFragment extends BaseFragment implements DevAppRegistrationView {

    /**
     * Both injected fields are null until setUpDagger injects through UserComponent, and
     * initDefaultData dereferences the presenter.
     */
    @Inject
    DevAppRegistrationPresenter mRegisterAppPresenter;
    @Inject
    Navigator mNavigator;

    /**
     * Set by the view binder; showLoading and hideLoading dereference it, so they need the view
     * bound.
     */
    @Bind(R.id.viewProcessing)
    SimpleProcessingView processingView;

    public static DevAppRegistrationFragment newInstance() {
        return new DevAppRegistrationFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action bar is hidden again on every resume, but only when the host is a
        // DevelopmentActivity; any other host keeps its bar.
        if (getActivity() instanceof DevelopmentActivity) {
            ((DevelopmentActivity) getActivity()).hideActionBar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_app;
    }

    @Override
    protected void setUpDagger() {
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mRegisterAppPresenter;
    }

    @Override
    protected void initDefaultData() {
        // The view must be set before registration starts so that callbacks fired by
        // startRegistration have a view to reach.
        mRegisterAppPresenter.setView(this);
        mRegisterAppPresenter.startRegistration();
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the application context, not the activity, and throws a NullPointerException if
        // the fragment is detached.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onRenderGeneralSetting(BusinessSettingModel settingModel) {
        // When detached or under another Application type, the settings are dropped without an
        // error.
        if (getActivity() != null && getActivity().getApplication() instanceof GalriRioApplication) {
            final GalriRioApplication galriRioApplication = (GalriRioApplication) getActivity().getApplication();
            galriRioApplication.setBusinessSettingModel(settingModel);
        }
    }

    /**
     * Unlike the settings callback, this casts without a null or type check, so it needs an
     * attached activity and a GalriRioApplication.
     */
    @Override
    public void registerCompleted(MenuItemModel menuItemModel) {
        ((GalriRioApplication) getActivity().getApplication()).setAppRegistered(true);

        // The navigator turns the menu item into the Intent for the first screen; the fragment
        // only wraps it in an event.
        final Intent intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
        mEventBus.post(new DevLoginEvent(intent));
    }

    @Override
    public void onEmptyItemCase() {
        // With no menu item to open, a BlankActivity Intent is posted the same way as a normal
        // completion.
        final Intent intent = BlankActivity.getCallingIntent(getContext());
        mEventBus.post(new DevLoginEvent(intent));
    }

    @Override
    public void openDevAppList() {
        // This event and the login one carry only a constant and no Intent.
        mEventBus.post(DevLoginEvent.Event.OPEN_DEV_APP_LIST);
    }

    @Override
    public void showLoginToUseApplication() {
        mEventBus.post(DevLoginEvent.Event.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void instanceTracker(List<String> trackerList) {
        GAUtils.getInstance().instantTracker(getContext(), trackerList);
    }
}
