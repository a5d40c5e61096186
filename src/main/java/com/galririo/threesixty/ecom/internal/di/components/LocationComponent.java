/*
 * Per-activity Dagger component for the location screens, built from ApplicationComponent's
 * exposed bindings plus ActivityModule and LocationModule. Each inject overload fills the fields
 * of one location activity or fragment type.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment;
import com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment;
import com.galririo.threesixty.ecom.feature.location.view.map.LocationMapFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule;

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
                LocationModule.class
        }
)
public interface LocationComponent extends ActivityComponent {
    //Inject to Fragment
    void inject(LocationFragment fragment);

    // Java picks the overload from the argument's declared type. A reference typed as some other
    // class selects a different overload, and Dagger then sets only that type's fields.
    void inject(LocationListFragment fragment);

    void inject(LocationMapFragment fragment);

    void inject(LocationDetailActivity activity);

    void inject(LocationDirectionActivity activity);

}
