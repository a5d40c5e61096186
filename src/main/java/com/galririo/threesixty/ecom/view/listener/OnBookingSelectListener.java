/*
 * This interface declares no methods, so implementers take on no callbacks.
 */
package com.galririo.threesixty.ecom.view.listener;

public interface OnBookingSelectListener {

}
