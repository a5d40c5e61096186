package com.galririo.threesixty.ecom.view.custom.recycleview;

/**
 * Touch events a list row reports to its adapter.
 */
public class ItemTouchListener {

    /**
     * The outer class holds no state; it only groups this callback.
     */
    public interface Callback {
        /**
         * The row at this adapter position was swiped away.
         */
        void onSwipeToDismiss(int position);
    }
}
