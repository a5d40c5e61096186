/*
 * Callback through which a date list reports the chosen DateDisplayModel.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;

public interface OnDateSelectListener {

    void onItemSelected(DateDisplayModel model);
}
