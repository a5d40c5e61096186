/*
 * Extends the base binder for the checkbox option view: after the base fields are bound, it binds
 * this view's own title field and the container for the item rows, and on unbind it clears them
 * after the base fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView$$ViewBinder;

public class CheckboxOptionView$$ViewBinder<T extends CheckboxOptionView> extends BaseOptionView$$ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // This sets the subclass's own tvTitle field of type View, which is separate from the base
    // class's TextView tvTitle; both end up pointing at the same view.
    target.tvTitle = view;
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = (LinearLayout) finder.castView(view, R.id.boxOption, "field 'boxOption'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.boxOption = null;
  }
}
