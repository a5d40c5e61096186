/*
 * Binds the two container views of ConfigurableProductView from the layout into its boxAttribute
 * and boxCustomOption fields, and unbind sets both fields back to null. findRequiredView fails if
 * either id is absent from source, and castView converts the found view to the field's declared
 * type.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * The target's fields are package-private, so this binder in the same package can assign them
 * directly.
 */
public class ConfigurableProductView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.ConfigurableProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxAttribute, "field 'boxAttribute'");
    target.boxAttribute = finder.castView(view, R.id.boxAttribute, "field 'boxAttribute'");
    view = finder.findRequiredView(source, R.id.boxCustomOption, "field 'boxCustomOption'");
    target.boxCustomOption = finder.castView(view, R.id.boxCustomOption, "field 'boxCustomOption'");
  }

  @Override public void unbind(T target) {
    target.boxAttribute = null;
    target.boxCustomOption = null;
  }
}
