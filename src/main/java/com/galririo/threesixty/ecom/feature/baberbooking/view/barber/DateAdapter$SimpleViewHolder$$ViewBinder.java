/*
 * Fills the three view fields of a DateAdapter row holder from its item layout, and clears them
 * again. A missing required id makes the finder fail with the quoted field name, and each view it
 * finds is cast to the field's type.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class DateAdapter$SimpleViewHolder$$ViewBinder<T extends DateAdapter.SimpleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_text, "field 'title'");
    target.title = finder.castView(view, R.id.date_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.check_image, "field 'check'");
    target.check = finder.castView(view, R.id.check_image, "field 'check'");
    view = finder.findRequiredView(source, R.id.date_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.date_layout, "field 'layout'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.check = null;
    target.layout = null;
  }
}
