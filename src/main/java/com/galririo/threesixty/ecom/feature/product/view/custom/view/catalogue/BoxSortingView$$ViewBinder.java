/*
 * Binds the sorting summary's label text and direction icon by id into BoxSortingView's fields and
 * clears both fields on unbind. Binding fails if either id is absent from source, and no click
 * handling is attached here.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxSortingView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSelectedValue, "field 'tvSelectedValue'");
    target.tvSelectedValue = finder.castView(view, R.id.tvSelectedValue, "field 'tvSelectedValue'");
    view = finder.findRequiredView(source, R.id.imvSort, "field 'imvSort'");
    target.imvSort = finder.castView(view, R.id.imvSort, "field 'imvSort'");
  }

  @Override public void unbind(T target) {
    target.tvSelectedValue = null;
    target.imvSort = null;
  }
}
