/*
 * Binds the fragment's views: recycler_view is looked up and cast into mRecyclerView, and taps on
 * empty_text reach onEmptyClick through a debouncing listener. Both ids are required, so a layout
 * missing either one fails during bind. unbind clears only the RecyclerView field and leaves the
 * click listener on its view.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

// Generated code from Butter Knife. Do not modify!
public class BarberBookingFragment$$ViewBinder<T extends BarberBookingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_text, "method 'onEmptyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
