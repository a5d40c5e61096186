/*
 * Shows the user's messages in a swipeable RecyclerView and passes list actions to an injected
 * presenter. setUpDagger injects the presenter and registers the fragment as its view, and initUI
 * builds the list with an adapter that calls back into this fragment. Each onResume asks the
 * presenter to reload, and the presenter answers through renderMessageList, showLoading,
 * hideLoading and showError. Deleting or opening a message goes from the adapter callback to the
 * presenter, and the presenter's success callbacks post unread-count events on the default
 * EventBus.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.feature.message.view.adapter.MessageAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageListFragment extends BaseFragment
        implements MessageListView, MessageAdapter.Callback {

    @Bind(R.id.viewContent)
    View viewContent;
    @Bind(R.id.viewEmpty)
    View viewEmpty;
    @Bind(R.id.rcvMessageList)
    RecyclerView rcvMessageList;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    MessageListPresenter mPresenter;

    /**
     * Null until initUI creates it; renderMessageList relies on it already being set.
     */
    MessageAdapter mAdapter;

    public static MessageListFragment newInstance() {
        Bundle args = new Bundle();
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again each time the fragment returns to
        // the foreground.
        mPresenter.loadMessageList();
        ((MessageActivity) getActivity()).enableNavDrawer();
    }

    @Override
    public void doOnBack() {
        // Restores the list toolbar and nav drawer only when the host is a MessageActivity; with
        // any other host nothing changes.
        if (getActivity() instanceof MessageActivity) {
            ((MessageActivity) getActivity()).setUpToolBarForMessageList();
            ((MessageActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first: mPresenter is null until inject fills it, and only then can
        // the fragment register itself as the view.
        getComponent(MessageComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns false, so this fragment does not take part as an EventBus subscriber; it only
        // posts events.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        ((MessageActivity) getActivity()).enableNavDrawer();

        rcvMessageList.setHasFixedSize(false);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryLayoutManager.setSmoothScrollbarEnabled(true);
        rcvMessageList.setLayoutManager(categoryLayoutManager);
        // The adapter gets this fragment as its Callback, so swipe-delete and tap-to-open come
        // back through onRemoveMessage and onViewMessageDetails.
        mAdapter = new MessageAdapter(getActivity(), this);
        // Multiple mode lets the swipe library keep more than one row open; the adapter itself
        // closes the other rows when one opens.
        mAdapter.setMode(Attributes.Mode.Multiple);
        rcvMessageList.setAdapter(mAdapter);
        rcvMessageList.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shopping_cart_divider)));

        if (getActivity() instanceof MessageActivity) {
            ((MessageActivity) getActivity()).setUpToolBarForMessageList();
        }
    }

    @Override
    public void renderMessageList(List<MessageModel> messageModels) {
        // Null and empty lists both show the empty view; in that branch the adapter keeps its
        // previous items, which stay hidden behind the GONE content view.
        if (messageModels != null && !messageModels.isEmpty()) {
            viewContent.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged(messageModels);
        } else {
            viewContent.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRemoveMessageSuccess() {
        // Asks the side menu to refresh its unread count.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT));
    }

    @Override
    public void onMarkMessageAsRead() {
        // Marking a message as read also changes the unread count, so the same event as a removal
        // is posted.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT));
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // The error goes to a dialog, so the list, empty view and content view keep their current
        // state.
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void onRemoveMessage(MessageModel messageModel) {
        // By this point the adapter has already removed the row; the presenter then deletes the
        // message by its id.
        mPresenter.deleteMessage(messageModel.getId());
    }

    @Override
    public void onViewMessageDetails(MessageModel messageModel) {
        // Marking as read and the navigation event are issued one after the other without waiting
        // for the presenter, so the detail screen opens whatever the outcome of the mark request.
        mPresenter.markMessageAsRead(messageModel.getId());

        // The event carries the tapped model so its receiver can show that message; it goes
        // through the base class's mEventBus rather than EventBus.getDefault().
        MessageEvent messageEvent = new MessageEvent(MessageEvent.FROM_MESSAGE_LIST_TO_MESSAGE_DETAIL);
        messageEvent.setMessageModel(messageModel);
        mEventBus.post(messageEvent);
    }
}
