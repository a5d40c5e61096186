/*
 * Binds the home activity's toolbar views to its fields and attaches click handlers to the search
 * box and the cart box. The superclass binder runs first. bind looks up each id with
 * findRequiredView, which fails with the given field description if the view is missing from the
 * layout, and then casts the view to the field's type. unbind clears the same eight fields.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class HomeModuleActivityV15$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's own views are bound first, so its fields are set before this screen's
    // fields are filled.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvHomeTitleBar, "field 'homeTitleBar'");
    target.homeTitleBar = finder.castView(view, R.id.tvHomeTitleBar, "field 'homeTitleBar'");
    view = finder.findRequiredView(source, R.id.imvHomeLogo, "field 'homeLogo'");
    target.homeLogo = finder.castView(view, R.id.imvHomeLogo, "field 'homeLogo'");
    view = finder.findRequiredView(source, R.id.tbMain, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tbMain, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.boxGlobalSearch, "field 'boxGlobalSearch' and method 'onClickGlobalSearch'");
    // The field is declared as a plain View, so the view is stored without a cast.
    target.boxGlobalSearch = view;
    // ButterKnife's debouncing listener drops repeated taps in quick succession, so a fast double
    // tap triggers onClickGlobalSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGlobalSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch'");
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'boxShoppingCart' and method 'onClickShoppingCart'");
    target.boxShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners stay attached to views that the
    // activity no longer references.
    super.unbind(target);
    target.homeTitleBar = null;
    target.homeLogo = null;
    target.toolbar = null;
    target.tvShoppingCartCount = null;
    target.boxGlobalSearch = null;
    target.imvSearch = null;
    target.boxShoppingCart = null;
    target.imvShoppingCart = null;
  }
}
