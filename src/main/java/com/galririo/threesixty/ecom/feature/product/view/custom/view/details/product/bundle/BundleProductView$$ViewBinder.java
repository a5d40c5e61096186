/*
 * Binds the two option containers of a BundleProductView by id, casting each to its field's type.
 * Both views are required, so a layout missing either id fails during bind. unbind sets both
 * fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BundleProductView$$ViewBinder<T extends BundleProductView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxBundleOption, "field 'boxBundleOption'");
    target.boxBundleOption = finder.castView(view, R.id.boxBundleOption, "field 'boxBundleOption'");
    view = finder.findRequiredView(source, R.id.boxCustomOption, "field 'boxCustomOption'");
    target.boxCustomOption = finder.castView(view, R.id.boxCustomOption, "field 'boxCustomOption'");
  }

  @Override
  public void unbind(T target) {
    target.boxBundleOption = null;
    target.boxCustomOption = null;
  }
}
