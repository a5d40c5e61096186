/*
 * Attaches a RegionAdapterV2.RegionViewHolder's header text, title text and check image by looking
 * each up by id in the source. Each view is required and is cast to the field's type. unbind sets
 * the three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RegionAdapterV2$RegionViewHolder$$ViewBinder<T extends RegionAdapterV2.RegionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.country_header_text_view, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.country_header_text_view, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.country_title_text_view, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.country_title_text_view, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.country_selected_image, "field 'selectedImage'");
    target.selectedImage = finder.castView(view, R.id.country_selected_image, "field 'selectedImage'");
  }

  @Override public void unbind(T target) {
    target.headerText = null;
    target.titleText = null;
    target.selectedImage = null;
  }
}
