/*
 * Adds one callback to LoadDataView that hands over a list of SlotModel entries for display.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

import java.util.List;

public interface SelectSlotView extends LoadDataView {

    void renderList(List<SlotModel> items);

}
