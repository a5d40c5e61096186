/*
 * Declares presenter operations for MessageListView: load the message list, and mark as read or
 * delete one message by its id.
 */
package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;

public interface MessageListPresenter extends Presenter<MessageListView> {

    void loadMessageList();

    void markMessageAsRead(long id);

    void deleteMessage(long id);

}
