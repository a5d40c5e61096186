/*
 * Wires the activity's click handling once the base binder has bound its own views. The
 * tvNewAppointment view must exist, and taps on it reach onNewAppointmentClick through a
 * debouncing listener that filters rapid repeat taps.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class BarberBookingActivity$$ViewBinder<T extends BarberBookingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvNewAppointment, "method 'onNewAppointmentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAppointmentClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // No fields are bound at this level, so unbinding only clears what the base binder set.
    super.unbind(target);

  }
}
