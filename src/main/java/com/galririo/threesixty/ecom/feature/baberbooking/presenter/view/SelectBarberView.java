/*
 * Adds one callback to LoadDataView that hands over a list of BarberModel items for display.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.BarberModel;

import java.util.List;

public interface SelectBarberView extends LoadDataView {

    void renderList(List<BarberModel> items);

}
