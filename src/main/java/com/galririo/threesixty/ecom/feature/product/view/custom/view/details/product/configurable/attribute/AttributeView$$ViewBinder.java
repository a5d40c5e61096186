/*
 * Binds AttributeView's root view, title text and spinner into its fields, and unbind nulls all
 * three. Note that the spnAttribute field is filled from the spnOption id. Each lookup fails if
 * the id is missing, and the root is assigned as a plain View without a cast.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AttributeView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.AttributeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.spnOption, "field 'spnAttribute'");
    target.spnAttribute = finder.castView(view, R.id.spnOption, "field 'spnAttribute'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvTitle = null;
    target.spnAttribute = null;
  }
}
