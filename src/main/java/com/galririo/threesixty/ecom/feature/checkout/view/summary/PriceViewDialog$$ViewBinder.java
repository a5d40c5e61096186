/*
 * Wires a PriceViewDialog to its layout. bind looks up the required price container and stores it
 * in the dialog's field, then attaches debounced click listeners on the top and content views that
 * call back into the dialog. unbind clears only the field and leaves the listeners attached.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class PriceViewDialog$$ViewBinder<T extends PriceViewDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the binding in that failure message.
    view = finder.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.layoutPrice, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.viewTop, "method 'onTopClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewContent, "method 'onLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.layoutPrice = null;
  }
}
