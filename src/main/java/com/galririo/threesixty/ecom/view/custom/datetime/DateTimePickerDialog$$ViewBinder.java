/*
 * Butter Knife binder for DateTimePickerDialog that stores the two title labels and both pickers
 * in the dialog's fields and sends clicks on the titles, Done and Clear to their handlers. Done
 * and Clear are looked up only to attach listeners and have no field, so unbind resets just the
 * four stored references.
 */
package com.galririo.threesixty.ecom.view.custom.datetime;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DateTimePickerDialog$$ViewBinder<T extends DateTimePickerDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The dialog binds right after setContentView, so these ids resolve inside its own content
    // view.
    view = finder.findRequiredView(source, R.id.tvTitleDate, "field 'tvTitleDate' and method 'onClickSelectDate'");
    target.tvTitleDate = finder.castView(view, R.id.tvTitleDate, "field 'tvTitleDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickSelectDate();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitleTime, "field 'tvTitleTime' and method 'onClickSelectTime'");
    target.tvTitleTime = finder.castView(view, R.id.tvTitleTime, "field 'tvTitleTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickSelectTime();
        }
      });
    // The pickers get no click handler here; their changes reach the dialog through the listeners
    // set in initDateTimePicker.
    view = finder.findRequiredView(source, R.id.dpDate, "field 'dpDate'");
    target.dpDate = finder.castView(view, R.id.dpDate, "field 'dpDate'");
    view = finder.findRequiredView(source, R.id.tpTime, "field 'tpTime'");
    target.tpTime = finder.castView(view, R.id.tpTime, "field 'tpTime'");
    // The description names only a method because no field is assigned for this view.
    view = finder.findRequiredView(source, R.id.tvDone, "method 'onClickDone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickDone();
        }
      });
    view = finder.findRequiredView(source, R.id.tvClear, "method 'onClickClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickClear();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleDate = null;
    target.tvTitleTime = null;
    target.dpDate = null;
    target.tpTime = null;
  }
}
