/*
 * Wires a GlobalSearchFragment to its layout: bind finds each view by id, casts it where the field
 * needs a narrower type, stores it on the fragment, then attaches listeners that forward text
 * edits and taps to the fragment's handlers. unbind sets the same eight fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GlobalSearchFragment$$ViewBinder<T extends GlobalSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is later cast to TextView for the watcher, so the layout's edtSearch view
    // must be a TextView subclass.
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onAfterTextChanged'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged forwards to the fragment; the other two callbacks are empty, so
      // onAfterTextChanged gets the whole Editable after each edit, including a setText from code.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearchIcon'");
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
    // Debounced, so repeated taps on the search icon in quick succession reach onClickSearchIcon
    // once.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                      View p0
              ) {
                target.onClickSearchIcon();
              }
            });
    view = finder.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    // imvClear is kept as a plain View, which is all the fragment needs to toggle its visibility.
    target.imvClear = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                      View p0
              ) {
                target.onClickClearKeyword();
              }
            });
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'boxShoppingCart'");
    target.boxShoppingCart = view;
    view = finder.findRequiredView(source, R.id.boxSearchBackground, "field 'boxSearchBackground'");
    target.boxSearchBackground = view;
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    // Tapping the cart icon goes to onClickShoppingCart, which closes this dialog and opens the
    // cart screen.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                      View p0
              ) {
                target.onClickShoppingCart();
              }
            });
    // The layout id tvCount fills the field named tvShoppingCartCount.
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Listeners attached in bind are left on the views; only the fragment's references are
    // dropped.
    target.edtSearch = null;
    target.imvSearch = null;
    target.imvClear = null;
    target.boxShoppingCart = null;
    target.boxSearchBackground = null;
    target.imvShoppingCart = null;
    target.tvShoppingCartCount = null;
    target.tvSearch = null;
  }
}
