package com.galririo.threesixty.ecom.internal.di.modules;

import android.app.Activity;

import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    /**
     * The component must not outlive this activity, since the provided reference would keep it
     * from being collected.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
