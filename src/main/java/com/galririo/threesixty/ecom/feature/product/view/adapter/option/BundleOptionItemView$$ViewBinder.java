/*
 * Connects BundleOptionItemView's two view fields to their views by resource id, and clears both
 * fields again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BundleOptionItemView$$ViewBinder<T extends BundleOptionItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The boxSelection field is looked up under the viewSelection id. The quoted description,
    // which ButterKnife puts in its error when the view is missing, uses the field name rather
    // than the id name.
    view = finder.findRequiredView(source, R.id.viewSelection, "field 'boxSelection'");
    target.boxSelection = finder.castView(view, R.id.viewSelection, "field 'boxSelection'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.boxSelection = null;
  }
}
