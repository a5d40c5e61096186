/*
 * Dagger graph shared by the web-link screens: one activity-scoped instance injects both the
 * simple external-link and the account web-link activities and their fragments, using
 * ActionModule, ActivityModule and whatever ApplicationComponent exposes.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, ActionModule.class}
)
public interface ActionsComponent extends ActivityComponent {

    // =========== EXTERNAL LINK =============
    void inject(SimpleWebActivity activity);

    void inject(SimpleWebFragment fragment);
    // ==========================================

    // =========== MAGENTO LINK =============
    void inject(MagentoWebActivity activity);

    void inject(MagentoWebFragment fragment);
    // ========================================
}
