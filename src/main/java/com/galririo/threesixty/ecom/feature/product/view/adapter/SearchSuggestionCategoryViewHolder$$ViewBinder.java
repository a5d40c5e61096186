/*
 * Assigns the suggestion text view and the open-category icon of a
 * SearchSuggestionCategoryViewHolder from its item view, and nulls both on unbind; both ids must
 * exist in the row layout or findRequiredView fails.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SearchSuggestionCategoryViewHolder$$ViewBinder<T extends SearchSuggestionCategoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSuggestion, "field 'tvSuggestion'");
    target.tvSuggestion = finder.castView(view, R.id.tvSuggestion, "field 'tvSuggestion'");
    // The icon is the one that bind shows for category rows and hides for strings.
    view = finder.findRequiredView(source, R.id.imvOpenCategory, "field 'imvOpenCategory'");
    target.imvOpenCategory = finder.castView(view, R.id.imvOpenCategory, "field 'imvOpenCategory'");
  }

  @Override public void unbind(T target) {
    target.tvSuggestion = null;
    target.imvOpenCategory = null;
  }
}
