/*
 * Dagger component that injects the developer-login screens and the account profile fragment from
 * one per-activity graph. Its bindings come from five modules plus whatever ApplicationComponent
 * exposes, and extending ActivityComponent adds that interface's methods as well. Each screen is
 * passed to the inject overload for its type.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppListFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevLoginFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, UserModule.class, GalriRioAppModule.class,
                DevBusinessModule.class, MyAccountModule.class})
public interface UserComponent extends ActivityComponent{

    // Overloads are picked by the argument's static type, and a subclass passed here gets only the
    // fields declared on the listed type injected.
    void inject(DevelopmentActivity developmentActivity);

    void inject(DevAppListFragment fragment);

    void inject(DevAppRegistrationFragment fragment);

    void inject(DevLoginFragment fragment);

    void inject(MyAccountFragment fragment);

}
