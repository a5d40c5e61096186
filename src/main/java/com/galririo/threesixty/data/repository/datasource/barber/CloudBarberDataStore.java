/*
 * Implements the barber booking operations against a remote API. Every method follows the same
 * steps: fill a request object with the app key and the call's arguments, serialize it to a JSON
 * string with the injected Gson, and pass that string, the AppEntityData and a new response parser
 * to the matching RestApi method. The Observable that RestApi returns is handed back unchanged. No
 * network work happens in this class; whether and when the request runs depends on RestApi and on
 * subscription to the returned Observable.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.GetBarberRequestData;
import com.galririo.threesixty.data.entity.barber.GetDateRequestData;
import com.galririo.threesixty.data.entity.barber.GetSlotRequestData;
import com.galririo.threesixty.data.entity.barber.GetTreatmentRequestData;
import com.galririo.threesixty.data.entity.barber.NewAppointmentRequestData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.parser.barber.GetBarberParser;
import com.galririo.threesixty.data.parser.barber.GetDateParser;
import com.galririo.threesixty.data.parser.barber.GetSlotParser;
import com.galririo.threesixty.data.parser.barber.GetTreatmentParser;
import com.galririo.threesixty.data.parser.barber.NewAppointmentParser;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CloudBarberDataStore implements BarberDataStore {

    private final RestApi mRestApi;
    private final BarberEntityDataMapper mBarberEntityDataMapper;
    /**
     * Shared Gson used only to turn request objects into JSON strings; responses are turned into
     * results by the parser passed to RestApi.
     */
    private final Gson mGson;

    @Inject
    public CloudBarberDataStore(final RestApi restApi,
            final BarberEntityDataMapper barberEntityDataMapper,
            Gson gson) {
        this.mRestApi = restApi;
        this.mBarberEntityDataMapper = barberEntityDataMapper;
        this.mGson = gson;
    }

    @Override
    public Observable<List<TreatmentData>> getTreatmentEntity(AppEntityData appEntityData,
                                                              String salonId) {
        // The app and device keys from AppEntityData travel inside the JSON body, and the
        // AppEntityData itself is also passed to RestApi alongside it.
        GetTreatmentRequestData requestEntity = new GetTreatmentRequestData();
        requestEntity.setAppKey(appEntityData.getAppKey());
        requestEntity.setDeviceKey(appEntityData.getDeviceKey());
        requestEntity.setSalonId(salonId);

        // Serialization happens at call time, so the request body reflects the argument values
        // when this method is called, not when the Observable is later subscribed.
        final String jsonRequest = this.mGson.toJson(requestEntity);

        // A new GetTreatmentParser is created for each call, and that parser decides how the
        // response becomes a List of TreatmentData.
        return this.mRestApi.getTreatment(
                appEntityData, jsonRequest, new GetTreatmentParser());
    }

    @Override
    public Observable<List<BarberData>> getBarberEntity(AppEntityData appEntityData, String salonId,
                                                        String treatmentId) {
        GetBarberRequestData requestEntity = new GetBarberRequestData();
        requestEntity.setAppKey(appEntityData.getAppKey());
        requestEntity.setDeviceKey(appEntityData.getDeviceKey());
        requestEntity.setSalonId(salonId);
        // The request has the same shape as the treatment request plus the treatment id, so the
        // server receives the salon and the treatment together.
        requestEntity.setTreatmentId(treatmentId);

        final String jsonRequest = this.mGson.toJson(requestEntity);

        return this.mRestApi.getBarber(
                appEntityData, jsonRequest, new GetBarberParser());
    }

    @Override
    public Observable<List<String>> getDateEntity(AppEntityData appEntityData, String salonId,
                                                  String treatmentId, String barberId, String from, String to) {
        GetDateRequestData requestEntity = new GetDateRequestData();
        requestEntity.setAppKey(appEntityData.getAppKey());
        requestEntity.setDeviceKey(appEntityData.getDeviceKey());
        requestEntity.setSalonId(salonId);
        requestEntity.setTreatmentId(treatmentId);
        requestEntity.setBarberId(barberId);
        // from and to are copied through as given. No parsing or range check is done here, so an
        // inverted or empty range reaches the server untouched.
        requestEntity.setFrom(from);
        requestEntity.setTo(to);

        final String jsonRequest = this.mGson.toJson(requestEntity);

        return this.mRestApi.getDate(
                appEntityData, jsonRequest, new GetDateParser());
    }

    @Override
    public Observable<List<SlotData>> getSlotEntity(AppEntityData appEntityData, String salonId,
                                                    String treatmentId, String barberId, String date) {
        GetSlotRequestData requestEntity = new GetSlotRequestData();
        requestEntity.setAppKey(appEntityData.getAppKey());
        requestEntity.setDeviceKey(appEntityData.getDeviceKey());
        requestEntity.setSalonId(salonId);
        requestEntity.setTreatmentId(treatmentId);
        requestEntity.setBarberId(barberId);
        // The slot request fixes a single date instead of the from/to range used by getDateEntity.
        requestEntity.setDate(date);

        final String jsonRequest = this.mGson.toJson(requestEntity);

        return this.mRestApi.getSlot(
                appEntityData, jsonRequest, new GetSlotParser());
    }

    @Override
    public Observable<String> newAppointment(AppEntityData appEntityData, String salonId,
                                             SlotData slotData, String firstName,
                                             String middleName, String lastName, String mobile, int gender,
                                             String email, boolean forSomeoneElse, String childFirstName,
                                             String childMiddleName, String childLastName, String childMobile,
                                             int childGender, String comment, boolean newCustomer,
                                             boolean signup, String password, boolean signUpToNewsletter) {

        // The appointment request carries the chosen SlotData object as a nested value, which Gson
        // serializes along with the customer, child and sign-up fields.
        NewAppointmentRequestData requestEntity = new NewAppointmentRequestData();
        requestEntity.setAppKey(appEntityData.getAppKey());
        requestEntity.setSalonId(salonId);
        requestEntity.setSlot(slotData);
        requestEntity.setFirstName(firstName);
        requestEntity.setLastName(lastName);
        requestEntity.setMiddleName(middleName);
        requestEntity.setMobile(mobile);
        requestEntity.setGender(gender);
        requestEntity.setEmail(email);
        requestEntity.setForSomeoneElse(forSomeoneElse);
        requestEntity.setChildFirstName(childFirstName);
        requestEntity.setChildLastName(childLastName);
        requestEntity.setChildMobile(childMobile);
        requestEntity.setChildGender(childGender);
        requestEntity.setComment(comment);
        requestEntity.setNewCustomer(newCustomer);
        requestEntity.setSignUp(signup);
        // The password is placed in the request object and ends up in the JSON string like every
        // other field.
        requestEntity.setPassword(password);
        requestEntity.setSignUpToNewsletter(signUpToNewsletter);

        final String jsonRequest = this.mGson.toJson(requestEntity);

        // The result comes back as a single String from NewAppointmentParser rather than as a
        // list.
        return this.mRestApi.newAppointment(
                appEntityData, jsonRequest, new NewAppointmentParser());
    }
}
