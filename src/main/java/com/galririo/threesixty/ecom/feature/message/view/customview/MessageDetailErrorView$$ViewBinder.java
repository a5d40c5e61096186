/*
 * Binds MessageDetailErrorView's tvError field to the TextView with id tvError, failing at bind
 * time if that id is missing or is not a TextView, and clears the field on unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageDetailErrorView$$ViewBinder<T extends MessageDetailErrorView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = finder.<TextView>castView(view, R.id.tvError, "field 'tvError'");
  }

  @Override public void unbind(T target) {
    target.tvError = null;
  }
}
