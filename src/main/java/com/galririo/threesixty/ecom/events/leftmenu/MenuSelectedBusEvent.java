/*
 * Carries the MenuItemModel of a navigation drawer selection plus a flag telling whether it came
 * from a home screen item; both can be changed through setters.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

/**
 * This event to trigger you when user click 1 item on navigation drawer
 */

public class MenuSelectedBusEvent extends BaseBusEvent {

  private MenuItemModel menuItemModel;

  private boolean onHomeScreenItemClicked;

  public MenuSelectedBusEvent(MenuItemModel menuItemModel) {
    this.menuItemModel = menuItemModel;
    // The constructor always clears the flag, so a sender for a home screen click must call
    // setOnHomeScreenItemClicked(true) after building the event.
    this.onHomeScreenItemClicked = false;
  }

  public MenuItemModel getMenuItemModel() {
    return menuItemModel;
  }

  public void setMenuItemModel(MenuItemModel menuItemModel) {
    this.menuItemModel = menuItemModel;
  }

  public boolean isOnHomeScreenItemClicked() {
    return onHomeScreenItemClicked;
  }

  public void setOnHomeScreenItemClicked(boolean onHomeScreenItemClicked) {
    this.onHomeScreenItemClicked = onHomeScreenItemClicked;
  }
}
