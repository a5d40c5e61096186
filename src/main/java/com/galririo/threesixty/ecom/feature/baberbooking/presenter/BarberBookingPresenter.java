/*
 * Presenter contract for the barber booking view, offering a salon id load and a getter for that
 * id.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.BarberBookingView;

public interface BarberBookingPresenter extends Presenter<BarberBookingView> {

    void loadSalonId();
    String getSalonId();
}
