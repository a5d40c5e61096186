/*
 * Binds the product catalogue screen's views from a layout source onto the fragment's fields and
 * wires four of those views to the fragment's click handlers. bind looks up each id with
 * findRequiredView, which fails with an error built from the description string if the id is
 * absent. Where a field's type is narrower than View, bind casts the view with castView. unbind
 * sets the same sixteen fields back to null so the fragment stops holding the views, so bind must
 * run before the fragment reads any of them.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ProductCatalogueFragment$$ViewBinder<T extends ProductCatalogueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields that take a plain View need no cast. Every lookup is required, so a layout without
    // one of these ids stops binding at that lookup and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.boxStaticBlock, "field 'boxStaticBlock'");
    target.boxStaticBlock = view;
    view = finder.findRequiredView(source, R.id.rcvCategoryList, "field 'rcvCategory'");
    // castView casts to the field's declared type, and the description string names the field in
    // the error if the view has some other type.
    target.rcvCategory = finder.castView(view, R.id.rcvCategoryList, "field 'rcvCategory'");
    view = finder.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductCatalogue'");
    target.boxProductCatalogue = view;
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'rcvProduct'");
    target.rcvProduct = finder.castView(view, R.id.rcvProduct, "field 'rcvProduct'");
    view = finder.findRequiredView(source, R.id.boxSubCategory, "field 'boxSubCategory'");
    target.boxSubCategory = finder.castView(view, R.id.boxSubCategory, "field 'boxSubCategory'");
    view = finder.findRequiredView(source, R.id.boxCategoryBreadcrumb, "field 'boxCategoryBreadcrumb'");
    target.boxCategoryBreadcrumb = finder.castView(view, R.id.boxCategoryBreadcrumb, "field 'boxCategoryBreadcrumb'");
    // The description names both the field and the handler, because this one lookup feeds both the
    // field assignment and the listener set just below.
    view = finder.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
    target.boxSorting = finder.castView(view, R.id.boxSorting, "field 'boxSorting'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // A DebouncingOnClickListener ignores clicks that arrive before the re-enable step posted
        // by an earlier click has run. A quick double tap therefore calls onClickBoxSorting only
        // once.
        @Override public void doClick(View p0) {
          target.onClickBoxSorting();
        }
      });
    view = finder.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = finder.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // This listener debounces the same way as the sorting box. The clicked view passed in is
        // ignored, and only the fragment's handler runs.
        @Override public void doClick(View p0) {
          target.onClickSwitchLayout();
        }
      });
    view = finder.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
    target.imvFilter = view;
    // imvFilter is kept as a plain View, so the listener is set on it directly.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFilter();
        }
      });
    view = finder.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
    target.boxBottomAction = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.boxPullToRefresh, "field 'boxPullToRefresh'");
    target.boxPullToRefresh = finder.castView(view, R.id.boxPullToRefresh, "field 'boxPullToRefresh'");
    view = finder.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
    target.viewLoadMore = view;
    view = finder.findRequiredView(source, R.id.viewSubCategoryPadding, "field 'viewSubCategoryPadding'");
    target.viewSubCategoryPadding = view;
    view = finder.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
    target.viewBlocked = view;
    view = finder.findRequiredView(source, R.id.tvNoProducts, "field 'tvNoProducts'");
    target.tvNoProducts = finder.castView(view, R.id.tvNoProducts, "field 'tvNoProducts'");
    // imvCategoryTree is only wired to a click handler and has no field, yet the lookup is still
    // required, so the layout must contain it.
    view = finder.findRequiredView(source, R.id.imvCategoryTree, "method 'onClickCategoryTree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickCategoryTree();
        }
      });
  }

  /**
   * Clears only the fields that bind set. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.boxStaticBlock = null;
    target.rcvCategory = null;
    target.boxProductCatalogue = null;
    target.rcvProduct = null;
    target.boxSubCategory = null;
    target.boxCategoryBreadcrumb = null;
    target.boxSorting = null;
    target.imvSwitchLayout = null;
    target.imvFilter = null;
    target.boxBottomAction = null;
    target.viewProcessing = null;
    target.boxPullToRefresh = null;
    target.viewLoadMore = null;
    target.viewSubCategoryPadding = null;
    target.viewBlocked = null;
    target.tvNoProducts = null;
  }
}
