package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.base.activity.TestActivity;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class}
)
public interface TestComponent {
    //Inject to Activity
    void inject(TestActivity testActivity);

}
