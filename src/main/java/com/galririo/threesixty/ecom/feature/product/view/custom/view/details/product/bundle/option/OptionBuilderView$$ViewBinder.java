/*
 * Binds the option builder's container from its inflated layout and clears it on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OptionBuilderView$$ViewBinder<T extends OptionBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id is rootView while the field is named viewRoot; binding fails if that view is
    // not a LinearLayout.
    view = finder.findRequiredView(source, R.id.rootView, "field 'viewRoot'");
    target.viewRoot = (LinearLayout) finder.castView(view, R.id.rootView, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
