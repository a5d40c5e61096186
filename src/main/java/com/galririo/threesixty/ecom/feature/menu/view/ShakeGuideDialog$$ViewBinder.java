/*
 * Wires a ShakeGuideDialog to its views. bind stores the tvMessage TextView and sends clicks on
 * tvOK to onClickOK; unbind drops the stored field.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ShakeGuideDialog$$ViewBinder<T extends ShakeGuideDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the source must
    // contain both ids.
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvOK, "method 'onClickOK'");
    // Taps go through DebouncingOnClickListener, which filters rapid repeats, before onClickOK
    // runs.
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
  }
}
