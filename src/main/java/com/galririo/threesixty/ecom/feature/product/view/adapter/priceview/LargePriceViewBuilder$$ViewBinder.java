/*
 * Connects the small price layout's child views to a SmallPriceViewBuilder's fields and releases
 * them again. bind finds each required view by id in the source, casts it to the field's type and
 * stores it on the target. It also puts a debouncing click listener on the show-price text, which
 * calls onClickShowPrice. unbind clears the same six fields, so they must be bound again before
 * the target is drawn.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

// Generated code from Butter Knife. Do not modify!
public class LargePriceViewBuilder$$ViewBinder<T extends LargePriceViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks this id. castView
    // throws the same way if the view is not a BasePriceView.
    view = finder.findRequiredView(source, R.id.boxBase, "field 'boxBase'");
    target.boxBase = finder.castView(view, R.id.boxBase, "field 'boxBase'");
    view = finder.findRequiredView(source, R.id.boxStartingAtHorizontal, "field 'boxStartingAtHorizontal'");
    target.boxStartingAtHorizontal = finder.castView(view, R.id.boxStartingAtHorizontal, "field 'boxStartingAtHorizontal'");
    view = finder.findRequiredView(source, R.id.boxSpecialHorizontal, "field 'boxSpecialHorizontal'");
    target.boxSpecialHorizontal = finder.castView(view, R.id.boxSpecialHorizontal, "field 'boxSpecialHorizontal'");
    view = finder.findRequiredView(source, R.id.boxFromTo, "field 'boxFromTo'");
    target.boxFromTo = finder.castView(view, R.id.boxFromTo, "field 'boxFromTo'");
    view = finder.findRequiredView(source, R.id.boxAsLowAsHorizontal, "field 'boxAsLowAsHorizontal'");
    target.boxAsLowAsHorizontal = finder.castView(view, R.id.boxAsLowAsHorizontal, "field 'boxAsLowAsHorizontal'");
    view = finder.findRequiredView(source, R.id.tvShowPrice, "field 'tvShowPrice' and method 'onClickShowPrice'");
    target.tvShowPrice = finder.castView(view, R.id.tvShowPrice, "field 'tvShowPrice'");
    // The debouncing listener turns a fast double tap into a single call to onClickShowPrice, so
    // only one login event is posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowPrice();
      }
    });
  }

  /**
   * After this, any display method on the target would hit null fields. Rebind before reuse.
   */
  @Override public void unbind(T target) {
    target.boxBase = null;
    target.boxStartingAtHorizontal = null;
    target.boxSpecialHorizontal = null;
    target.boxFromTo = null;
    target.boxAsLowAsHorizontal = null;
    target.tvShowPrice = null;
  }
}
