/*
 * Binds ShippingBillingAddressFragmentV2's four view fields to views found by id in the given
 * source, and wires the add-address button to the fragment's click method. bind looks up each
 * required view, casts it to the field's type and assigns it. unbind nulls only those four fields
 * and leaves the click listener on the button view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ShippingBillingAddressFragmentV2$$ViewBinder<T extends ShippingBillingAddressFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in the error. castView then converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImage'");
    target.mEmptyImage = finder.castView(view, R.id.empty_img, "field 'mEmptyImage'");
    view = finder.findRequiredView(source, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.boxPullToRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.add_new_address_button, "method 'onCreateAccountClick'");
    // DebouncingOnClickListener filters out repeat taps that arrive before the previous click is
    // handled, so a quick double tap reaches onCreateAccountClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
    target.mEmptyImage = null;
    target.mSwipeRefreshLayout = null;
  }
}
