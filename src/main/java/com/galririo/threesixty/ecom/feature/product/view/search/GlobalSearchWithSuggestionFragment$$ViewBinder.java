/*
 * Connects the search fragment's layout views to its fields and wires their events. bind looks up
 * each required view in source, casts it where the field has a specific type, and attaches click
 * and text listeners that call back into the fragment. unbind clears the same fields again, so the
 * fields are only usable between the two calls.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GlobalSearchWithSuggestionFragment$$ViewBinder<T extends GlobalSearchWithSuggestionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every listed id must exist in the inflated layout; fields typed as plain View
    // take the result without a cast.
    view = finder.findRequiredView(source, R.id.boxHeader, "field 'boxHeader'");
    target.boxHeader = view;
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearchIcon'");
    // castView converts the found view to the field's declared type, here ImageView, and reports
    // the quoted field if the view has a different type.
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onAfterTextChanged'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    target.imvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearKeyword();
      }
    });
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'boxShoppingCart'");
    target.boxShoppingCart = view;
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.tvNoRecent, "field 'tvNoRecent'");
    target.tvNoRecent = finder.castView(view, R.id.tvNoRecent, "field 'tvNoRecent'");
    view = finder.findRequiredView(source, R.id.boxSuggestion, "field 'boxSuggestion'");
    target.boxSuggestion = view;
  }

  @Override
  public void unbind(T target) {
    target.boxHeader = null;
    target.imvSearch = null;
    target.edtSearch = null;
    target.rvProduct = null;
    target.imvClear = null;
    target.boxShoppingCart = null;
    target.imvShoppingCart = null;
    target.tvShoppingCartCount = null;
    target.tvNoRecent = null;
    target.boxSuggestion = null;
  }
}
