/*
 * Adds no methods to LoadDataView; BarberBookingFragment implements it as the view for its screen.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface BarberBookingView extends LoadDataView {
}
