/*
 * Looks up the two text views of MagentoConfirmationDialogV2 by id through the Finder, which fails
 * naming the field if either id is missing from the layout, and casts them into the dialog's
 * fields. unbind nulls both fields so the dialog keeps no view references.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoConfirmationDialogV2$$ViewBinder<T extends MagentoConfirmationDialogV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContinueShopping, "field 'tvContinueShopping'");
    target.tvContinueShopping = finder.castView(view, R.id.tvContinueShopping, "field 'tvContinueShopping'");
    view = finder.findRequiredView(source, R.id.tvCompletedShopping, "field 'tvCompletedShopping'");
    target.tvCompletedShopping = finder.castView(view, R.id.tvCompletedShopping, "field 'tvCompletedShopping'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind: any field added there needs clearing here.
    target.tvContinueShopping = null;
    target.tvCompletedShopping = null;
  }
}
