/*
 * Declares booking lookups where each takes the ids of the one before it. Treatments are looked up
 * by company; barbers by company and treatment; dates by those plus a barber and a start and end
 * date; slots by those plus one date. newAppointment then takes a JmSlot. Every call also takes
 * the AppBiz and returns an Observable.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for the barber data.
 */
public interface BarberRepository {

    Observable<List<JmTreatment>> getTreatments(AppBiz appBiz, String companyId);

    Observable<List<JmBarber>> getBarber(AppBiz appBiz, String companyId, String treatmentId);

    Observable<List<String>> getDate(AppBiz appBiz, String companyId, String treatmentId, String barberId, String startDate, String endDate);

    Observable<List<JmSlot>> getSlot(AppBiz appBiz, String companyId, String treatmentId, String barberId, String date);

    /**
     * Takes a name, mobile, int gender and email, then a second referred set of the same fields,
     * then notes and four booleans, all positional. Swapping two same-typed String or boolean
     * arguments therefore compiles without any warning.
     */
    Observable<String> newAppointment(AppBiz appBiz, String comId, JmSlot slot, String firstName, String midName, String surname, String mobile, int gender, String email, boolean isMakeBookingForSomeoneElse, String referredFirstName, String referredMidName, String referredSurname, String referredMobile, int referredGender, String notes, boolean isNewUser, boolean signUpFlag, String password, boolean signUpNewsletterFlag);
}
