/*
 * Binds the account screen's auto-fill option view by id after the base binder has run, and unbind
 * nulls it after the base unbind. The layout must contain that id or binding fails with the field
 * description.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.autoFillOption, "field 'autoFillOption'");
    target.autoFillOption = finder.castView(view, R.id.autoFillOption, "field 'autoFillOption'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.autoFillOption = null;
  }
}
