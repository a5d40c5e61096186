/*
 * ButterKnife binder for ActionViewLandscape that finds each required view in the inflated layout,
 * stores it in the target's field and attaches debounced click listeners. Each action icon's
 * listener passes the clicked View to the target, so the handler can read the URL kept in that
 * view's tag. The menu button's listener calls onClickMenu with no argument.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionViewLandscape$$ViewBinder<T extends ActionViewLandscape> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, so every id used here must
    // exist in the landscape layout.
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = view;
    view = finder.findRequiredView(source, R.id.imvPhone, "field 'imvPhone' and method 'onClickPhone'");
    target.imvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPhone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail' and method 'onClickEmail'");
    target.imvEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvSite, "field 'imvSite' and method 'onClickSite'");
    target.imvSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvTwitter, "field 'imvTwitter' and method 'onClickTwitter'");
    target.imvTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTwitter(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvFacebook, "field 'imvFacebook' and method 'onClickFacebook'");
    target.imvFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFacebook(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewMenu, "field 'viewMenu' and method 'onClickMenu'");
    // viewMenu is the only field that needs castView, since it is declared as
    // CircularMenuButtonView rather than View.
    target.viewMenu = finder.castView(view, R.id.viewMenu, "field 'viewMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  /**
   * Only the fields are cleared, and the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.boxContent = null;
    target.imvPhone = null;
    target.imvEmail = null;
    target.imvSite = null;
    target.imvTwitter = null;
    target.imvFacebook = null;
    target.viewMenu = null;
  }
}
