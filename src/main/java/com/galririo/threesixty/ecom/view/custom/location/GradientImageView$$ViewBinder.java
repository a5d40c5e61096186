/*
 * Fills the two views of a GradientImageView: bind finds the required view with id image_view and
 * casts it into mImageView, then the one with id image_layout into mImageLayout, and unbind clears
 * both fields to null.
 */
package com.galririo.threesixty.ecom.view.custom.location;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GradientImageView$$ViewBinder<T extends GradientImageView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.mImageLayout = finder.castView(view, R.id.image_layout, "field 'mImageLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
    target.mImageLayout = null;
  }
}
