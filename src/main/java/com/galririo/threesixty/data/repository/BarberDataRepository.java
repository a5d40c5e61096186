/*
 * Implements the barber booking repository by turning domain requests into calls on a cloud data
 * store and mapping the store's entity results back into domain models. Each method asks the
 * injected factory for a cloud store, converts the AppBiz into AppEntityData with the app mapper,
 * and calls the matching store method. For reads, flatMap then runs the barber mapper on each
 * emitted list. Store lookup and input mapping happen when a method is called, while output
 * mapping happens only when an item is emitted. The three collaborators are injected once and
 * shared by all calls.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataStore;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.domain.repository.BarberRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BarberDataRepository implements BarberRepository {

    /**
     * Supplies the cloud store that every method in this class reads from or writes to.
     */
    private final BarberDataSourceFactory mBarberDataSourceFactory;
    private final BarberEntityDataMapper mBarberEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public BarberDataRepository(BarberDataSourceFactory barberDataSourceFactory,
                                BarberEntityDataMapper barberEntityDataMapper,
                                AppEntityDataMapper appEntityDataMapper) {
        mBarberDataSourceFactory = barberDataSourceFactory;
        mBarberEntityDataMapper = barberEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    @Override
    public Observable<List<JmTreatment>> getTreatments(AppBiz appBiz, String companyId) {
        // The store and the AppEntityData are produced at call time, before any subscription, so
        // an exception from either is thrown out of this method rather than delivered through the
        // Observable's error path.
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final Observable<List<JmTreatment>> jmTreatments =
                barberDataStore.getTreatmentEntity(appEntityData, companyId)
                        .flatMap(jmTreatments1 -> {
                            // A null list from the store is passed on as a single null item,
                            // because Observable.just(null) emits null in RxJava 1, so subscribers
                            // must handle null rather than an empty list; the mapper is never
                            // called with null.
                            if (jmTreatments1 == null) {
                                return Observable.just(null);
                            } else {
                                // A non-null entity list goes through transform, and the resulting
                                // List<JmTreatment> is what subscribers receive.
                                return Observable.just(
                                        mBarberEntityDataMapper.transform(jmTreatments1));
                            }
                        });

        return jmTreatments;
    }

    @Override
    public Observable<List<JmBarber>> getBarber(AppBiz appBiz, String companyId, String treatmentId) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final Observable<List<JmBarber>> jmBarbers =
                barberDataStore.getBarberEntity(appEntityData, companyId, treatmentId)
                        .flatMap(barberData -> {
                            // Same null rule as getTreatments: null is emitted as is, otherwise
                            // transformBarbers builds the JmBarber list.
                            if (barberData == null) {
                                return Observable.just(null);
                            } else {
                                return Observable.just(
                                        mBarberEntityDataMapper.transformBarbers(barberData));
                            }
                        });

        return jmBarbers;
    }

    @Override
    public Observable<List<String>> getDate(AppBiz appBiz, String companyId, String treatmentId,
                                            String barberId, String startDate, String endDate) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final Observable<List<String>> jmDate =
                barberDataStore.getDateEntity(appEntityData, companyId, treatmentId,
                        barberId, startDate, endDate)
                        .flatMap(dateList -> {
                            // Both branches emit the store's list unchanged, null included, since
                            // the date strings need no mapping; startDate and endDate reach the
                            // store without any checks here.
                            if (dateList == null) {
                                return Observable.just(null);
                            } else {
                                return Observable.just(dateList);
                            }
                        });

        return jmDate;
    }

    @Override
    public Observable<List<JmSlot>> getSlot(AppBiz appBiz, String companyId, String treatmentId,
                                            String barberId, String date) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        final Observable<List<JmSlot>> jmSlot =
                barberDataStore.getSlotEntity(appEntityData, companyId, treatmentId,
                        barberId, date)
                        .flatMap(slot -> {
                            // Null slot data is re-emitted as null; otherwise transformSlots
                            // converts it to JmSlot models.
                            if (slot == null) {
                                return Observable.just(null);
                            } else {
                                return Observable.just(
                                        mBarberEntityDataMapper.transformSlots(slot));
                            }
                        });

        return jmSlot;
    }

    @Override
    public Observable<String> newAppointment(AppBiz appBiz, String comId, JmSlot slot,
                                             String firstName, String midName, String surname, String mobile,
                                             int gender, String email,
                                             boolean isMakeBookingForSomeoneElse,
                                             String referredFirstName, String referredMidName,
                                             String referredSurname, String referredMobile,
                                             int referredGender, String notes,
                                             boolean isNewUser, boolean signUpFlag,
                                             String password, boolean signUpNewsletterFlag) {
        final BarberDataStore barberDataStore = mBarberDataSourceFactory.createCloudDataStore();

        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        // Unlike the read methods, the domain slot is mapped to SlotData before the store call,
        // and the store's reference Observable is returned with no null check or mapping.
        final SlotData slotData = mBarberEntityDataMapper.transform(slot);

        // Arguments are positional and many share the type String or int, so swapping two of them
        // here would still compile but send, for example, a surname as a midName.
        final Observable<String> reference = barberDataStore.newAppointment(appEntityData, comId,
                slotData, firstName, midName, surname, mobile, gender, email,
                isMakeBookingForSomeoneElse, referredFirstName, referredMidName,
                referredSurname, referredMobile, referredGender, notes,
                isNewUser, signUpFlag, password, signUpNewsletterFlag);

        return reference;
    }
}
