/*
 * Makes a GestureDetector report true for the lift that ends a single tap, which lets the adapters
 * tell a tap apart from pressing or dragging.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
