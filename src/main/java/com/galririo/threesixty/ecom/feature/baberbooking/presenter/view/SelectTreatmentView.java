/*
 * Adds one callback to LoadDataView that hands over a list of TreatmentModel entries for display.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.List;

public interface SelectTreatmentView extends LoadDataView {

    void renderList(List<TreatmentModel> items);

}
