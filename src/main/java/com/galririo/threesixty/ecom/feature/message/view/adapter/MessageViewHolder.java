/*
 * Holds one message row's views and wires them to the adapter's shared listeners when it is
 * constructed. Each clickable view and the swipe layout is tagged with the holder, so a listener
 * recovers the row and its messageModel from whatever view fired.
 */
package com.galririo.threesixty.ecom.feature.message.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the adapter on every bind; the click listeners read it to learn which message a tap
     * belongs to.
     */
    public MessageModel messageModel;

    @Bind(R.id.swipe)
    public SwipeLayout swipeLayout;

    @Bind(R.id.boxMessage)
    public View boxMessage;

    @Bind(R.id.tvMessageContent)
    public TextView tvMessageContent;
    @Bind(R.id.tvTimeStamp)
    public TextView tvTimeStamp;

    @Bind(R.id.imvOpen)
    public ImageView imvOpen;

    @Bind(R.id.layout_delete)
    public View layoutDelete;
    @Bind(R.id.imvDelete)
    public ImageView imvDelete;

    public int position;

    public MessageViewHolder(View itemView,
                             View.OnClickListener onClickShowDetails,
                             View.OnClickListener onDeleteClick,
                             SimpleSwipeListener simpleSwipeListener) {
        super(itemView);

        try {
            ButterKnife.bind(this, itemView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // LayDown keeps the delete area fixed underneath while the message surface slides over it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        boxMessage.setOnClickListener(onClickShowDetails);
        boxMessage.setTag(this);

        // The swipe listener reaches the adapter's open and close handling, which reads this tag
        // to find the holder.
        swipeLayout.addSwipeListener(simpleSwipeListener);
        swipeLayout.setTag(this);

        imvDelete.setOnClickListener(onDeleteClick);
        imvDelete.setTag(this);
        // Tapping either the delete area or its icon runs the same delete listener, which reads
        // the holder from whichever view was tapped.
        layoutDelete.setOnClickListener(onDeleteClick);
        layoutDelete.setTag(this);

        itemView.setTag(this);
    }
}
