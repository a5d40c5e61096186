/*
 * Binds MessageModel rows into swipe-to-reveal-delete items and reports deletions and taps to a
 * Callback. Every view holder is created with the same three listeners from this adapter, and the
 * views carry their holder as a tag, which is how each listener finds its row. mMessageViewHolders
 * tracks rows that are currently open, matched by adapter position, so opening one row closes the
 * others and tapping a row closes them all. A delete removes the item locally first and only then
 * hands the removed model to the callback.
 */
package com.galririo.threesixty.ecom.feature.message.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerSwipeAdapter<MessageViewHolder> {

    /**
     * Gives the swipe library its own record of which layouts are open; bindView in
     * onBindViewHolder ties each recycled row to it.
     */
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    private Context mContext;

    private List<MessageModel> mItems = new ArrayList<>();
    /**
     * Only open rows: addHolder records a row when it opens and onClosed drops it when it closes,
     * both matching by adapter position rather than object identity.
     */
    private List<MessageViewHolder> mMessageViewHolders = new ArrayList<>();

    private Callback mCallback;

    public MessageAdapter(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_message_list_item, parent, false);
        return new MessageViewHolder(v, onClickToOpenMessage, onDeleteClick, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder viewHolder, int position) {
        // A recycled holder may still be swiped open, so it is closed without animation or
        // listener notification; because onClosed does not run, the open icon is reset by hand.
        viewHolder.swipeLayout.close(false, false);
        viewHolder.imvOpen.setVisibility(View.VISIBLE);

        MessageModel message = mItems.get(position);
        viewHolder.messageModel = message;
        viewHolder.tvMessageContent.setText(message.getBody());
        // isStatus true is shown as read in normal weight, false as unread in bold.
        if (message.isStatus()) {
            viewHolder.tvMessageContent.setTypeface(null, Typeface.NORMAL);
        } else {
            viewHolder.tvMessageContent.setTypeface(null, Typeface.BOLD);
        }
        viewHolder.tvTimeStamp.setText(message.getDisplayTime());

        mItemManger.bindView(viewHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return (null != mItems ? mItems.size() : 0);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public List<MessageModel> getItems() {
        return mItems;
    }

    /**
     * Refills the existing list in place, so a list obtained from getItems stays the same object;
     * with null data the list is only cleared and no change is notified.
     */
    public void notifyDataSetChanged(List<MessageModel> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (data != null) {
            mItems.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Runs when a row finishes opening: hides its open icon, closes every other tracked row, then
     * records this row as open.
     */
    private synchronized void onOpened(SwipeLayout swipeLayout) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) swipeLayout.getTag();
        messageViewHolder.imvOpen.setVisibility(View.INVISIBLE);
        closeAnotherHolder(swipeLayout);
        addHolder(swipeLayout);
    }

    private void onClosed(SwipeLayout swipeLayout) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) swipeLayout.getTag();
        messageViewHolder.imvOpen.setVisibility(View.VISIBLE);
        // A row that was never recorded gives -1, and nothing is removed.
        int index = getIndex(swipeLayout);
        if (index != -1) {
            mMessageViewHolders.remove(index);
        }
    }

    private void closeAnotherHolder(SwipeLayout swipeLayout) {
        MessageViewHolder holder = (MessageViewHolder) swipeLayout.getTag();
        for (MessageViewHolder cm : mMessageViewHolders) {
            // The row that just opened is recognised by its adapter position and left alone; every
            // other tracked row is closed with animation.
            if (cm.getAdapterPosition() != holder.getAdapterPosition()) {
                cm.swipeLayout.close(true, false);
            }
        }
    }

    private void closeAllHolder() {
        for (MessageViewHolder cm : mMessageViewHolders) {
            cm.swipeLayout.close(true, false);
        }
    }

    private void addHolder(SwipeLayout swipeLayout) {
        MessageViewHolder holder = (MessageViewHolder) swipeLayout.getTag();
        // Overwriting at an existing index stops a recycled holder that now sits at a tracked
        // position from being added a second time.
        int index = getIndex(swipeLayout);
        if (index == -1) {
            mMessageViewHolders.add(holder);
        } else {
            mMessageViewHolders.set(index, holder);
        }
    }

    /**
     * Linear scan that returns the first tracked holder with the same adapter position, or -1; for
     * example, with holders at positions 2 and 5 tracked, a layout at position 5 gives 1.
     */
    private int getIndex(SwipeLayout swipeLayout) {
        MessageViewHolder holder = (MessageViewHolder) swipeLayout.getTag();
        for (int i = 0; i < mMessageViewHolders.size(); i++) {
            MessageViewHolder temp = mMessageViewHolders.get(i);
            if (temp.getAdapterPosition() == holder.getAdapterPosition()) {
                return i;
            }
        }
        return -1;
    }

    SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {

        @Override
        public synchronized void onOpen(SwipeLayout swipeLayout) {
            onOpened(swipeLayout);
        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            onClosed(swipeLayout);
        }
    };

    View.OnClickListener onDeleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            delete(view);
        }
    };

    private View.OnClickListener onClickToOpenMessage = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Open rows are closed before navigating, so no revealed delete area is left behind.
            closeAllHolder();
            if (mCallback != null) {
                // boxMessage is tagged with its holder, so the tapped view leads straight to the
                // row's model.
                MessageViewHolder holder = (MessageViewHolder) view.getTag();
                MessageModel product = holder.messageModel;
                mCallback.onViewMessageDetails(product);
            }
        }
    };

    final synchronized void delete(View v) {
        MessageViewHolder holder = (MessageViewHolder) v.getTag();
        // Guards against a stale position after a rapid second tap. The adapter position is read
        // once; a holder that was already removed reports no position and is skipped.
        int position = holder.getAdapterPosition();
        if (position >= 0 && mItems.size() > position) {
            // The layout leaves the library's open set before the item is removed; then the
            // removal and the shift of later rows are notified, every item is closed, and onClosed
            // drops the row from mMessageViewHolders.
            mItemManger.removeShownLayouts(holder.swipeLayout);
            mItems.remove(position);
            notifyItemRemoved(position);
            // Rebinds from the removed position onward so later rows pick up their new positions;
            // deleting position 2 of 6 leaves 5 items and calls this with (2, 5).
            notifyItemRangeChanged(position, mItems.size());
            mItemManger.closeAllItems();
            onClosed(holder.swipeLayout);

            // The model comes from the holder, not from mItems, because its entry was removed
            // above.
            mCallback.onRemoveMessage(holder.messageModel);
        }
    }

    /**
     * Implemented by the hosting screen; onRemoveMessage fires only after the row is already gone
     * from the adapter.
     */
    public interface Callback {
        void onRemoveMessage(MessageModel messageModel);

        void onViewMessageDetails(MessageModel messageModel);
    }
}
