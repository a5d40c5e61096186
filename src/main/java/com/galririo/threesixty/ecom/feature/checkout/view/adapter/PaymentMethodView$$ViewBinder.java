/*
 * Binds PaymentMethodView's viewRoot field to the R.id.viewRoot container, cast to LinearLayout,
 * and nulls it on unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PaymentMethodView$$ViewBinder<T extends PaymentMethodView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
