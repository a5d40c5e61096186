/*
 * Connects a BackgroundModeHomeFragment's three view fields to the views in its layout, and clears
 * them again on unbind.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;

public class BackgroundModeHomeFragment$$ViewBinder<T extends BackgroundModeHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by id with findRequiredView, which fails with an error naming the
   * field if the view is absent, and is then cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.background_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.home_screen_bg_img, "field 'mBackgroundImv'");
    target.mBackgroundImv = finder.castView(view, R.id.home_screen_bg_img, "field 'mBackgroundImv'");
    view = finder.findRequiredView(source, R.id.home_background_based_buttons_view, "field 'buttonsRcv'");
    target.buttonsRcv = finder.castView(view, R.id.home_background_based_buttons_view, "field 'buttonsRcv'");
  }

  /**
   * Nulling the fields lets the views be released once the layout is gone.
   */
  @Override public void unbind(T target) {
    target.mContainer = null;
    target.mBackgroundImv = null;
    target.buttonsRcv = null;
  }
}
