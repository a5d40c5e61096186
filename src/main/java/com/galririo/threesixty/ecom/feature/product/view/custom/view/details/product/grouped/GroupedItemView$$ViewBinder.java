/*
 * Copies the views of a grouped-item row's layout into the fields of a GroupedItemView, and clears
 * them again on unbind. bind looks up each id in the source and casts it when the field is
 * narrower than View. unbind sets the same nine fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GroupedItemView$$ViewBinder<T extends GroupedItemView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from source, and the quoted description names
   * the field. castView fails the same way when the found view is not the field's type. A layout
   * change that drops or retypes any of these ids therefore breaks binding at once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    target.tvSpecialPrice = (TextView) finder.castView(view, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    view = (View) finder.findRequiredView(source, R.id.boxTierPrice, "field 'boxTierPrice'");
    target.boxTierPrice = (LinearLayout) finder.castView(view, R.id.boxTierPrice, "field 'boxTierPrice'");
    // The id tvOutStock fills the field viewOutStock, and the description names the field rather
    // than the id.
    view = (View) finder.findRequiredView(source, R.id.tvOutStock, "field 'viewOutStock'");
    target.viewOutStock = view;
    view = (View) finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = (GroupedItemQuantityView) finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
    view = (View) finder.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.viewDivider = view;
    view = (View) finder.findRequiredView(source, R.id.imvPhoto, "field 'imvPhoto'");
    target.imvPhoto = (ImageView) finder.castView(view, R.id.imvPhoto, "field 'imvPhoto'");
  }

  /**
   * Drops every reference taken in bind, so the target no longer holds the layout's views. The
   * target must not touch these fields after this call.
   */
  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpecialPrice = null;
    target.boxTierPrice = null;
    target.viewOutStock = null;
    target.boxQuantity = null;
    target.viewDivider = null;
    target.imvPhoto = null;
  }
}
