/*
 * Connects the small price layout's vertical price boxes and show-price text to a
 * SmallPriceViewBuilder's fields. bind finds each required view by id, casts it to the field's
 * type and stores it, then attaches a debouncing click listener that calls onClickShowPrice.
 * unbind nulls those six fields, after which the target needs a fresh bind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

// Generated code from Butter Knife. Do not modify!
public class SmallPriceViewBuilder$$ViewBinder<T extends SmallPriceViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if the id is missing. castView throws if
    // the found view has a different type.
    view = finder.findRequiredView(source, R.id.boxBase, "field 'boxBase'");
    target.boxBase = finder.castView(view, R.id.boxBase, "field 'boxBase'");
    view = finder.findRequiredView(source, R.id.boxStartingAtVertical, "field 'boxStartingAtVertical'");
    target.boxStartingAtVertical = finder.castView(view, R.id.boxStartingAtVertical, "field 'boxStartingAtVertical'");
    view = finder.findRequiredView(source, R.id.boxSpecialVertical, "field 'boxSpecialVertical'");
    target.boxSpecialVertical = finder.castView(view, R.id.boxSpecialVertical, "field 'boxSpecialVertical'");
    view = finder.findRequiredView(source, R.id.boxFromTo, "field 'boxFromTo'");
    target.boxFromTo = finder.castView(view, R.id.boxFromTo, "field 'boxFromTo'");
    view = finder.findRequiredView(source, R.id.boxAsLowAsVertical, "field 'boxAsLowAsVertical'");
    target.boxAsLowAsVertical = finder.castView(view, R.id.boxAsLowAsVertical, "field 'boxAsLowAsVertical'");
    view = finder.findRequiredView(source, R.id.tvShowPrice, "field 'tvShowPrice' and method 'onClickShowPrice'");
    target.tvShowPrice = finder.castView(view, R.id.tvShowPrice, "field 'tvShowPrice'");
    // A rapid double tap reaches onClickShowPrice once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowPrice();
      }
    });
  }

  /**
   * The display methods dereference these fields, so calling them after unbind fails until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.boxBase = null;
    target.boxStartingAtVertical = null;
    target.boxSpecialVertical = null;
    target.boxFromTo = null;
    target.boxAsLowAsVertical = null;
    target.tvShowPrice = null;
  }
}
