/*
 * Dagger graph for the barber booking flow: one activity-scoped instance injects the container
 * fragment and each step fragment (treatment, barber, date, slot, contact details and new
 * appointment) from BarberBookingModule, ActivityModule and the application graph.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.ContactDetailsFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.NewAppointmentFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectBarberFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectSlotFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectTreatmentFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;

import dagger.Component;

/**
 * Unlike the other feature components it does not extend ActivityComponent, so it exposes no
 * activity() method to graphs that depend on it.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, BarberBookingModule.class}
)
public interface BarberBookingComponent {
    void inject(BarberBookingFragment fragment);

    void inject(SelectTreatmentFragment fragment);

    void inject(SelectBarberFragment fragment);

    void inject(SelectDateFragment fragment);

    void inject(SelectSlotFragment fragment);

    void inject(ContactDetailsFragment fragment);

    void inject(NewAppointmentFragment fragment);
}
