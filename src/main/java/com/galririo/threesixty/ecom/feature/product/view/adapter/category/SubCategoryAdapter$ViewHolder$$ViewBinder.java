/*
 * Fills the icon and title fields of a SubCategoryAdapter.ViewHolder from its item view when bind
 * runs, and sets both back to null in unbind. A missing view or a type mismatch makes
 * findRequiredView or castView fail with the quoted field name.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.category;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SubCategoryAdapter$ViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.adapter.category.SubCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvCategory, "field 'imvCategory'");
    target.imvCategory = finder.castView(view, R.id.imvCategory, "field 'imvCategory'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.imvCategory = null;
    target.tvTitle = null;
  }
}
