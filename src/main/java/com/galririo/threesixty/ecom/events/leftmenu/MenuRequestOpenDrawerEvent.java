package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * You will receive this event when there is an action that you want to open drawer
 * from your Activity
 */

public class MenuRequestOpenDrawerEvent extends BaseBusEvent {
}
