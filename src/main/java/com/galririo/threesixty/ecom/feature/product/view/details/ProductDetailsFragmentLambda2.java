/*
 * Turns a click on a view into a call to the fragment's onRenderFullDescriptionClick2, passing
 * along the clicked view; callers obtain one bound to a fragment through create.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;

final class ProductDetailsFragmentLambda2 implements View.OnClickListener {
  /**
   * Held for the listener's whole life, so any view carrying it keeps this fragment reachable.
   */
  private final ProductDetailsFragment fragment;

  private ProductDetailsFragmentLambda2(ProductDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View p0) {
    fragment.onRenderFullDescriptionClick2(p0);
  }

  private static View.OnClickListener createInstance(ProductDetailsFragment fragment) {
    return new ProductDetailsFragmentLambda2(fragment);
  }

  public static View.OnClickListener create(ProductDetailsFragment fragment) {
    return new ProductDetailsFragmentLambda2(fragment);
  }

}
