/*
 * Presenter contract for picking a barber. getBarber takes the salon and treatment ids directly,
 * and the setters accept them one at a time.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectBarberView;

public interface SelectBarberPresenter extends Presenter<SelectBarberView> {

    void getBarber(String salonId, String treatmentId);
    void setSalonId(String salonId);
    void setTreatmentId(String treatmentId);
}
