/*
 * ButterKnife binder that finds the three views of AboutUsActionView in the inflated layout,
 * stores them in the target's fields and clears them again on unbind. bind must run before any of
 * those fields are used. The background view also gets a debounced click listener that calls
 * onClickViewBackground.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class AboutUsActionView$$ViewBinder<T extends AboutUsActionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewBackground, "field 'viewBackground' and method 'onClickViewBackground'");
    target.viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickViewBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.viewPortrait, "field 'viewPortrait'");
    // castView converts the found View to the field's declared type, while viewBackground is a
    // plain View and is assigned without a cast.
    target.viewPortrait = finder.castView(view, R.id.viewPortrait, "field 'viewPortrait'");
    view = finder.findRequiredView(source, R.id.viewLandscape, "field 'viewLandscape'");
    target.viewLandscape = finder.castView(view, R.id.viewLandscape, "field 'viewLandscape'");
  }

  @Override public void unbind(T target) {
    target.viewBackground = null;
    target.viewPortrait = null;
    target.viewLandscape = null;
  }
}
