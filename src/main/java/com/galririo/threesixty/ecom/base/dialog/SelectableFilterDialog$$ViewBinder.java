/*
 * Connects a SelectableFilterDialog to its layout. bind looks up the show-all, cancel and apply
 * views and the chip container, then assigns them to the dialog's fields. Clicks on the three text
 * views go to onClickShowAll, onClickCancel and onClickApply. The container gets no listener,
 * because its chips are added and wired later by the dialog itself. unbind clears all four fields.
 */
package com.galririo.threesixty.ecom.base.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class SelectableFilterDialog$$ViewBinder<T extends SelectableFilterDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail with this description.
    view = finder.findRequiredView(source, R.id.dialog_filter_show_all, "field 'tvDialogShowAll' and method 'onClickShowAll'");
    target.tvDialogShowAll = finder.castView(view, R.id.dialog_filter_show_all, "field 'tvDialogShowAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowAll();
      }
    });
    // The field is typed LinearLayout, so castView requires the view with this id to be one.
    view = finder.findRequiredView(source, R.id.selectable_chips_container, "field 'rlDialogChipsContainer'");
    target.rlDialogChipsContainer = finder.castView(view, R.id.selectable_chips_container, "field 'rlDialogChipsContainer'");
    view = finder.findRequiredView(source, R.id.tvDialogFilterCancel, "field 'tvDialogCancel' and method 'onClickCancel'");
    target.tvDialogCancel = finder.castView(view, R.id.tvDialogFilterCancel, "field 'tvDialogCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tvDialogFilterApply, "field 'tvDialogApply' and method 'onClickApply'");
    target.tvDialogApply = finder.castView(view, R.id.tvDialogFilterApply, "field 'tvDialogApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvDialogShowAll = null;
    target.rlDialogChipsContainer = null;
    target.tvDialogCancel = null;
    target.tvDialogApply = null;
  }
}
