/*
 * Connects a BoxSortingDialog to its inflated layout. bind looks up each required view by id under
 * source and stores the recycler view and the two direction image views into the dialog's fields.
 * It routes clicks on the direction, cancel, apply and close views to the matching dialog methods.
 * unbind clears only the three stored view fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxSortingDialog$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // each of these ids must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.imvAsc, "field 'imvAsc' and method 'onAscClick'");
    target.imvAsc = finder.castView(view, R.id.imvAsc, "field 'imvAsc'");
    // The debouncing listener filters rapid repeated taps before it calls the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAscClick();
      }
    });
    view = finder.findRequiredView(source, R.id.imvDesc, "field 'imvDesc' and method 'onDescClick'");
    target.imvDesc = finder.castView(view, R.id.imvDesc, "field 'imvDesc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDescClick();
      }
    });
    // Cancel, apply and close are only click targets, so no field is assigned for them.
    view = finder.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvApply, "method 'onApplyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onApplyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.imvAsc = null;
    target.imvDesc = null;
  }
}
