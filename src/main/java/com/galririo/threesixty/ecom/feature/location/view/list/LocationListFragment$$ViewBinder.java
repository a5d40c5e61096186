/*
 * Binds the fragment's mRecyclerView field to the view with id recycler_view, failing through the
 * finder when that view is missing or cannot be cast, and sets the field back to null in unbind.
 */
package com.galririo.threesixty.ecom.feature.location.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LocationListFragment$$ViewBinder<T extends LocationListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
