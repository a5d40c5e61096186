/*
 * Attaches the two views of a sorting-option row to a ViewHolder. bind looks up each id in the
 * row, fails if the id is absent, and casts the view into the matching field. unbind clears both
 * fields so the holder drops its views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SortingOptionAdapterV2$ViewHolder$$ViewBinder<T extends SortingOptionAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvSelect, "field 'imvSelect'");
    target.imvSelect = finder.castView(view, R.id.imvSelect, "field 'imvSelect'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.imvSelect = null;
    target.tvTitle = null;
  }
}
