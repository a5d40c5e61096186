/*
 * Adds one callback to LoadDataView that hands over a list of DateDisplayModel entries for
 * display.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;

import java.util.List;

public interface SelectDateView extends LoadDataView {

    void renderDate(List<DateDisplayModel> items);

}
