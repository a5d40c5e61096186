/*
 * Binds a ShippingAddressView to its layout the same way the billing view is bound: bind resolves
 * eight children by resource id from the source, casts each to its declared type and assigns the
 * target's field, and unbind resets those eight fields to null. Display calls on the target depend
 * on these fields, so they belong between bind and unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShippingAddressView$$ViewBinder<T extends ShippingAddressView> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong widget type makes findRequiredView or castView fail with
   * the given description, stopping the bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both panels must be present, since displayLayout toggles them against each other.
    view = (View) finder.findRequiredView(source, R.id.layoutDefault, "field 'layoutDefault'");
    target.layoutDefault = (LinearLayout) finder.castView(view, R.id.layoutDefault, "field 'layoutDefault'");
    view = (View) finder.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.layoutAddress = (LinearLayout) finder.castView(view, R.id.layoutAddress, "field 'layoutAddress'");
    view = (View) finder.findRequiredView(source, R.id.addressTitle, "field 'addressTitle'");
    target.addressTitle = (TextView) finder.castView(view, R.id.addressTitle, "field 'addressTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressName, "field 'tvAddressName'");
    target.tvAddressName = (TextView) finder.castView(view, R.id.tvAddressName, "field 'tvAddressName'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    target.tvAddressAddress = (TextView) finder.castView(view, R.id.tvAddressAddress, "field 'tvAddressAddress'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    target.tvAddressPhone = (TextView) finder.castView(view, R.id.tvAddressPhone, "field 'tvAddressPhone'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressCountry, "field 'tvAddressCountry'");
    target.tvAddressCountry = (TextView) finder.castView(view, R.id.tvAddressCountry, "field 'tvAddressCountry'");
    view = (View) finder.findRequiredView(source, R.id.tvAddressCityStatePostCode, "field 'tvAddressCityStatePostCode'");
    target.tvAddressCityStatePostCode = (TextView) finder.castView(view, R.id.tvAddressCityStatePostCode, "field 'tvAddressCityStatePostCode'");
  }

  /**
   * No listeners are set in bind, so clearing the fields is all unbinding needs.
   */
  @Override public void unbind(T target) {
    target.layoutDefault = null;
    target.layoutAddress = null;
    target.addressTitle = null;
    target.tvAddressName = null;
    target.tvAddressAddress = null;
    target.tvAddressPhone = null;
    target.tvAddressCountry = null;
    target.tvAddressCityStatePostCode = null;
  }
}
