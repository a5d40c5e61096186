/*
 * Wires DevAppListFragment's fields to views inside the given source. bind looks up each id, casts
 * the view to the field's type, assigns it, and attaches the add-key button's click handler;
 * unbind clears the same six fields.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DevAppListFragment$$ViewBinder<T extends DevAppListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the quoted field in the message, so a
    // missing view fails at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.srlRefreshAppList, "field 'srlRefreshAppList'");
    target.srlRefreshAppList = finder.castView(view, R.id.srlRefreshAppList, "field 'srlRefreshAppList'");
    view = finder.findRequiredView(source, R.id.rcvAppList, "field 'rcvAppList'");
    target.rcvAppList = finder.castView(view, R.id.rcvAppList, "field 'rcvAppList'");
    view = finder.findRequiredView(source, R.id.boxEmpty, "field 'boxEmpty'");
    target.boxEmpty = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'processingView'");
    target.processingView = finder.castView(view, R.id.viewProcessing, "field 'processingView'");
    view = finder.findRequiredView(source, R.id.app_list_container, "field 'container'");
    target.container = finder.castView(view, R.id.app_list_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.ibtnAddAppKey, "field 'ibtnAddAppKey' and method 'onClickAddAppKey'");
    target.ibtnAddAppKey = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled, so a
    // double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAddAppKey();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from holding onto views after they are torn down.
    target.srlRefreshAppList = null;
    target.rcvAppList = null;
    target.boxEmpty = null;
    target.processingView = null;
    target.container = null;
    target.ibtnAddAppKey = null;
  }
}
