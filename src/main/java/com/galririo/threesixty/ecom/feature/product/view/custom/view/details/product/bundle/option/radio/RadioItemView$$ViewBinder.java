/*
 * Binds the radio button and price label of a RadioItemView from the source view by id, and clears
 * both fields again on unbind. Binding fails if either id is missing from the source or its view
 * has the wrong type.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RadioItemView$$ViewBinder<T extends RadioItemView> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rdbValue, "field 'rdbValue'");
    target.rdbValue = (RadioButton) finder.castView(view, R.id.rdbValue, "field 'rdbValue'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views; any later setDetails or
    // setChecked call would then throw.
    target.rdbValue = null;
    target.tvPrice = null;
  }

}
