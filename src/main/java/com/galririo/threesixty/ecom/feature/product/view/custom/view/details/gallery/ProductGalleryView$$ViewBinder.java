/*
 * Wires the gallery's two fields, the image pager vpImage and the indicator row boxPager, from the
 * inflated layout, throwing if either id is absent; unbind clears both references.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProductGalleryView$$ViewBinder<T extends ProductGalleryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpImage, "field 'vpImage'");
    target.vpImage = finder.castView(view, R.id.vpImage, "field 'vpImage'");
    view = finder.findRequiredView(source, R.id.boxPager, "field 'boxPager'");
    target.boxPager = finder.castView(view, R.id.boxPager, "field 'boxPager'");
  }

  @Override public void unbind(T target) {
    target.vpImage = null;
    target.boxPager = null;
  }
}
