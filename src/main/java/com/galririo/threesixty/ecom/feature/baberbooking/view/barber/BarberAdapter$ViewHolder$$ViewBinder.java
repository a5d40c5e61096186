/*
 * Fills the four view fields of a BarberAdapter row holder from its item layout, and clears them
 * again.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BarberAdapter$ViewHolder$$ViewBinder<T extends BarberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found by id in source. A missing required view makes the finder fail with the
    // quoted field name, and castView then casts the match to the field's type.
    view = finder.findRequiredView(source, R.id.barber_layout, "field 'mBarberLayout'");
    target.mBarberLayout = finder.castView(view, R.id.barber_layout, "field 'mBarberLayout'");
    view = finder.findRequiredView(source, R.id.barber_avatar_image, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.barber_avatar_image, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.barber_name_text, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.barber_name_text, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.check_image, "field 'mCheckImage'");
    target.mCheckImage = finder.castView(view, R.id.check_image, "field 'mCheckImage'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views, so bind must run again
   * before the fields are used.
   */
  @Override public void unbind(T target) {
    target.mBarberLayout = null;
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mCheckImage = null;
  }
}
