/*
 * Binds the login screen's views to the activity's fields by id, after the base binder has bound
 * its own views. It looks up the main layout, the close icon and the auto-fill text, and routes
 * clicks on the close icon to onClickClose. unbind clears the same three fields after the base
 * unbind. findRequiredView fails with the given description when an id is missing, so the layout
 * must contain all three ids.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class MagentoLoginActivity$$ViewBinder<T extends MagentoLoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mMainLayout'");
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
    target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread runs again,
    // so a fast double tap on the close icon calls onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tvAutoFill, "field 'tvAutoFill'");
    target.tvAutoFill = finder.castView(view, R.id.tvAutoFill, "field 'tvAutoFill'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMainLayout = null;
    target.imvClose = null;
    target.tvAutoFill = null;
  }
}
