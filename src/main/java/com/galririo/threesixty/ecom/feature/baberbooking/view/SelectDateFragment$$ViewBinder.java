/*
 * Attaches the date list view. On bind it looks up R.id.recycler_view, fails if that id is
 * missing, and stores it as a RecyclerView in mRecyclerView.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SelectDateFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field releases the view once the fragment's views are gone.
    target.mRecyclerView = null;
  }
}
