/*
 * Carries a navigation menu action as four or five strings: module name, module ID, action module
 * type, action-for type and an optional web link. Receivers read them through getters, and every
 * field also has a setter, so whoever holds the event can change any value before it is handled.
 */
package com.galririo.threesixty.ecom.events.leftmenu;

import com.galririo.threesixty.ecom.events.BaseBusEvent;

/**
 * This event to trigger you when user click some action on navigation
 * For example: click on "My account just view in navigation"
 */

public class OnMenuActionEvent extends BaseBusEvent {

  private String moduleName;

  private String moduleID;

  private String actionModuleType;

  private String actionForType;
  /**
   * Filled only by the five-argument constructor or by setWebLink.
   */
  private String webLink;

  /**
   * No argument is checked, so null or empty strings are stored as given.
   */
  public OnMenuActionEvent(String moduleName,
                           String moduleID,
                           String actionModuleType,
                           String actionForType,
                           String webLink) {
    this.moduleName = moduleName;
    this.moduleID = moduleID;
    this.actionModuleType = actionModuleType;
    this.actionForType = actionForType;
    this.webLink = webLink;
  }

  /**
   * This form leaves webLink null, so getWebLink returns null unless setWebLink is called later.
   */
  public OnMenuActionEvent(String moduleName,
                           String moduleID,
                           String actionModuleType,
                           String actionForType) {
    this.moduleName = moduleName;
    this.moduleID = moduleID;
    this.actionModuleType = actionModuleType;
    this.actionForType = actionForType;
  }

  public String getModuleName() {
    return moduleName;
  }

  public String getModuleID() {
    return moduleID;
  }

  public String getActionModuleType() {
    return actionModuleType;
  }

  public String getActionForType() {
    return actionForType;
  }

  public String getWebLink() {
    return webLink;
  }

  public void setWebLink(String webLink) {
    this.webLink = webLink;
  }

  public void setActionForType(String actionForType) {
    this.actionForType = actionForType;
  }

  public void setActionModuleType(String actionModuleType) {
    this.actionModuleType = actionModuleType;
  }

  public void setModuleID(String moduleID) {
    this.moduleID = moduleID;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }
}
