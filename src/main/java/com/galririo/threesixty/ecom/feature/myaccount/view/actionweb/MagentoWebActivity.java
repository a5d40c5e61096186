/*
 * Hosts one web fragment that shows a page taken from the launching intent. On close it removes
 * that fragment, posts a refresh event on the default EventBus matching the requested action, and
 * then finishes. onCreate reads the "web_url", "web_action" and "no_support_auto_login" extras,
 * hides the up arrow and adds the fragment under a fixed tag, which getWebFm later uses to find
 * it. The component built in injectInjector is handed out through getComponent, so the fragment
 * can inject itself from it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;

import org.greenrobot.eventbus.EventBus;

public class MagentoWebActivity extends BaseActivity implements HasComponent<ActionsComponent> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    private ActionsComponent mActionsComponent;
    /**
     * Read from the "web_action" extra in initDefaultData; callReload uses it on close to choose
     * which refresh event to post.
     */
    ActionWeb action;

    /**
     * Only "MODULE_NAME" is set here; the extras initDefaultData reads must be added to the
     * returned intent by the caller, otherwise url and action come back null.
     */
    public static Intent getCallingIntent(Context context, String from) {
        Intent callingIntent = new Intent(context, MagentoWebActivity.class);
        callingIntent.putExtra("MODULE_NAME", from);

        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mActionsComponent = DaggerActionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_simple_web_toolbar;
    }

    @Override
    public ActionsComponent getComponent() {
        return mActionsComponent;
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        onFinishActivity();
    }

    /**
     * Called by the close button and, after a delay, by the fragment after a success. The order
     * is: remove the fragment, post the refresh event, then finish.
     */
    public void onFinishActivity() {
        callRemoveWebFragment();

        callReload();

        finish();
    }

    private void initDefaultData() {

        Intent intent = getIntent();

        String url = intent.getStringExtra("web_url");
        action = (ActionWeb) intent.getSerializableExtra("web_action");
        // When the flag is absent it defaults to false.
        boolean noSupportAutoLogin = intent.getExtras().getBoolean("no_support_auto_login", false);

        // Hide back arrow button
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showHideActionLeftIcon(false);

        executeWebFragment(url, noSupportAutoLogin, action);
    }

    private Fragment getWebFm() {
        final FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(SimpleWebFragment.class.getName());
    }

    private void executeWebFragment(String url, boolean noSupportAutoLogin, ActionWeb action) {
        MagentoWebFragment webFragment = MagentoWebFragment.newInstance(url, noSupportAutoLogin, action);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The tag is the SimpleWebFragment class name, not MagentoWebFragment; getWebFm looks up
        // the same tag, so the two must change together.
        ft.add(R.id.fragment_container, webFragment, SimpleWebFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    private void callReload() {
        // Only ADD_ADDRESS_ACTION and EDIT_PROFILE_ACTION post an event; any other action posts
        // nothing.
        switch (action) {
            case ADD_ADDRESS_ACTION:
                EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
                break;
            case EDIT_PROFILE_ACTION:
                EventBus.getDefault().post(LoginEvent.RELOAD_USER_PROFILE);
                break;
        }
    }

    private void callRemoveWebFragment() {
        Fragment fm = getWebFm();
        // If no fragment carries the tag, nothing is removed and closing goes on.
        if (fm != null) {
            getSupportFragmentManager().beginTransaction().remove(fm).commit();
        }
    }
}
