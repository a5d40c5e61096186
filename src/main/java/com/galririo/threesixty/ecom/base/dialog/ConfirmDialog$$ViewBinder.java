/*
 * Connects a ConfirmDialog to its inflated layout. bind finds the message, yes and no views by id,
 * stores them in the dialog's package-visible fields and routes clicks on yes and no to onClickYes
 * and onClickNo. unbind clears those fields again.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ConfirmDialog$$ViewBinder<T extends ConfirmDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onClickYes'");
    target.tvYes = finder.castView(view, R.id.tvYes, "field 'tvYes'");
    // The debouncing listener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onClickNo'");
    target.tvNo = finder.castView(view, R.id.tvNo, "field 'tvNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvMessage = null;
    target.tvYes = null;
    target.tvNo = null;
  }
}
