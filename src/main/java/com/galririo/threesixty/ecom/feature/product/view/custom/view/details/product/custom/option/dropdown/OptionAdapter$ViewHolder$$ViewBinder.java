/*
 * Binds a drop-down row holder's name and price text views by resource id, casting each to
 * TextView, from the row view given to the holder's constructor. unbind nulls both fields again,
 * so a holder no longer references the row's child views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OptionAdapter$ViewHolder$$ViewBinder<T extends OptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
  }
}
