/*
 * Connects NewAppointmentFragment's arrow images, title and pager to its fields. Both arrows also
 * get debounced click listeners that call the fragment's step navigation methods. A layout missing
 * any of these ids makes bind fail. unbind clears the four fields afterwards.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class NewAppointmentFragment$$ViewBinder<T extends NewAppointmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left arrow both fills a field and triggers onBackClick, so one lookup serves both and
    // its description names both uses.
    view = finder.findRequiredView(source, R.id.left_image, "field 'mLeftImage' and method 'onBackClick'");
    target.mLeftImage = finder.castView(view, R.id.left_image, "field 'mLeftImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The right arrow is handled the same way, leading to onNextClick.
    view = finder.findRequiredView(source, R.id.right_image, "field 'mRightImage' and method 'onNextClick'");
    target.mRightImage = finder.castView(view, R.id.right_image, "field 'mRightImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * Nulls all four fields. The arrow click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mLeftImage = null;
    target.mRightImage = null;
    target.mTitleText = null;
    target.mViewPager = null;
  }
}
