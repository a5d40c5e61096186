/*
 * Binds the date-time option's title, value text and price label after the parent's fields, and
 * routes taps on the value text to onClickShowDateTime; unbind clears the three fields after the
 * parent's.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.datetime;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder;

public class DateTimeOptionView$$ViewBinder<T extends DateTimeOptionView>
        extends BaseCustomOptionView$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = view;
    // One lookup serves both the tvDateTime field and the click handler, hence the combined
    // description in the error message.
    view = finder.findRequiredView(source, R.id.tvDateTime,
      "field 'tvDateTime' and method 'onClickShowDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps before forwarding one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowDateTime();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.tvDateTime = null;
    target.tvPrice = null;
  }
}
