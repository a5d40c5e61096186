/*
 * Connects a MessageDialog to its layout. bind finds the message and OK views by id, assigns them
 * to the dialog's fields and sends OK clicks to onClickOK. unbind clears both fields.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MessageDialog$$ViewBinder<T extends MessageDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    // One view lookup serves both the field and the click listener.
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'onClickOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvMessage = null;
    target.tvOK = null;
  }
}
