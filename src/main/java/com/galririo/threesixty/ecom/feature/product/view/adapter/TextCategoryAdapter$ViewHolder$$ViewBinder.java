/*
 * Connects TextCategoryAdapter.ViewHolder.tvName to the TextView with id selected_category_name. A
 * missing view makes findRequiredView fail with a message naming the field, and unbind clears the
 * field again.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TextCategoryAdapter$ViewHolder$$ViewBinder<T extends TextCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.selected_category_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.selected_category_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
