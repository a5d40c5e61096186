/*
 * Hosts a LocationFragment for one module: getCallingIntent builds the launching intent, and
 * onCreate reads the module id and name back out of it, passes the id to the fragment as an
 * argument and uses the name as the action bar title. It also builds a LocationComponent from the
 * activity module and the application component and hands it out through getComponent, so code
 * hosted here can get its dependencies from this activity.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;

public class LocationsActivity extends BaseActivity implements HasComponent<LocationComponent> {

    private LocationComponent mLocationComponent;
    private String mSelectedModuleId;

    /**
     * onCreate reads both extras from the launching intent's extras bundle without a null check,
     * so the activity has to be started with an intent carrying them, which is what this method
     * builds.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId, String moduleName) {
        Intent intent = new Intent(context, LocationsActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", actionModuleId);
        intent.putExtra("MODULE_NAME", moduleName);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectedModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");

        if (savedInstanceState == null) {
            LocationFragment fragment = new LocationFragment();
            Bundle bundle = new Bundle();
            // The fragment gets the id under the same key the intent uses, so it has to read
            // MODULE_ID_BUNDLE_KEY from its arguments.
            bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
            fragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            // Tagged with the class name so the existing instance can be found later; a recreated
            // activity keeps the restored fragment instead of adding another.
            transaction.add(R.id.fragment_container, fragment, LocationFragment.class.getName());
            commitFragmentTransaction(transaction);
        }

        // Runs on every creation, including recreation, so the title comes back even when no
        // fragment is added.
        setActionBarTitle(getIntent().getExtras().getString("MODULE_NAME"));
    }

    @Override protected void injectInjector() {
        super.injectInjector();
        mLocationComponent = DaggerLocationComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
    }

    /**
     * Null until injectInjector has built the component.
     */
    @Override public LocationComponent getComponent() {
        return mLocationComponent;
    }

    /**
     * Up pops the fragment back stack instead of finishing the activity, and returning true
     * reports the event as handled.
     */
    @Override public boolean onSupportNavigateUp() {
        getSupportFragmentManager().popBackStack();
        return true;
    }
}
