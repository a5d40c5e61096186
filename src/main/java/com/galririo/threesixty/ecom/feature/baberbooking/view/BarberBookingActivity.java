/*
 * Hosts the barber booking screen. It reads a module id from the launching intent and builds a
 * Dagger component that fragments fetch through getComponent. On first creation it adds a
 * BarberBookingFragment that carries the same module id. The new-appointment button opens
 * NewAppointmentActivity with that id, and Up navigation pops the fragment back stack instead of
 * finishing the activity.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerBarberBookingComponent;

/**
 * Implements HasComponent so child fragments can inject themselves from the component built here.
 */
public class BarberBookingActivity extends BaseActivity
    implements HasComponent<BarberBookingComponent> {

    /**
     * Stays null until initializeInjector runs in onCreate.
     */
    BarberBookingComponent mBookingComponent;

    String mSelectedModuleId;

    /**
     * The intent extras and the fragment arguments both use the key MODULE_ID_BUNDLE_KEY, and each
     * reader uses that exact string, so a rename must change every use together.
     */
    public static Intent getCallingIntent(Context context, String actionModuleId) {
        Intent callingIntent = new Intent(context, BarberBookingActivity.class);
        Bundle extras = new Bundle();
        extras.putString("MODULE_ID_BUNDLE_KEY", actionModuleId);

        callingIntent.putExtras(extras);

        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the fragment is added, so the component already exists when the fragment
        // asks for it.
        initializeInjector();

        // This relies on the extras set by getCallingIntent, because getExtras returns null for an
        // intent that carries none.
        mSelectedModuleId = getIntent().getExtras()
            .getString("MODULE_ID_BUNDLE_KEY");

        // A new fragment is added only on first creation; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState != null) return;
        BarberBookingFragment fragment = new BarberBookingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
        fragment.setArguments(bundle);
        final FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        // The enter and exit pair animates this add, and the pop pair applies if the transaction
        // is reversed.
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        ft.add(R.id.fragment_container, fragment,
                BarberBookingFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    @Override
    public void onBackStackChanged() {
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager()
            .findFragmentById(R.id.fragment_container);
    }

    @Override
    public BarberBookingComponent getComponent() {
        return mBookingComponent;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setActionBarTitle(R.string.barber_booking_booking_title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks Up as handled, so the activity stays open even when the back stack
        // is empty and the pop does nothing.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @OnClick(R.id.tvNewAppointment)
    public void onNewAppointmentClick() {
        Intent intent = NewAppointmentActivity.getCallingIntent(this, mSelectedModuleId);
        startActivity(intent);
    }

    private void initializeInjector() {
        // The component is built from the application component and the activity module that
        // BaseActivity provides.
        mBookingComponent = DaggerBarberBookingComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build();
    }

}
