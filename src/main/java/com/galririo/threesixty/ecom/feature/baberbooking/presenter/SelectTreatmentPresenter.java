/*
 * Presenter contract for picking a treatment. getTreatments takes a barber id, and the salon id is
 * set separately.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectTreatmentView;

public interface SelectTreatmentPresenter extends Presenter<SelectTreatmentView> {

    void getTreatments(String barberId);
    void setSalonId(String salonId);
}
