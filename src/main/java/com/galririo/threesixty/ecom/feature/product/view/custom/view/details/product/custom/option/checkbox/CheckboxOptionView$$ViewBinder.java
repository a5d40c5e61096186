/*
 * Extends the base option binder: after the parent binds its fields, it binds the title view and
 * the LinearLayout that holds the checkbox rows, and unbind clears both after the parent's fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder;

public class CheckboxOptionView$$ViewBinder<T extends CheckboxOptionView>
        extends BaseCustomOptionView$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // tvTitle is declared as a plain View, so it is assigned without a cast.
    target.tvTitle = view;
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = finder.castView(view, R.id.boxOption, "field 'boxOption'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.boxOption = null;
  }
}
