package com.galririo.threesixty.ecom.events.message;

import com.galririo.threesixty.ecom.events.BaseEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * The int passed to the constructor picks one of the constants below; non-negative values update
 * the panel and negative ones show alerts.
 */
public class MessageEvent extends BaseEvent {

  // events that update panel

  /**
   * Update unread message besides the hamburger button
   */
  public static final int UPDATE_UNREAD_MESSAGE_COUNT = 0;

  /**
   * Update message detail with data in message list
   */
  public static final int FROM_MESSAGE_LIST_TO_MESSAGE_DETAIL = 1;

  /**
   * Open the default web browser with the message link
   */
  public static final int FROM_MESSAGE_LINK = 2;

  /**
   * Close the navigation drawer
   */
  public static final int CLOSE_NAV_DRAWER = 3;

  // events that show alerts

  /**
   * Cannot open the link given by the message
   */
  public static final int OPEN_MESSAGE_LINK_FAILED = -1;

  /**
   * Alert code like OPEN_MESSAGE_LINK_FAILED; keep new alert codes negative to stay apart from
   * panel updates.
   */
  public static final int OPEN_MESSAGE_LIGHTSPEED_FAILED = -2;

  /**
   * Only set through the setter, so it is null for events such as CLOSE_NAV_DRAWER unless a sender
   * fills it.
   */
  private MessageModel messageModel;

  public MessageEvent(int event) {
    super(event);
  }

  public MessageModel getMessageModel() {
    return messageModel;
  }

  public void setMessageModel(MessageModel messageModel) {
    this.messageModel = messageModel;
  }
}
