/*
 * Callback reporting a ScrollView's new scroll offsets together with the previous ones.
 */
package com.galririo.threesixty.ecom.view.custom;

import android.widget.ScrollView;

public interface ScrollViewListener {

    void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
