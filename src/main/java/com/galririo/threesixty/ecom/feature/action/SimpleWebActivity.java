/*
 * Hosts a single SimpleWebFragment under its own toolbar, or sends certain links elsewhere,
 * depending on the intent extras. onCreate reads those extras in initDefaultData. For action
 * modules the URL gets an http prefix, and social hosts go to the navigator before the activity
 * finishes; other URLs are added as a tagged fragment. Non-action modules get the fragment with no
 * left icon. The close button removes that fragment, finishes the activity and, when this was the
 * task's last activity, opens the menu item passed in the extras. The activity also builds and
 * exposes the ActionsComponent that its fragment injects from.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;

public class SimpleWebActivity extends BaseActivity implements HasComponent<ActionsComponent> {

    /**
     * Built in injectInjector; getComponent returns null until that has run.
     */
    private ActionsComponent mActionsComponent;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Read from the "second_menu_item_model" extra. When the caller passed none it is null, and
     * closing the last activity opens nothing in its place.
     */
    MenuItemModel mSecondMenuItemModel;

    /**
     * Only MODULE_NAME is set here. initDefaultData also reads web_url, is_action_module,
     * no_support_auto_login and the menu item, which come back as null or false when the caller
     * does not add them.
     */
    public static Intent getCallingIntent(Context context, String moduleName) {
        Intent callingIntent = new Intent(context, SimpleWebActivity.class);
        callingIntent.putExtra("MODULE_NAME", moduleName);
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
        // The fragment is removed and the activity finished first; the task-root check afterwards
        // only decides whether something opens in its place.
        callRemoveWebFragment();
        finish();

        // When no other activity sits below this one, the menu item passed in the extras, if any,
        // is opened with the NEXT animation.
        if (isTaskRoot()) {
            Log.d("TAG", "Last one activity");
            if (mSecondMenuItemModel != null) {
                mNavigator.navigate(this, mSecondMenuItemModel, Navigator.AnimationType.NEXT);
            }
        }
    }

    private void initDefaultData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("web_url");
        String moduleName = intent.getExtras().getString("MODULE_NAME");
        boolean noSupportAutoLogin =
                intent.getExtras().getBoolean("no_support_auto_login", false);
        mSecondMenuItemModel = (MenuItemModel)intent.getExtras().getSerializable("second_menu_item_model");
        // The up arrow stays hidden in both branches; only the left icon differs.
        mActionBarMain.setDisplayHomeAsUpEnabled(false);

        if (isActionModule()) {
            if (!url.startsWith("http")) {
                url = String.format("http://%s", url);
            }

            // Social links are handed to the navigator as action types 2, 1 and 6
            if (url.contains("twitter.com")) {
                // The checks use contains, so the host can match anywhere in the URL. Each match
                // finishes the activity at once, so no fragment is added for these links.
                mNavigator.executeAction(this, 2, url);
                finish();
            } else if (url.contains("facebook.com")) {
                mNavigator.executeAction(this, 1, url);
                finish();
            } else if (url.contains("youtube.com")) {
                mNavigator.executeAction(this, 6, url);
                finish();
            } else {
                // Ordinary links stay in this activity, and the left icon becomes a back arrow.
                executeWebFragment(url, moduleName, noSupportAutoLogin);
                setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
            }
        } else {
            // Non-action modules show the page with the left icon hidden and no URL prefixing
            // here.
            showHideActionLeftIcon(false);
            executeWebFragment(url, moduleName, noSupportAutoLogin);
        }
    }

    /**
     * Looks up the fragment by the class-name tag used in executeWebFragment; returns null when
     * none has been added.
     */
    private Fragment getWebFm() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(SimpleWebFragment.class.getName());
    }

    private boolean isActionModule() {
        return getIntent().getBooleanExtra("is_action_module", false);
    }

    private void executeWebFragment(String url, String moduleName, boolean noSupportAutoLogin) {
        // After recreation the fragment manager restores the tagged fragment by itself, so adding
        // again would stack a second copy.
        if (getWebFm() != null) {
            return;
        }
        SimpleWebFragment webFragment = SimpleWebFragment.newInstance(url, moduleName, noSupportAutoLogin);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, webFragment, SimpleWebFragment.class.getName());
        // Adding goes through the base class's commitFragmentTransaction helper.
        commitFragmentTransaction(ft);
    }

    private void callRemoveWebFragment() {
        Fragment fm = getWebFm();
        if (fm != null) {
            // Removal commits directly instead of going through commitFragmentTransaction.
            getSupportFragmentManager().beginTransaction().remove(fm).commit();
        }
    }

}
