/*
 * Dagger graph for the blank fragment, layering activity and GalriRioAppModModule bindings over
 * the application graph.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.blank.view.BlankFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, GalriRioAppModModule.class}
)
public interface BlankComponent extends ActivityComponent {
    // Fills the fragment's injected fields; a binding missing from these modules fails at compile
    // time.
    void inject(BlankFragment fragment);
}
