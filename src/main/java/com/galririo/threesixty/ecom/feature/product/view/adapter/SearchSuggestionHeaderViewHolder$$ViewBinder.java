/*
 * Assigns and clears the single title view of a SearchSuggestionHeaderViewHolder; a row layout
 * without the tvHeader id makes findRequiredView fail.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SearchSuggestionHeaderViewHolder$$ViewBinder<T extends SearchSuggestionHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'");
    target.tvHeader = finder.castView(view, R.id.tvHeader, "field 'tvHeader'");
  }

  /**
   * Called on unbind so the holder stops referring to the view.
   */
  @Override public void unbind(T target) {
    target.tvHeader = null;
  }
}
