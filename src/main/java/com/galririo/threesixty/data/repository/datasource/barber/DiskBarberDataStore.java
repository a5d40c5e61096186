/*
 * Implements BarberDataStore without any storage or network access. It has no fields and no
 * constructor arguments, and every method ignores its parameters and returns null instead of an
 * Observable. BarberDataSourceFactory.createLocalDataStore returns a new instance of this class on
 * each call.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;

import java.util.List;

import rx.Observable;

public class DiskBarberDataStore implements BarberDataStore {

    @Override
    public Observable<List<TreatmentData>> getTreatmentEntity(AppEntityData appEntityData, String salonId) {
        return null;
    }

    @Override
    public Observable<List<BarberData>> getBarberEntity(AppEntityData appEntityData, String salonId, String treatmentId) {
        return null;
    }

    @Override
    public Observable<List<String>> getDateEntity(AppEntityData appEntityData, String salonId, String treatmentId, String barberId, String from, String to) {
        return null;
    }

    @Override
    public Observable<List<SlotData>> getSlotEntity(AppEntityData appEntityData, String salonId, String treatmentId, String barberId, String date) {
        return null;
    }

    @Override
    public Observable<String> newAppointment(AppEntityData appEntityData, String salonId, SlotData slotData, String firstName, String middleName, String lastName, String mobile, int gender, String email, boolean forSomeoneElse, String childFirstName, String childMiddleName, String childLastName, String childMobile, int childGender, String comment, boolean newCustomer, boolean signup, String password, boolean signUpToNewsletter) {
        return null;
    }
}
