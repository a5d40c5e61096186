/*
 * Wires the four section fields of a BoxPriceBuilder to their views by id and routes taps on
 * tvShowPrice to onClickShowPrice. Unbind only nulls the fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxPriceBuilder$$ViewBinder<T extends BoxPriceBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxPriceAsConfigured, "field 'boxPriceAsConfigured'");
    target.boxPriceAsConfigured = finder.castView(view, R.id.boxPriceAsConfigured, "field 'boxPriceAsConfigured'");
    // The wrapper and the show-price box are kept as plain Views because BoxPriceBuilder only
    // changes their visibility.
    view = finder.findRequiredView(source, R.id.boxTierPriceWrapper, "field 'boxTierPriceWrapper'");
    target.boxTierPriceWrapper = view;
    view = finder.findRequiredView(source, R.id.boxTierPrice, "field 'boxTierPrice'");
    target.boxTierPrice = finder.castView(view, R.id.boxTierPrice, "field 'boxTierPrice'");
    view = finder.findRequiredView(source, R.id.boxShowPrice, "field 'boxShowPrice'");
    target.boxShowPrice = view;
    // tvShowPrice gets no field of its own; the debouncing listener forwards a tap to
    // onClickShowPrice and ignores repeat taps that arrive before the previous one has been
    // handled.
    view = finder.findRequiredView(source, R.id.tvShowPrice, "method 'onClickShowPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickShowPrice();
      }
    });
  }

  /**
   * The click listener set in bind stays on tvShowPrice; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.boxPriceAsConfigured = null;
    target.boxTierPriceWrapper = null;
    target.boxTierPrice = null;
    target.boxShowPrice = null;
  }
}
