/*
 * Connects MessageDetailCatalogueView to its layout. bind looks up the three catalogue image slots
 * by id, casts each to SquareImageView and stores it in the view's fields, then routes clicks on
 * the boxMessageCatalogue container to onViewAllClick. unbind clears the field references.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.imageview.SquareImageView;

public class MessageDetailCatalogueView$$ViewBinder<T extends MessageDetailCatalogueView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error; castView fails the same way if the view is not a SquareImageView.
    view = finder.findRequiredView(source, R.id.imvCat1, "field 'mCat1Image'");
    target.mCat1Image = finder.<SquareImageView>castView(view, R.id.imvCat1, "field 'mCat1Image'");
    view = finder.findRequiredView(source, R.id.imvCat2, "field 'mCat2Image'");
    target.mCat2Image = finder.<SquareImageView>castView(view, R.id.imvCat2, "field 'mCat2Image'");
    view = finder.findRequiredView(source, R.id.imvCat3, "field 'mCat3Image'");
    target.mCat3Image = finder.<SquareImageView>castView(view, R.id.imvCat3, "field 'mCat3Image'");
    view = finder.findRequiredView(source, R.id.boxMessageCatalogue, "method 'onViewAllClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewAllClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener set in bind stays attached to the container.
   */
  @Override public void unbind(T target) {
    target.mCat1Image = null;
    target.mCat2Image = null;
    target.mCat3Image = null;
  }
}
