/*
 * Butter Knife binder for GalririoViewOrderedProductFragment. It finds the RecyclerView and the
 * progress layout by id, casts them, and stores them on the fragment; unbind clears both fields.
 * findRequiredView throws if either view is missing.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GalririoViewOrderedProductFragment$$ViewBinder<T extends GalririoViewOrderedProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_product_recyclerView, "field 'rcvOrderProduct'");
    target.rcvOrderProduct = finder.castView(view, R.id.order_product_recyclerView, "field 'rcvOrderProduct'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_progress = finder.castView(view, R.id.rl_progress, "field 'rl_progress'");
  }

  /**
   * Clears the view references.
   */
  @Override public void unbind(T target) {
    target.rcvOrderProduct = null;
    target.rl_progress = null;
  }
}
