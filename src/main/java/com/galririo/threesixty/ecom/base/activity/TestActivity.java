package com.galririo.threesixty.ecom.base.activity;

import android.os.Bundle;

import com.galririo.threesixty.ecom.internal.di.components.DaggerTestComponent;

/**
 * Bare activity for trying screens out: it only builds its TestComponent and injects itself.
 */
public class TestActivity extends BaseAppcompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test component depends on the application component and the activity module, so both
        // must exist before inject runs.
        DaggerTestComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }
}
