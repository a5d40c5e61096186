/*
 * Binds the three views of a MessageBarView: viewWrapper is assigned as a plain View with no cast,
 * while tvTitle and tvMessage are looked up as required views and cast to the fields' TextView
 * type; unbind sets all three back to null.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageBarView$$ViewBinder<T extends MessageBarView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.viewWrapper = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
  }

  @Override
  public void unbind(T target) {
    target.viewWrapper = null;
    target.tvTitle = null;
    target.tvMessage = null;
  }
}
