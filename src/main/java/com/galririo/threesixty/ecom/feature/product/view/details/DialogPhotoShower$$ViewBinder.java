/*
 * Binds the photo dialog's pager and indicator container into the target's fields. It also
 * connects the close button to onCloseClicked through a debouncing click listener, and unbind
 * clears the two fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DialogPhotoShower$$ViewBinder<T extends DialogPhotoShower> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpImage, "field 'vpImage'");
    target.vpImage = (ViewPager) finder.castView(view, R.id.vpImage, "field 'vpImage'");
    view = finder.findRequiredView(source, R.id.boxPager, "field 'boxPager'");
    target.boxPager = (LinearLayout) finder.castView(view, R.id.boxPager, "field 'boxPager'");
    // The close button is looked up only for its listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.vpImage = null;
    target.boxPager = null;
  }
}
