/*
 * Binds the select-catalogue dialog's sub-category list to its rcvSubCategories field, casting it
 * to the field's type, and unbind clears that field. The layout must contain the id, or binding
 * fails.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectCatalogueFragment$$ViewBinder<T extends SelectCatalogueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvSubCategories, "field 'rcvSubCategories'");
    target.rcvSubCategories = finder.castView(view, R.id.rcvSubCategories, "field 'rcvSubCategories'");
  }

  @Override public void unbind(T target) {
    target.rcvSubCategories = null;
  }
}
