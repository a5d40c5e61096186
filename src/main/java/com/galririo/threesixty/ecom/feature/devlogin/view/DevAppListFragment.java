/*
 * Shows the developer app list. It binds itself as the presenter's view, installs a list adapter
 * and asks the presenter for the CAS user. Once renderAppListView receives that user, it shows the
 * add-key button only for the testing account and then loads the list. Results land in
 * renderAppList, which toggles the empty box and forwards the data to the adapter, while
 * pull-to-refresh goes through refreshAppList. Taps reach the presenter through onAppSelected
 * after a connectivity check, or through the add-key dialog. Navigation and logout travel as
 * DevLoginEvent values on the shared event bus, which is why isSubscribeEventBus returns true.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.adapter.AppListAdapter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppListView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import java.util.Collection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class DevAppListFragment extends BaseFragment
        implements DevAppListView, AppListAdapter.Callback {

    /**
     * Username compared case-insensitively in renderAppListView; only this account sees the manual
     * add-app-key button.
     */
    private static final String ACCOUNT_TESTING = "qa.tester@company.example";

    @Bind(value = R.id.boxEmpty)
    View boxEmpty;

    @Bind(R.id.srlRefreshAppList)
    SwipeRefreshLayout srlRefreshAppList;

    @Bind(R.id.rcvAppList)
    RecyclerView rcvAppList;

    @Bind(value = R.id.viewProcessing)
    SimpleProcessingView processingView;
    @Bind(R.id.app_list_container)
    RelativeLayout container;
    @Bind(value = R.id.ibtnAddAppKey)
    View ibtnAddAppKey;

    /**
     * Set by setUpDagger's UserComponent injection; every presenter call in this class depends on
     * it.
     */
    @Inject
    DevAppListPresenter mDevAppListPresenter;

    /**
     * Created in initDefaultData; renderAppList relies on it existing before list results arrive.
     */
    private AppListAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is DevelopmentActivity; under any other host the
        // cast would fail, so the step is skipped.
        if (getActivity() instanceof DevelopmentActivity) {
            ((DevelopmentActivity) getActivity()).showActionBar(R.string.dev_app_list_title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_app_list;
    }

    @Override
    protected void setUpDagger() {
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Get a presenter to invoke logic method
     */
    @Override
    protected Presenter getPresenter() {
        return mDevAppListPresenter;
    }

    /**
     * Init all of the view
     */
    @Override
    protected void initUI() {
        // Swipe gestures go through refreshAppList to the presenter's refresh path rather than the
        // plain getAppList load.
        srlRefreshAppList.setOnRefreshListener(this::refreshAppList);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcvAppList.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes will not change its own size, so it can skip
        // relaying out the list's container.
        rcvAppList.setHasFixedSize(true);

        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Init default data for fragment
     */
    @Override
    protected void initDefaultData() {
        // The view is attached before getCasUser so the presenter has somewhere to deliver
        // callbacks. The adapter is installed first as well, because renderAppList uses it.
        mDevAppListPresenter.setView(this);
        mAdapter = new AppListAdapter(getActivity(), this);
        rcvAppList.setAdapter(mAdapter);

        mDevAppListPresenter.getCasUser();
    }

    @Override
    public void showLoading() {
        // Swipe is disabled while the processing view is up, so a pull cannot start a second load.
        // hideLoading re-enables it and clears any spinner left by showRefreshing.
        srlRefreshAppList.setEnabled(false);
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
        srlRefreshAppList.setEnabled(true);
        srlRefreshAppList.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the host activity's application context, not the activity itself, so anything
        // holding it does not keep the activity alive.
        return getActivity().getApplicationContext();
    }

    @Override
    public void showRefreshing() {
        srlRefreshAppList.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlRefreshAppList.setRefreshing(false);
    }

    @Override
    public void renderAppList(Collection<AppModel> apps) {
        // Null and empty results both reveal the empty box; the adapter is notified with the value
        // in every case.
        if (apps == null || apps.isEmpty()) {
            boxEmpty.setVisibility(View.VISIBLE);
        } else {
            boxEmpty.setVisibility(View.GONE);
        }

        mAdapter.notifyDataChanged(apps);
    }

    @Override
    public void viewApp(AppModel app) {
        mEventBus.post(DevLoginEvent.Event.OPEN_APP_REGISTRATION);
    }

    @Override
    public void onLogOutSuccess() {
        mEventBus.post(DevLoginEvent.Event.OPEN_DEV_LOGIN);
    }

    @Override
    public void onLogOutFailed() {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error),
                getString(R.string.dev_login_cas_login_fail_message));
    }

    @Override
    public void renderAppListView(UserModel casUser) {
        // The constant comes first so equalsIgnoreCase runs on a non-null string. A username that
        // differs from it only in letter case still shows the button.
        if (ACCOUNT_TESTING.equalsIgnoreCase(casUser.getUsername())) {
            ibtnAddAppKey.setVisibility(View.VISIBLE);
        } else {
            ibtnAddAppKey.setVisibility(View.GONE);
        }

        // The list load follows the user check, so it starts only once the user has arrived.
        loadAppList();
    }

    @Override
    public void onAppSelected(AppModel app) {
        // With no network, the selection is dropped and an error bar is shown instead of calling
        // the presenter.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mDevAppListPresenter.appSelected(app);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error),
                    getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.ibtnAddAppKey)
    public void onClickAddAppKey() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CommonDialogStyle);
        builder.setCancelable(true);
        builder.setTitle("Input the app key");
        View viewInflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_app_key, null);
        EditText appKeyEdt = (EditText) viewInflate.findViewById(R.id.edtAppKey);
        builder.setView(viewInflate);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {

            // Leading and trailing spaces are removed, so "  abc  " becomes "abc". A blank or
            // all-space entry gets a toast and no selection.
            String appKey = appKeyEdt.getText().toString().trim();
            if (appKey.isEmpty()) {
                Toast.makeText(getActivity(), "Please enter your app key!!!", Toast.LENGTH_SHORT).show();
            } else {
                // Only the key and a fixed display name are set, and this hand-built model goes to
                // appSelected directly.
                AppModel appModel = new AppModel();
                appModel.setAppKey(appKey);
                appModel.setAppName("QA Testing App");
                mDevAppListPresenter.appSelected(appModel);
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        // The window background is made transparent before showing, so only the inflated layout's
        // own background appears.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(DevLoginEvent.Event event) {
        // Only LOG_OUT is acted on; any other DevLoginEvent reaching this subscriber passes
        // through with no effect.
        switch (event) {
            case LOG_OUT:
                mDevAppListPresenter.devSignOut();
                break;
        }
    }

    private void loadAppList() {
        mDevAppListPresenter.getAppList();
    }

    /**
     * Package-private hook referenced by the refresh listener set up in initUI.
     */
    final void refreshAppList() {
        mDevAppListPresenter.refreshAppList();
    }
}
