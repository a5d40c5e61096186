/*
 * Binds the home fragment's five view fields to views found by id in a source object and clears
 * them again. bind looks up each view through the Finder and casts it to the field's declared
 * type. unbind sets the same fields back to null, so the fragment keeps no references to views of
 * a layout it no longer shows.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeModuleFragmentV15$$ViewBinder<T extends HomeModuleFragmentV15> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpSlide, "field 'vpSlide'");
    target.vpSlide = finder.castView(view, R.id.vpSlide, "field 'vpSlide'");
    view = finder.findRequiredView(source, R.id.boxSlide, "field 'boxSlide'");
    // boxSlide is declared as a plain View, so the found view is assigned without a cast.
    target.boxSlide = view;
    view = finder.findRequiredView(source, R.id.boxButtons, "field 'boxButtons'");
    target.boxButtons = finder.castView(view, R.id.boxButtons, "field 'boxButtons'");
    view = finder.findRequiredView(source, R.id.scvWrapper, "field 'scvWrapper'");
    target.scvWrapper = finder.castView(view, R.id.scvWrapper, "field 'scvWrapper'");
    view = finder.findRequiredView(source, R.id.home_screen_indicator, "field 'homeSlideIndicator'");
    target.homeSlideIndicator = finder.castView(view, R.id.home_screen_indicator, "field 'homeSlideIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.vpSlide = null;
    target.boxSlide = null;
    target.boxButtons = null;
    target.scvWrapper = null;
    target.homeSlideIndicator = null;
  }
}
