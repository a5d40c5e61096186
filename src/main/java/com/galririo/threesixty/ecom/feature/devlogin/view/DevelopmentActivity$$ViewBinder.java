/*
 * Binds DevelopmentActivity's views. It finds the toolbar and the title by id, casts them into the
 * activity's fields, and sends clicks on the log-out image to onClickLogOut through a debouncing
 * listener. unbind clears only the two view fields and leaves the click listener on the view.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DevelopmentActivity$$ViewBinder<T extends DevelopmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mActionBarToolbar'");
    target.mActionBarToolbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mActionBarToolbar'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The description string names the method that needs this view if the id cannot be found.
    view = finder.findRequiredView(source, R.id.imvLogOut, "method 'onClickLogOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogOut();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mActionBarToolbar = null;
    target.tvTitle = null;
  }
}
