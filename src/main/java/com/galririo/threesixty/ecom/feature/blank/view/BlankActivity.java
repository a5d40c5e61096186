/*
 * Activity for the blank screen. onCreate builds a BlankComponent from the application component
 * and the activity module, and getComponent exposes it so the hosted BlankFragment can inject
 * itself. On a fresh start it adds one BlankFragment to the fragment container. On recreation it
 * rebuilds the component but leaves the fragment to the FragmentManager's own restore.
 */
package com.galririo.threesixty.ecom.feature.blank.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.BlankComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerBlankComponent;

public class BlankActivity extends BaseActivity
        implements HasComponent<BlankComponent> {

    private String mSelectedModuleId;

    private BlankComponent mBlankComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BlankActivity.class);
    }

    /**
     * The module id travels as an intent extra under the literal key "MODULE_ID_BUNDLE_KEY"; a
     * reader must use the same string.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent intent = new Intent(context, BlankActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any fragment is added, so the fragment's setUpDagger finds a non-null
        // component through getComponent.
        initialiseInjector();

        // When the activity is restored, the FragmentManager recreates the earlier fragment
        // itself. Adding another one here would stack a duplicate.
        if (savedInstanceState == null) {
            BlankFragment fm = new BlankFragment();

            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Tagged with the class name so the fragment can later be found by tag.
            ft.add(R.id.fragment_container, fm, BlankFragment.class.getName());
            commitFragmentTransaction(ft);
        }
    }

    //region DI
    @Override
    public BlankComponent getComponent() {
        return mBlankComponent;
    }

    private void initialiseInjector() {
        mBlankComponent = DaggerBlankComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }
    //endregion
}
