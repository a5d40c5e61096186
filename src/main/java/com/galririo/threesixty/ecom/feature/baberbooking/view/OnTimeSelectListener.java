/*
 * Callback through which a time list reports the chosen SlotModel.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.model.barber.SlotModel;

public interface OnTimeSelectListener {

    void onItemSelected(SlotModel model);
}
