/*
 * Base for AppCompat activities that gives subclasses the application's dependency-injection
 * component, a new ActivityModule bound to the activity, and a fragment commit guarded against
 * finishing.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

public abstract class BaseAppcompatActivity extends AppCompatActivity {

    public void commitFragmentTransaction(FragmentTransaction fragmentTransaction) {
        // While the activity is finishing, the transaction is silently dropped rather than
        // committed.
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        // Assumes the Application is a GalriRioApplication; any other type throws
        // ClassCastException.
        return ((GalriRioApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        // A new module is created on every call; nothing is cached.
        return new ActivityModule(this);
    }
}
