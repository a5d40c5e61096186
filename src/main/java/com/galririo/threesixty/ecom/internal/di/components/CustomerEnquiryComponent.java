/*
 * Dagger graph for the customer enquiry screen, adding CustomerEnquiryModule and activity bindings
 * over the application graph.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.CustomerEnquiryModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, CustomerEnquiryModule.class}
)
public interface CustomerEnquiryComponent extends ActivityComponent {
    // @PerActivity bindings this fragment receives are cached per component instance.
    void inject(CustomerEnquiryFragment fragment);
}
