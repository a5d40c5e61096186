/*
 * Holds in its public views field which BackedViews screen a back press concerns; the field starts
 * null.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.events.common.BackedViews;

import org.greenrobot.eventbus.EventBus;

public class BackPressedEvent extends EventBus {

    public BackedViews views;

}
