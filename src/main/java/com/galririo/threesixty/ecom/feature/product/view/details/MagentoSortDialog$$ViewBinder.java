/*
 * Binds the five sort radio buttons into the target's fields and connects each one's click to a
 * target handler. Each view serves as both field and click source, so a single lookup provides
 * both. Clicks go through a debouncing listener. unbind clears all five fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoSortDialog$$ViewBinder<T extends MagentoSortDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found here is cast for the field, and the same view then receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.normal_sort_newest, "field 'sortNewestFirst' and method 'onNewestSelected'");
    target.sortNewestFirst = (RadioButton) finder.castView(view, R.id.normal_sort_newest, "field 'sortNewestFirst'");
    // DebouncingOnClickListener calls doClick, which forwards to the target without passing the
    // view on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNewestSelected();
        }
      });
    view = finder.findRequiredView(source, R.id.normal_sort_price_low_high, "field 'sortPriceLowHigh' and method 'onPriceLowHighSelected'");
    target.sortPriceLowHigh = (RadioButton) finder.castView(view, R.id.normal_sort_price_low_high, "field 'sortPriceLowHigh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPriceLowHighSelected();
        }
      });
    view = finder.findRequiredView(source, R.id.normal_sort_price_high_low, "field 'sortPriceHighLow' and method 'onPriceHighLowSelected'");
    target.sortPriceHighLow = (RadioButton) finder.castView(view, R.id.normal_sort_price_high_low, "field 'sortPriceHighLow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPriceHighLowSelected();
        }
      });
    // The handler is bound by the name it has on the target, onNameAZtSelected.
    view = finder.findRequiredView(source, R.id.normal_sort_name_az, "field 'sortNameAZ' and method 'onNameAZtSelected'");
    target.sortNameAZ = (RadioButton) finder.castView(view, R.id.normal_sort_name_az, "field 'sortNameAZ'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNameAZtSelected();
        }
      });
    // The last option's field and click handler are bound the same way as the others.
    view = finder.findRequiredView(source, R.id.normal_sort_name_za, "field 'sortNameZA' and method 'onNameZASelected'");
    target.sortNameZA = (RadioButton) finder.castView(view, R.id.normal_sort_name_za, "field 'sortNameZA'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNameZASelected();
        }
      });
  }

  /**
   * Clears the fields only. The click listeners set in bind stay on the views and keep referring
   * to the target.
   */
  @Override public void unbind(T target) {
    target.sortNewestFirst = null;
    target.sortPriceLowHigh = null;
    target.sortPriceHighLow = null;
    target.sortNameAZ = null;
    target.sortNameZA = null;
  }
}
