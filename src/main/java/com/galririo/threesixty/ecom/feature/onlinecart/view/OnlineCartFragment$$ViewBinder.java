/*
 * Connects an OnlineCartFragment's fields to views in its inflated layout and wires its two
 * buttons to the fragment's click handlers. bind looks up each id through the ButterKnife Finder,
 * which fails with the given description if the view is missing, and casts the view only where the
 * field type is narrower than View. unbind nulls the same seven fields so the fragment keeps no
 * view references once its layout is gone. bind must run after the layout exists and before any
 * bound field is read.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class OnlineCartFragment$$ViewBinder<T extends OnlineCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    target.viewTotal = view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    target.rcvShoppingCart = finder.castView(view, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    view = finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewContent = view;
    view = finder.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onClickCheckOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // This button has a handler but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "method 'onClickContinueShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickContinueShopping();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewTotal = null;
    target.tvAmount = null;
    target.rcvShoppingCart = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;
  }
}
