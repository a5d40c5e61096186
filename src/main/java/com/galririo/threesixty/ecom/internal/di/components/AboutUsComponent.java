/*
 * Dagger graph for the about-us screen: it layers activity and GalriRioAppModModule bindings over
 * the application graph and fills AboutUsActivity's injected fields.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, GalriRioAppModModule.class}
)
public interface AboutUsComponent extends ActivityComponent {
    // Dagger fills only fields declared in AboutUsActivity and its supertypes, so subclass fields
    // stay unset.
    void inject(AboutUsActivity aboutUsActivity);
}
