/*
 * Hosts the new-appointment booking screen. onCreate first builds the booking dependency
 * component, which fragments reach through getComponent. It then reads the module and salon ids
 * from the launch intent. On a first start only, it adds a NewAppointmentFragment with the same
 * ids as arguments. Callers should build the launch intent with getCallingIntent so the expected
 * extras are present.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerBarberBookingComponent;

public class NewAppointmentActivity extends BaseActivity implements
      HasComponent<BarberBookingComponent> {
   /**
    * Copied from the intent extras on every onCreate, including recreation.
    */
   String mSelectedModuleId;
   String mSalonId;
   BarberBookingComponent mBookingComponent;

   /**
    * Starts the screen without a salon id. getString for the salon key then returns null, and that
    * null is passed on to the fragment.
    */
   public static Intent getCallingIntent(Context context, String moduleId) {
      Intent intent = new Intent(context, NewAppointmentActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
      intent.putExtras(bundle);
      return intent;
   }

   public static Intent getCallingIntent(Context context, String moduleId,
         String salonId) {
      Intent intent = new Intent(context, NewAppointmentActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
      // This key must match the reads in onCreate and in NewAppointmentFragment.initDefaultData,
      // or the salon id arrives as null.
      bundle.putString("com.melridex.ecom.salon.id",
            salonId);
      intent.putExtras(bundle);
      return intent;
   }

   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The component is built before any fragment is added or restored, because fragments call
      // getComponent from their setup to inject themselves.
      initializeInjector();
      // The code assumes the intent carries an extras bundle, as both getCallingIntent overloads
      // ensure.
      mSelectedModuleId = getIntent().getExtras()
            .getString("MODULE_ID_BUNDLE_KEY");
      mSalonId = getIntent().getExtras()
            .getString("com.melridex.ecom.salon.id");

      // On recreation the fragment manager restores the existing fragment, so adding another one
      // here would stack a duplicate in the container.
      if (savedInstanceState != null) {
         return;
      }
      NewAppointmentFragment newAppointmentFragment
            = new NewAppointmentFragment();
      Bundle bd = new Bundle();
      bd.putString("MODULE_ID_BUNDLE_KEY", mSelectedModuleId);
      bd.putString("com.melridex.ecom.salon.id", mSalonId);
      newAppointmentFragment.setArguments(bd);

      FragmentTransaction t = getSupportFragmentManager().beginTransaction();
      t.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
            R.anim.pop_exit);
      // The fragment is tagged with BarberBookingFragment's class name, not its own, so any lookup
      // by tag must use that name.
      t.add(R.id.fragment_container, newAppointmentFragment,
            BarberBookingFragment.class.getName());
      commitFragmentTransaction(t);
   }

   @Override public void onBackStackChanged() {
      BaseFragment topFragment = (BaseFragment) getSupportFragmentManager()
            .findFragmentById(R.id.fragment_container);
   }

   @Override public BarberBookingComponent getComponent() {
      return mBookingComponent;
   }

   @Override protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      setActionBarTitle(R.string.barber_booking_booking_title);
   }

   /**
    * Up navigation pops the fragment back stack rather than finishing the activity. It returns
    * true to report the event as handled.
    */
   @Override public boolean onSupportNavigateUp() {
      getSupportFragmentManager().popBackStack();
      return true;
   }

   /**
    * Combines the application-wide component with this activity's module, both supplied by
    * BaseActivity.
    */
   private void initializeInjector() {
      this.mBookingComponent = DaggerBarberBookingComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule()).build();
   }
}
