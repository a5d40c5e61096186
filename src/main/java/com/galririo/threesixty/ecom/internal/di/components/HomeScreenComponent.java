/*
 * Declares a per-activity Dagger component for the home activities and fragments. It draws on the
 * bindings ApplicationComponent exposes plus the listed activity, app, cart and product modules.
 * Each inject overload fills the injected fields of one home screen type. Scoped bindings are kept
 * once per component instance, so objects injected from the same instance share them.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.home.view.BackgroundModeHomeFragment;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleFragmentV15;
import com.galririo.threesixty.ecom.feature.home.view.SlideShowModeHomeFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects user specific Fragments.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                GalriRioAppModModule.class,
                ShoppingCartModule.class,
                ShoppingCartModule.class,
                ProductModule.class,
                ProductPresenterModule.class
        }
)
public interface HomeScreenComponent extends ActivityComponent {
    void inject(HomeModuleActivity activity);

    void inject(HomeModuleActivityV15 activity);

    void inject(SlideShowModeHomeFragment fragment);

    void inject(BackgroundModeHomeFragment fragment);

    void inject(HomeModuleFragmentV15 fragment);

    // This fragment type is also declared in ProductComponent, so each of its injected fields must
    // be providable from both module sets, or the Dagger build fails.
    void inject(GlobalSearchWithSuggestionFragment fragment);
}
