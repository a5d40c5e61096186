/*
 * Wires SimpleWebActivity's views for ButterKnife. bind first lets the base binder fill the
 * inherited fields, then looks up the title text view and hooks the close image to onCloseClick
 * through a debouncing listener that filters rapid repeat taps. unbind lets the base class clear
 * its fields and then nulls the title reference.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class SimpleWebActivity$$ViewBinder<T extends SimpleWebActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCloseClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
  }
}
