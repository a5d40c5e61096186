/*
 * Declares the booking operations a barber data source offers, each taking the AppEntityData and
 * returning an RxJava 1 Observable. The operations are: list treatments for a salon, list barbers
 * for a salon and treatment, list available dates for a barber within a from/to range, list time
 * slots on one date, and create an appointment.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;

import java.util.List;

import rx.Observable;

public interface BarberDataStore {
    Observable<List<TreatmentData>> getTreatmentEntity(
            AppEntityData appEntityData, String salonId);

    Observable<List<BarberData>> getBarberEntity(
            AppEntityData appEntityData, String salonId, String teatmentId);

    /**
     * The dates come back as plain strings, and from, to and date are strings as well, so their
     * format is left to the implementation.
     */
    Observable<List<String>> getDateEntity(
            AppEntityData appEntityData, String salonId, String treatmentId, String barberId,
            String from, String to);

    Observable<List<SlotData>> getSlotEntity(
            AppEntityData appEntityData, String salonId, String treatmentId, String barberId,
            String date);

    Observable<String> newAppointment(
            AppEntityData appEntityData, String salonId, SlotData slotData, String firstName,
            String middleName, String lastName, String mobile, int gender, String email,
            boolean forSomeoneElse, String childFirstName, String childMiddleName,
            String childLastName, String childMobile, int childGender, String comment,
            boolean newCustomer, boolean signup, String password,
            boolean signUpToNewsletter);

}
