/*
 * Connects an OrderAddressView's four address text fields to their views by resource id through
 * ButterKnife, and clears them again on unbind. bind looks each id up in the source and casts it
 * to TextView, and unbind nulls the same four fields so the target no longer holds its views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderAddressView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks this id, so
    // every id here must exist in the layout the target inflates.
    view = (View) finder.findRequiredView(source, R.id.tvAddressName, "field 'tvAddressName'");
    target.tvAddressName = (TextView) finder.castView(view, R.id.tvAddressName, "field 'tvAddressName'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    target.tvAddressPhone = (TextView) finder.castView(view, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    target.tvAddressAddress = (TextView) finder.castView(view, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressCityStatePostCodeCountry, "field 'tvAddressCityStatePostCodeCountry'");
    target.tvAddressCityStatePostCodeCountry = (TextView) finder.castView(view, R.id.tvAddressCityStatePostCodeCountry, "field 'tvAddressCityStatePostCodeCountry'");
  }

  @Override public void unbind(T target) {
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressAddress = null;
    target.tvAddressCityStatePostCodeCountry = null;
  }
}
