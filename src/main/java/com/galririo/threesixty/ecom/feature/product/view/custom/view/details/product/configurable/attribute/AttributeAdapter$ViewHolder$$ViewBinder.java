/*
 * Binds the tvName and tvPrice text views of an AttributeAdapter row into its ViewHolder and nulls
 * them on unbind. findRequiredView fails if either id is missing from the inflated row, and
 * castView gives each its field type.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AttributeAdapter$ViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.AttributeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
  }
}
