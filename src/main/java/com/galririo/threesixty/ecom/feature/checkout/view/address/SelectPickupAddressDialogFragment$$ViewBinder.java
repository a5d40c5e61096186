/*
 * Binds the rcvAddress RecyclerView of SelectPickupAddressDialogFragment to its mRecyclerView
 * field and fails at bind time if the layout lacks that id. unbind sets the field back to null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectPickupAddressDialogFragment$$ViewBinder<T extends SelectPickupAddressDialogFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvAddress, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rcvAddress, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
