/*
 * Fills the three view fields of a TimeAdapter row holder from its item layout, and clears them
 * again. Each id is looked up in source, a missing required view makes the finder fail with the
 * quoted field name, and the match is cast to the field's type.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TimeAdapter$ViewHolder$$ViewBinder<T extends TimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout'");
    target.mTimeLayout = finder.castView(view, R.id.time_layout, "field 'mTimeLayout'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.time_text, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.check_image, "field 'mCheckImage'");
    target.mCheckImage = finder.castView(view, R.id.check_image, "field 'mCheckImage'");
  }

  /**
   * After this the holder refers to no views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.mTimeLayout = null;
    target.mTimeText = null;
    target.mCheckImage = null;
  }
}
