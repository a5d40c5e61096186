/*
 * Sets up app-wide services when the process starts: it stores the package name in
 * ApplicationHelper, initializes ActiveAndroid and the default ImageLoader, then builds the Dagger
 * ApplicationComponent from an ApplicationModule wrapping this Application. Activities and
 * fragments reach that component through getApplicationComponent, and the business settings are
 * held here so screens can share one copy.
 */
package com.galririo.threesixty.ecom;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.ApplicationHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Android Main Application
 */
public class GalriRioApplication extends Application {

    /**
     * Assigned in onCreate and read through getApplicationComponent; it is null before onCreate
     * has run.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Business settings of the registered app, kept for the screens that read them.
     */
    private BusinessSettingModel businessSettingModel;

    private boolean appRegistered;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHelper.PACKAGE_NAME = getPackageName();
        ActiveAndroid.initialize(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        this.initializeInjector();
    }

    /**
     * Wraps this Application in an ApplicationModule and builds the component from it; a second
     * call would replace the earlier component.
     */
    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    public BusinessSettingModel getBusinessSettingModel() {
        return businessSettingModel;
    }

    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        this.businessSettingModel = businessSettingModel;
    }

    public void setAppRegistered(boolean appRegistered) {
        this.appRegistered = appRegistered;
    }
}
