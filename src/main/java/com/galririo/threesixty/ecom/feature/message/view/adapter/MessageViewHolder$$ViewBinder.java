/*
 * Looks up the seven views of one message row and stores them on the holder, casting the swipe
 * layout, text and image views to their field types; unbind sets the same fields back to null.
 */
package com.galririo.threesixty.ecom.feature.message.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.adapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The swipe layout is read from R.id.swipe, the same id the adapter returns from
    // getSwipeLayoutResourceId.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.boxMessage, "field 'boxMessage'");
    target.boxMessage = view;
    view = finder.findRequiredView(source, R.id.tvMessageContent, "field 'tvMessageContent'");
    target.tvMessageContent = finder.castView(view, R.id.tvMessageContent, "field 'tvMessageContent'");
    view = finder.findRequiredView(source, R.id.tvTimeStamp, "field 'tvTimeStamp'");
    target.tvTimeStamp = finder.castView(view, R.id.tvTimeStamp, "field 'tvTimeStamp'");
    view = finder.findRequiredView(source, R.id.imvOpen, "field 'imvOpen'");
    target.imvOpen = finder.castView(view, R.id.imvOpen, "field 'imvOpen'");
    // Both the delete area and its icon are bound because the holder attaches the delete listener
    // to each of them.
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.layoutDelete = view;
    view = finder.findRequiredView(source, R.id.imvDelete, "field 'imvDelete'");
    target.imvDelete = finder.castView(view, R.id.imvDelete, "field 'imvDelete'");
  }

  @Override
  public void unbind(T target) {
    target.swipeLayout = null;
    target.boxMessage = null;
    target.tvMessageContent = null;
    target.tvTimeStamp = null;
    target.imvOpen = null;
    target.layoutDelete = null;
    target.imvDelete = null;
  }
}
