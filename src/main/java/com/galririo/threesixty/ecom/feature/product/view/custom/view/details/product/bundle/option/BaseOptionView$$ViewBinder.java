/*
 * Connects the base option view's root and title fields to views found in its inflated layout, and
 * sets both back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BaseOptionView$$ViewBinder<T extends BaseOptionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a layout lacking either id makes binding fail with the given
    // field description.
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvTitle = null;
  }
}
