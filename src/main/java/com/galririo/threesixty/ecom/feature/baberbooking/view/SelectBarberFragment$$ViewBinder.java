/*
 * Attaches the fragment's list view. On bind it looks up R.id.recycler_view in the source view,
 * fails if that id is absent, and stores it as a RecyclerView in mRecyclerView.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectBarberFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.baberbooking.view.SelectBarberFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field lets the fragment drop its reference to the old view hierarchy once views
    // are torn down.
    target.mRecyclerView = null;
  }
}
