/*
 * Connects a country row holder to its views: bind finds the header letter text, the title text
 * and the check-mark image by id and assigns them to the holder's fields, and unbind sets all
 * three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CountryAdapterV2$CountryViewHolder$$ViewBinder<T extends CountryAdapterV2.CountryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing, so every layout
    // given to this holder must contain all three ids.
    view = finder.findRequiredView(source, R.id.country_header_text_view, "field 'headerText'");
    target.headerText = finder.<TextView>castView(view, R.id.country_header_text_view, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.country_title_text_view, "field 'titleText'");
    target.titleText = finder.<TextView>castView(view, R.id.country_title_text_view, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.country_selected_image, "field 'selectedImage'");
    target.selectedImage = finder.<ImageView>castView(view, R.id.country_selected_image, "field 'selectedImage'");
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.titleText = null;
    target.selectedImage = null;
  }
}
