/*
 * Fills the five view fields of a TreatmentAdapter row holder (layout, check mark, name, duration
 * and price) from its item layout, and clears them again.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TreatmentAdapter$ViewHolder$$ViewBinder<T extends TreatmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required id is looked up in source. If it is missing, the finder fails with the quoted
    // field name; otherwise castView casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.treatment_layout, "field 'mTreatmentLayout'");
    target.mTreatmentLayout = finder.castView(view, R.id.treatment_layout, "field 'mTreatmentLayout'");
    view = finder.findRequiredView(source, R.id.check_image, "field 'mCheckImage'");
    target.mCheckImage = finder.castView(view, R.id.check_image, "field 'mCheckImage'");
    view = finder.findRequiredView(source, R.id.treatment_name_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.treatment_name_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.treatment_time_text, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.treatment_time_text, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.treatment_price_text, "field 'mPriceText'");
    target.mPriceText = finder.castView(view, R.id.treatment_price_text, "field 'mPriceText'");
  }

  /**
   * Nulling all five fields drops the holder's references to the row's views, so bind must run
   * again before they are used.
   */
  @Override public void unbind(T target) {
    target.mTreatmentLayout = null;
    target.mCheckImage = null;
    target.mTitleText = null;
    target.mTimeText = null;
    target.mPriceText = null;
  }
}
