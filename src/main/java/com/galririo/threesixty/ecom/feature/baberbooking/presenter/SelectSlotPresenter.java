/*
 * Presenter contract for picking a time slot. getSlot takes salon, treatment and barber ids and a
 * date string, and each can also be set on its own.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectSlotView;

public interface SelectSlotPresenter extends Presenter<SelectSlotView> {

    void getSlot(String salonId, String treatmentId, String barberId, String date);
    void setSalonId(String salonId);
    void setTreatmentId(String treatmentId);
    void setBarberId(String barberId);
    void setDate(String date);
}
