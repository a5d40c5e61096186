/*
 * Callback that passes on the date model the user picked.
 */
package com.galririo.threesixty.ecom.view.listener;

import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;

public interface OnDateSelectListener {

    void onItemSelected(DateDisplayModel dateDisplayModel);

}
