/*
 * ButterKnife binder that looks up the boxMessage container for MessageCartView on bind, failing
 * if the id is missing, and clears the field on unbind.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageCartView$$ViewBinder<T extends MessageCartView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxMessage, "field 'boxMessage'");
    target.boxMessage = finder.castView(view, R.id.boxMessage, "field 'boxMessage'");
  }

  @Override
  public void unbind(T target) {
    target.boxMessage = null;
  }
}
