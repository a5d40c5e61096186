/*
 * Shows an About Us module: a collapsing header with a logo image, an HTML body in a WebView and a
 * row of contact and social actions. onCreate prepares the theme colours, title and action
 * callback, then asks the injected presenter to load the module, which reports back through
 * renderModuleData. That method stores the model and redraws the logo, web content and actions
 * from it. Links tapped in the page go through executeAction, which picks a PDF viewer, SMS, mail
 * chooser, in-app web screen or dialer. Sizes, drawer locking, toolbar visibility and action
 * layout all depend on the current orientation.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.AboutUsActionView;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.ActionViewCallback;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.toolbar.AppToolbarTransparent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.AboutUsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerAboutUsComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import javax.inject.Inject;

public class AboutUsActivity extends BaseActivity implements HasComponent<AboutUsComponent>, AboutUsView, ActionViewCallback {

    @Bind(R.id.viewAppBar)
    AppBarLayout viewAppBar;

    @Bind(R.id.viewCollapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Bind(R.id.viewMain)
    View viewMain;

    @Bind(R.id.webViewAboutUs)
    WebView wvAboutUs;

    @Bind(R.id.viewLogoWrapper)
    View viewLogoWrapper;

    @Bind(R.id.imvLogo)
    ImageView imvLogo;

    @Bind(R.id.actionView)
    AboutUsActionView actionView;

    /**
     * Built in injectInjector and returned by getComponent, so it stays null until injection has
     * run.
     */
    private AboutUsComponent mAboutUsComponent;
    /**
     * The last model passed to renderModuleData. renderWebView and renderActionViews read it, so
     * it must be stored before they run.
     */
    private AboutUsModuleModel mAboutUsModuleModel;

    /**
     * Starts as the MODULE_NAME intent extra and is replaced by the model's name once data
     * arrives. The site, Twitter and Facebook actions pass it on to the navigator.
     */
    private String moduleName;

    /**
     * Background of the action view while the header is collapsed. BLURRY_COLOR below is used
     * while it is expanded.
     */
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
    private static final int BLURRY_COLOR = Color.parseColor("#99000000");

    @Inject
    AboutUsPresenterImp mAboutUsPresenterImp;

    /**
     * Only completion is handled. A failed or cancelled load leaves the wrapper at the size
     * renderImageLogo gave it.
     */
    private ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String s, View view) {

        }

        @Override
        public void onLoadingFailed(String s, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
            int orientation = getResources().getConfiguration().orientation;
            ViewGroup.LayoutParams params = viewLogoWrapper.getLayoutParams();

            int width = loadedImage.getWidth();
            int height = loadedImage.getHeight();

            int expectedWidth;
            int expectedHeight;

            // Portrait keeps the wrapper size set in renderImageLogo and only chooses how the
            // image fills it. A wide or square image is fitted whole, and a taller one is cropped
            // to fill. Any other orientation value changes nothing.
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (width >= height) {
                        imvLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        imvLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Point p = ScreenHelper.getScreenSize(AboutUsActivity.this);
                    expectedWidth = p.x;
                    // Scale the height to keep the image's aspect ratio
                    expectedHeight = expectedWidth * height / width;
                    if (expectedHeight > p.y) {
                        expectedHeight = p.y;
                    }
                    params.width = expectedWidth;
                    params.height = expectedHeight;
                    viewLogoWrapper.setLayoutParams(params);
                    imvLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
            }
        }

        @Override
        public void onLoadingCancelled(String s, View view) {

        }
    };

    /**
     * Both extras are needed later, because initDefaultUI reads MODULE_NAME from the intent
     * extras, so the activity should be started with this intent.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent callingIntent = new Intent(context, AboutUsActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultUI();
        initDefaultData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView along with the activity. The null check covers the cases
        // where binding has not happened or has been undone.
        if (wvAboutUs != null) {
            wvAboutUs.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvAboutUs != null) {
            wvAboutUs.onResume();
        }
        // In portrait the drawer can be opened. In landscape it is locked closed and the drawer
        // layout is disabled, which matches setUpToolBar hiding the toolbar in that orientation.
        if (drlMain != null) {
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    drlMain.setEnabled(false);
                    break;
            }
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component combines the application component with this activity's module. It is
        // stored so getComponent can hand it out, and injecting it here fills
        // mAboutUsPresenterImp.
        mAboutUsComponent = DaggerAboutUsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mAboutUsComponent.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_about_us_tool_bar;
    }

    @Override
    protected void setUpToolBar() {
        Toolbar mainToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mainToolbar != null) {
            // The toolbar's existing params are reused when they are already
            // CollapsingToolbarLayout params and otherwise wrapped. This lets pin mode be set so
            // the toolbar stays in place while the header collapses.
            ViewGroup.LayoutParams params = mainToolbar.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams newParams;
            if (params instanceof CollapsingToolbarLayout.LayoutParams) {
                newParams = (CollapsingToolbarLayout.LayoutParams) params;
            } else {
                newParams = new CollapsingToolbarLayout.LayoutParams(params);
            }
            newParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            mainToolbar.setLayoutParams(newParams);
            mainToolbar.requestLayout();

            if (mainToolbar instanceof AppToolbarTransparent) {
                ((AppToolbarTransparent) mainToolbar).setActivityContext(this);
                ((AppToolbarTransparent) mainToolbar).setEnableTransparent(true);
                ((AppToolbarTransparent) mainToolbar).reload();
            }

            setSupportActionBar(mainToolbar);
            ActionBar actionBarMain = getSupportActionBar();
            if (actionBarMain != null) {
                actionBarMain.setDisplayUseLogoEnabled(false);
                actionBarMain.setDisplayShowHomeEnabled(false);
                actionBarMain.setDisplayHomeAsUpEnabled(true);
                // Replaces the usual back arrow with a menu icon, and hides the built-in title.
                actionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_menu_mtrl_24dp);
                actionBarMain.setDisplayShowTitleEnabled(false);
            }

            // The toolbar is hidden in landscape. Other orientation values leave its visibility
            // unchanged.
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    mainToolbar.setVisibility(View.VISIBLE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    mainToolbar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * A null model still renders: the logo collapses and the actions keep their default state.
     * renderWebView then loads empty content.
     */
    @Override
    public void renderModuleData(AboutUsModuleModel aboutUsModuleModel) {
        this.mAboutUsModuleModel = aboutUsModuleModel;
        if (aboutUsModuleModel != null) {
            moduleName = aboutUsModuleModel.getModuleName();
            setActionBarTitle(moduleName);
        }
        String imageUrl = aboutUsModuleModel == null ? null : aboutUsModuleModel.getImageUrl();
        renderImageLogo(imageUrl);
        renderWebView();
        renderActionViews();
    }

    @Override
    public void showFacebookIcon(Boolean isShow, String label) {

    }

    @Override
    public void showTwitterIcon(Boolean isShow, String label) {

    }

    @Override
    public void showUrlIcon(Boolean isShow, String label) {

    }

    @Override
    public void showEmailIcon(Boolean isShow, String label) {

    }

    @Override
    public void showPhoneIcon(Boolean isShow, String label) {

    }

    @Override
    public CharSequence getScreenTitle() {
        return null;
    }

    @Override
    public AboutUsComponent getComponent() {
        return mAboutUsComponent;
    }

    @Override
    public void onExpanded() {
        // Called back by actionView, registered in initDefaultUI. The expanded header gets the
        // darker backing and the collapsed one a transparent backing.
        actionView.setBackgroundView(new ColorDrawable(BLURRY_COLOR));
    }

    @Override
    public void onCollapsed() {
        actionView.setBackgroundView(new ColorDrawable(TRANSPARENT_COLOR));
    }

    @Override
    public void onClickPhone(String actionUrl) {
        // The numeric codes passed to the navigator are the same as the menu type codes in
        // renderActionViews: 1 Facebook, 2 Twitter, 3 email, 4 phone and 5 site.
        mNavigator.executeAction(this, 4, actionUrl);
    }

    @Override
    public void onClickEmail(String actionUrl) {
        mNavigator.executeAction(this, 3, actionUrl);
    }

    /**
     * Unlike phone and email, the visit-us actions also pass the current module name.
     */
    @Override
    public void onClickSite(String actionUrl) {
        mNavigator.executeVisitUsAction(this, 5, actionUrl, moduleName);
    }

    @Override
    public void onClickTwitter(String actionUrl) {
        mNavigator.executeVisitUsAction(this, 2, actionUrl, moduleName);
    }

    @Override
    public void onClickFacebook(String actionUrl) {
        mNavigator.executeVisitUsAction(this, 1, actionUrl, moduleName);
    }

    /**
     * loadModule is expected to answer through renderModuleData. Because onCreate calls this after
     * initDefaultUI, the title and action callback are already set when the data arrives.
     */
    protected void initDefaultData() {
        mAboutUsPresenterImp.setView(this);
        mAboutUsPresenterImp.loadModule(getSelfModuleId());
    }

    private void initDefaultUI() {
        // The collapsed title takes the theme's foreground colour and the scrim takes its
        // background colour. The expanded title is made transparent, so the title only shows once
        // the header has collapsed.
        ViewCompat.setTransitionName(collapsingToolbarLayout, "MyTransition");
        ThemeModel model = mAppThemeProvider.getThemeByType(1);
        int backgroundColor = model.getBackgroundColorCode();
        int foregroundColor = model.getForegroundColorCode();
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setCollapsedTitleTextColor(foregroundColor);
        collapsingToolbarLayout.setContentScrimColor(backgroundColor);

        // getExtras() is dereferenced directly, so the intent must carry extras, as one from
        // getCallingIntent does. A missing name gives an empty title.
        moduleName = getIntent().getExtras().getString("MODULE_NAME", "");
        setActionBarTitle(moduleName);

        actionView.addCallback(this);

        if (tvTitle instanceof AppTextView) {
            ((AppTextView) tvTitle).setActivityContext(this);
            ((AppTextView) tvTitle).reload();
        }
    }

    /**
     * With no model the menu loop is skipped and the view's visibility is left as it was, but the
     * orientation setup below still runs. A missing or empty menu list hides the whole action
     * view.
     */
    private void renderActionViews() {
        if (mAboutUsModuleModel != null) {
            List<AboutUsModuleModel.AboutUsMenu> actionList = mAboutUsModuleModel.getMenuList();
            if (actionList == null || actionList.isEmpty()) {
                actionView.setVisibility(View.GONE);
            } else {
                actionView.setVisibility(View.VISIBLE);
                for (AboutUsModuleModel.AboutUsMenu item : actionList) {
                    int type = item.type;
                    String action = item.action;
                    // Each menu item switches on one control by its type code, and unknown codes
                    // are ignored. Only Facebook also receives the item's idUrl.
                    switch (type) {
                        case 1:
                            actionView.renderFacebook(true, action, item.idUrl);
                            break;
                        case 2:
                            actionView.renderTwitter(true, action);
                            break;
                        case 3:
                            actionView.renderEmail(true, action);
                            break;
                        case 4:
                            actionView.renderPhone(true, action);
                            break;
                        case 5:
                            actionView.renderSite(true, action);
                            break;
                    }
                }
            }
        }
        // Runs after the items are registered so the portrait or landscape layout is built from
        // the current state.
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                actionView.initializePortrait();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                actionView.initializeLandscape();
                break;
        }
    }

    private void renderImageLogo(String url) {
        ViewGroup.LayoutParams params = viewLogoWrapper.getLayoutParams();
        // A null or blank URL collapses the logo wrapper to zero height, and no image is
        // requested.
        if (url == null || url.trim().isEmpty()) {
            params.height = 0;
            viewLogoWrapper.setLayoutParams(params);
        } else {
            int orientation = getResources().getConfiguration().orientation;
            Point p = ScreenHelper.getScreenSize(this);
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // Example: a 1080x1920 portrait screen gives a wrapper 1080 wide and 1920 * 2
                    // / 5 = 768 high. In landscape only the width is set here, and the listener
                    // sets the height once the image's aspect ratio is known.
                    params.height = p.y * 2 / 5;
                    params.width = p.x;
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    params.width = p.x;
                    break;
            }
            viewLogoWrapper.setLayoutParams(params);
            UILUtils.displayImageForAboutUsView(url, imvLogo, imageLoadingListener);
        }
    }

    private void renderWebView() {
        // Each render installs a fresh client. Returning true for every URL keeps the WebView from
        // navigating by itself and sends all link taps to executeAction.
        wvAboutUs.setWebViewClient(new AppWebClient(this, new AppWebClient.Callback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                executeAction(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        }));
        wvAboutUs.setWebChromeClient(new WebChromeClient());

        wvAboutUs.getSettings().setJavaScriptEnabled(true);
        wvAboutUs.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvAboutUs.getSettings().setDomStorageEnabled(true);
        wvAboutUs.getSettings().setLoadWithOverviewMode(true);
        wvAboutUs.getSettings().setUseWideViewPort(true);
        // A null model or empty HTML still loads, so an old page is replaced with the refined form
        // of empty content. The null base URL means relative links in the content have no base to
        // resolve against.
        String htmlContent = mAboutUsModuleModel == null ? "" : mAboutUsModuleModel.getHtmlContent();
        String finalHtml = HtmlUtils.refineHtmlProductDescriptionContent(htmlContent);
        wvAboutUs.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
    }

    private String constructSocialNetworkLink(String metaLink) {
        String link = "";
        if (metaLink != null && metaLink.length() > 0) {
            link = metaLink;
            if (!metaLink.startsWith("http")) {
                link = "http://" + metaLink;
            }
        }
        return link;
    }

    /**
     * The check ignores case, so "MENU.PDF" counts. The URL must not be null.
     */
    private boolean isPdfFile(String webUrl) {
        boolean isPdfFile = false;
        if (webUrl.toLowerCase().endsWith(".pdf")) {
            isPdfFile = true;
        }
        return isPdfFile;
    }


    private void executeAction(String actionUrl) {
        // PDF links are checked before everything else and go to an external ACTION_VIEW handler.
        // If no handler exists, the failure is logged and nothing else happens.
        if (isPdfFile(actionUrl)) {
            String socialNetworkUrl = constructSocialNetworkLink(actionUrl);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialNetworkUrl));
                startActivity(intent);
            } catch (Exception ex) {
                Crittercism.logHandledException(ex);
                ex.printStackTrace();
            }
        } else {
            String[] splitted = actionUrl.split(":");
            String actionSpec = splitted[0].trim();
            String content = "";
            if (splitted.length > 1) {
                content = splitted[1];
            }

            // sms and mailto are tested before the web pattern, while tel is tested after it. An
            // empty target shows a dialog instead of starting anything.
            if (actionSpec.equalsIgnoreCase("sms")) {
                if (content.length() > 0) {
                    Intent callIntent = new Intent(Intent.ACTION_VIEW);
                    callIntent.setData(Uri.parse(actionUrl));
                    startActivityForResult(callIntent, 123);
                } else {
                    MessageDialog.newInstance(this,
                            getString(R.string.action_module_message_no_phone_number),
                            null, true, null).show();
                }
            } else if (actionSpec.equalsIgnoreCase("mailto")) {
                if (content.trim().length() > 0) {
                    // The mail chooser is given only the address from the URL. Any query part
                    // stays in the address text because it is not parsed.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{content});
                    try {
                        startActivityForResult(Intent.createChooser(i, "Send mail..."), 123);
                    } catch (ActivityNotFoundException ex) {
                        Crittercism.logHandledException(ex);
                        Log.e(getClass().getName(), "Fail to start activity for result " + ex.getMessage());
                    }
                } else {
                    MessageDialog.newInstance(this,
                            getString(R.string.action_module_message_no_email_address),
                            null, true, null).show();
                }
            } else if (Patterns.WEB_URL.matcher(actionUrl).matches()) {
                // A URL matching the web pattern opens inside the app's web screen with auto login
                // disabled, instead of loading in this WebView.
                Intent intent = SimpleWebActivity.getCallingIntent(this, "");
                intent.putExtra("web_url", actionUrl);
                intent.putExtra("is_action_module", false);
                intent.putExtra("no_support_auto_login", true);
                startActivity(intent);
            } else if (actionSpec.equalsIgnoreCase("tel")) {
                if (content.length() > 0) {
                    // Both branches start the activity with the URL as given, but only the
                    // ACTION_CALL branch catches ActivityNotFoundException.
                    if (AndroidHelper.hasTelephonyService(getContext())) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse(actionUrl));
                        startActivityForResult(callIntent, 123);
                    } else {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse(actionUrl));
                        try {
                            startActivityForResult(callIntent, 123);
                        } catch (ActivityNotFoundException ex) {
                            Crittercism.logHandledException(ex);
                            Log.e(getClass().getName(), "Fail to start activity for result " + ex.getMessage());
                        }
                    }
                } else {
                    MessageDialog.newInstance(this,
                            getString(R.string.action_module_message_no_phone_number),
                            null, true, null).show();
                }
            }
        }
    }
}
