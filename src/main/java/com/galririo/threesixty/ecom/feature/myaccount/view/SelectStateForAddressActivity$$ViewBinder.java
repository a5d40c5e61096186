/*
 * Binds the state picker's recycler view and action-bar search view to their fields by id, after
 * the base binder has run. unbind clears both fields, so activity code that touches them after
 * unbind sees null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

public class SelectStateForAddressActivity$$ViewBinder<T extends SelectStateForAddressActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    // castView checks the found view against the field's declared type and fails with the
    // description text if it does not match.
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.actionBarSearchView, "field 'mActionBarSearchView'");
    target.mActionBarSearchView = finder.castView(view, R.id.actionBarSearchView, "field 'mActionBarSearchView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
    target.mActionBarSearchView = null;
  }
}
