/*
 * Hosts the home module screen: it reads the module id from the launching intent and asks the
 * injected presenter to load that module. When the presenter hands back a HomeScreenModel through
 * renderModuleData, it shows either a slideshow or a background-image fragment. One Bundle is
 * shared between these steps: assignModuleId creates it with the module id, renderModuleData adds
 * the model, and the chosen fragment gets it as its arguments. The Dagger component built in
 * injectInjector injects the presenter and is also exposed to the fragments via getComponent.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerHomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Inject;

public class HomeModuleActivity extends BaseActivity
        implements HasComponent<HomeScreenComponent>, HomeScreenView {

    public static final String MODULE_ID_BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    public static final String HOME_MODULE_KEY = "HOME_MODULE";

    private HomeScreenComponent mHomeScreenComponent;

    @Inject
    HomeActivityPresenter mPresenter;

    /**
     * Use this to start the activity, since onCreate reads the module id from the intent's extras
     * and expects them to be present.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId) {
        Intent callingIntent = new Intent(context, HomeModuleActivity.class);

        callingIntent.putExtra(MODULE_ID_BUNDLE_KEY, actionModuleId);

        return callingIntent;
    }

    private String mSelectedModuleId;
    /**
     * Created in assignModuleId; renderModuleData writes into it, so assignModuleId must run
     * first.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);
        // The bundle has to exist before loadModule, because the presenter may call
        // renderModuleData, which writes into it.
        assignModuleId();

        mPresenter.setView(this);
        mPresenter.loadModule(mSelectedModuleId);

        setActionBarTitle(R.string.home_screen_title);
    }

    @Override
    public HomeScreenComponent getComponent() {
        return mHomeScreenComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The component combines the application component with this activity's module; injecting
        // it here fills mPresenter, which onCreate then uses.
        mHomeScreenComponent = DaggerHomeScreenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        mHomeScreenComponent.inject(this);
    }

    private void setupSlideShowMode(){
        SlideShowModeHomeFragment slideShowHome = new SlideShowModeHomeFragment();
        slideShowHome.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container and tags the new one with its
        // class name.
        fragmentTransaction.replace(R.id.fragment_container, slideShowHome,
                SlideShowModeHomeFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);

        setActionBarTitle(R.string.home_screen_title);
    }

    private void setupBackgroundMode(){
        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);

        BackgroundModeHomeFragment backgroundHome = new BackgroundModeHomeFragment();
        backgroundHome.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, backgroundHome,
                BackgroundModeHomeFragment.class.getName());

        commitFragmentTransaction(fragmentTransaction);

        setActionBarTitle(R.string.home_screen_title);
    }

    private void assignModuleId(){
        mSelectedModuleId = getIntent().getExtras().getString(MODULE_ID_BUNDLE_KEY);

        bundle = new Bundle();
        bundle.putString(MODULE_ID_BUNDLE_KEY, mSelectedModuleId);
    }

    @Override
    public void renderModuleData(HomeScreenModel homeScreenModel) {
        // Slideshow is checked first, so a model flagged both ways shows the slideshow; a model
        // flagged neither way is added to the bundle but no fragment is shown.
        bundle.putSerializable(HOME_MODULE_KEY, homeScreenModel);
        if (homeScreenModel.isSlideShowBased()){
            setupSlideShowMode();
        }
        else if (homeScreenModel.isBackgroundBased()){
            setupBackgroundMode();
        }
    }

    @Override
    public void setViewTitle(String moduleName) {
        setActionBarTitle(moduleName);
    }
}
