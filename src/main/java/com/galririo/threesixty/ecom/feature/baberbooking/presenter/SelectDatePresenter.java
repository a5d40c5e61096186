/*
 * Presenter contract for picking a date. getDate takes salon, treatment and barber ids plus a
 * month and year as strings, and the setters accept the three ids one at a time.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectDateView;

public interface SelectDatePresenter extends Presenter<SelectDateView> {

    void getDate(String salonId,
            String treatmentId,
            String barberId,
            String month,
            String year);

    void setSalonId(String salonId);
    void setTreatmentId(String treatmentId);
    void setBarberId(String barberId);
}
