/*
 * Binds a gallery item holder to its layout: bind looks up the required view with id imvPhoto in
 * the source and casts it into the holder's ImageView field, and unbind sets that field back to
 * null.
 */
package com.galririo.threesixty.ecom.view.custom.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SimpleGalleryView$SimpleViewHolder$$ViewBinder<T extends SimpleGalleryView.SimpleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvPhoto, "field 'imvPhoto'");
    target.imvPhoto = finder.castView(view, R.id.imvPhoto, "field 'imvPhoto'");
  }

  @Override
  public void unbind(T target) {
    target.imvPhoto = null;
  }
}
