/*
 * Binds the About Us screen's views into an AboutUsActivity and releases them again. bind first
 * lets the base binder fill the inherited fields, then looks up seven required views by id, casts
 * each to its field's declared type and assigns it. unbind mirrors this by letting the base clear
 * its fields and then setting the same seven fields to null.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.AboutUsActionView;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing one of these ids fails here, with the
   * quoted field description, instead of leaving a null field. castView does the same when the
   * view has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    target.viewMain = view;
    view = finder.findRequiredView(source, R.id.viewAppBar, "field 'viewAppBar'");
    target.viewAppBar = (AppBarLayout) finder.castView(view, R.id.viewAppBar, "field 'viewAppBar'");
    view = finder.findRequiredView(source, R.id.viewCollapsingToolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView(view, R.id.viewCollapsingToolbar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.webViewAboutUs, "field 'wvAboutUs'");
    target.wvAboutUs = (WebView) finder.castView(view, R.id.webViewAboutUs, "field 'wvAboutUs'");
    view = finder.findRequiredView(source, R.id.viewLogoWrapper, "field 'viewLogoWrapper'");
    target.viewLogoWrapper = view;
    view = finder.findRequiredView(source, R.id.imvLogo, "field 'imvLogo'");
    target.imvLogo = (ImageView) finder.castView(view, R.id.imvLogo, "field 'imvLogo'");
    view = finder.findRequiredView(source, R.id.actionView, "field 'actionView'");
    target.actionView = (AboutUsActionView) finder.castView(view, R.id.actionView, "field 'actionView'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds on to views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewMain = null;
    target.viewAppBar = null;
    target.collapsingToolbarLayout = null;
    target.wvAboutUs = null;
    target.viewLogoWrapper = null;
    target.imvLogo = null;
    target.actionView = null;
  }
}
