/*
 * Base for screens that show one content layout with an optional themed toolbar. onCreate injects
 * dependencies and initialises theme data, then sets the layout from getActivityLayout. It
 * inflates getToolbarLayout into the stub if one exists, makes R.id.tbMain the support action bar,
 * and finally binds views. Subclasses reshape the screen by overriding getActivityLayout,
 * getToolbarLayout, isDisplayHomeAsUpEnabled, onClickActionLeft or injectInjector. The toolbar's
 * home button routes to onClickActionLeft, which acts as Back by default, and the injected theme
 * provider is exposed through AppThemeContextWrapper.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.FontUtils;

import javax.inject.Inject;

public class BaseSingleTaskActivity extends BaseAppcompatActivity
        implements FragmentManager.OnBackStackChangedListener,
        AppThemeContextWrapper {

    @Inject
    protected AppThemeProvider mAppThemeProvider;

    /**
     * Set only when a toolbar with R.id.tbMain was found in setUpToolBar; otherwise it stays null.
     */
    private ActionBar mActionBarMain;

    @Nullable
    @Bind(R.id.viewStubToolbar)
    ViewStub viewStubToolbar;

    @Nullable
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectInjector();
        // injectInjector must run first, because mAppThemeProvider is an @Inject field with no
        // other assignment in this class.
        mAppThemeProvider.initThemeData();
        setContentView(getActivityLayout());
        // The stub is inflated before setUpToolBar searches the view tree for R.id.tbMain.
        inflateToolbar();
        setUpToolBar();
        // Binding runs after inflation, so tvTitle and viewStubToolbar are reassigned from the
        // final view tree, replacing the value inflateToolbar stored.
        ButterKnife.bind(this);

        // Registers for back-stack changes; onBackStackChanged is empty here, so subclasses
        // override it to react.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FontUtils.adjustFontScale(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleResult = false;

        // The toolbar's up button arrives as android.R.id.home and is consumed here; other items
        // return the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onClickActionLeft();
                handleResult = true;
                break;
            }
            default:
                handleResult = super.onOptionsItemSelected(item);
        }

        return handleResult;
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public AppThemeProvider provideAppThemeProvider() {
        return mAppThemeProvider;
    }

    @Override
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * The three overloads update tvTitle only when the layout supplied one; with no title view,
     * each call does nothing.
     */
    public void setActionBarTitle(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setActionBarTitle(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setActionBarTitle(int resourceId) {
        if (tvTitle != null) {
            tvTitle.setText(resourceId);
        }
    }

    /**
     * Default up-button action behaves like the system Back key.
     */
    protected void onClickActionLeft() {
        onBackPressed();
    }

    /**
     * Uses the application component from BaseAppcompatActivity; it is called at the start of
     * onCreate, before any injected field is read.
     */
    protected void injectInjector() {
        getApplicationComponent().inject(this);
    }

    /**
     * A toolbar appears only if this layout contains R.id.viewStubToolbar and the inflated toolbar
     * layout, or this layout, contains R.id.tbMain.
     */
    protected int getActivityLayout() {
        return R.layout.activity_single_task;
    }

    protected int getToolbarLayout() {
        return R.layout.cs_main_tool_bar;
    }

    /**
     * Does nothing without R.id.tbMain. Otherwise, the logo, home icon and built-in title are
     * hidden, and titles go through tvTitle via setActionBarTitle.
     */
    protected void setUpToolBar() {
        Toolbar mainToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mainToolbar != null) {
            setSupportActionBar(mainToolbar);
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled());
                if (isDisplayHomeAsUpEnabled()) {
                    // With up enabled, the default arrow is replaced by
                    // R.drawable.abc_ic_menu_mtrl_24dp.
                    mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                }
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Returning false hides the up button and skips the custom indicator.
     */
    protected boolean isDisplayHomeAsUpEnabled() {
        return true;
    }

    private void inflateToolbar() {
        // Not every layout has a toolbar stub
        viewStubToolbar = ButterKnife.findById(this, R.id.viewStubToolbar);
        // Without a stub the screen has no inflated toolbar, and inflate is never called.
        if (viewStubToolbar != null) {
            viewStubToolbar.setLayoutResource(getToolbarLayout());
            viewStubToolbar.inflate();
        }
    }

    /**
     * Returns null when the application is not a GalriRioApplication, so callers must handle null.
     */
    public BusinessSettingModel getBusinessSetting() {
        if (getApplication() != null && getApplication() instanceof GalriRioApplication) {
            return ((GalriRioApplication) getApplication()).getBusinessSettingModel();
        }
        return null;
    }
}
