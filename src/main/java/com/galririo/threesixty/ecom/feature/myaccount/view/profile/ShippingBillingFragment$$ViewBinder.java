/*
 * Binds ShippingBillingFragment's address list and processing view by id from the source. It also
 * attaches a debounced click listener to the add-new-address view that calls onCreateAccountClick.
 * unbind clears the two view fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ShippingBillingFragment$$ViewBinder<T extends ShippingBillingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when the id is missing, and the quoted text names the field in the error.
    // castView converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.rcvAddress, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rcvAddress, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvAddNewAddress, "method 'onCreateAccountClick'");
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
  }
}
