/*
 * ButterKnife binder for MessageCartItemView. bind looks up the three view ids in the inflated
 * source and stores them in the target's fields. unbind clears those fields, so the fields can
 * only be used between the two calls.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageCartItemView$$ViewBinder<T extends MessageCartItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, so the item layout must
    // define all three ids; the quoted string names the field in that failure.
    view = finder.findRequiredView(source, R.id.imvMessage, "field 'imvMessage'");
    target.imvMessage = finder.castView(view, R.id.imvMessage, "field 'imvMessage'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.boxMessageRight, "field 'boxMessageRight'");
    target.boxMessageRight = finder.castView(view, R.id.boxMessageRight, "field 'boxMessageRight'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the views, so none of them can be used
    // after unbinding.
    target.imvMessage = null;
    target.tvMessage = null;
    target.boxMessageRight = null;
  }
}
