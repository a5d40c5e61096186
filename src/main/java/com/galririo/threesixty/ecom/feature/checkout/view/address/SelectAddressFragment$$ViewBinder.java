/*
 * Connects a SelectAddressFragment to its layout. bind stores the address RecyclerView in
 * mRecyclerView and routes debounced clicks on the add-new-address and back views to
 * onClickAddNewAddress and onClickBack.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class SelectAddressFragment$$ViewBinder<T extends SelectAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvAddress, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rcvAddress, "field 'mRecyclerView'");
    // tvAddNewAddress and imvBack are required even though neither is kept in a field, so a layout
    // without them fails bind.
    view = finder.findRequiredView(source, R.id.tvAddNewAddress, "method 'onClickAddNewAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAddNewAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.imvBack, "method 'onClickBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBack();
        }
      });
  }

  /**
   * Only mRecyclerView is cleared because the two clickable views were never stored in fields.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
