/*
 * Connects SelectAddressFragmentV2 to its inflated layout. bind looks up the address list and the
 * processing view by id, stores them in the fragment's fields, and routes debounced clicks on the
 * add-address button to onCreateAccountClick. unbind clears the two view fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class SelectAddressFragmentV2$$ViewBinder<T extends SelectAddressFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.btnAddNewAddress, "method 'onCreateAccountClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCreateAccountClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
  }
}
