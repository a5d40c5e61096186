/*
 * Callback that passes on the time slot model the user picked.
 */
package com.galririo.threesixty.ecom.view.listener;

import com.galririo.threesixty.ecom.model.barber.SlotModel;

public interface OnTimeSelectListener {

    void onItemSelected(SlotModel slotModel);
}
