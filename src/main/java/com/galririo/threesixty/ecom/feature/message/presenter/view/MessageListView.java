/*
 * Callbacks a message-list presenter calls on its view: render the loaded messages, and report
 * that a removal or a mark-as-read finished.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.List;

public interface MessageListView extends LoadDataView {

    void renderMessageList(List<MessageModel> messageModels);

    void onRemoveMessageSuccess();

    void onMarkMessageAsRead();
}
