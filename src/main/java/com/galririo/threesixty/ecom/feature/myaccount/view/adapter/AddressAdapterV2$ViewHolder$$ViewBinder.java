package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;

/**
 * Like the first binder, plus the swipe, delete and selection views; a row layout missing any of
 * them fails at bind time.
 */
public class AddressAdapterV2$ViewHolder$$ViewBinder<T extends AddressAdapterV2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvStreetAddress, "field 'tvStreetAddress'");
    target.tvStreetAddress = finder.castView(view, R.id.tvStreetAddress, "field 'tvStreetAddress'");
    view = finder.findRequiredView(source, R.id.tvCityStatePostCode, "field 'tvCityStatePostCode'");
    target.tvCityStatePostCode = finder.castView(view, R.id.tvCityStatePostCode, "field 'tvCityStatePostCode'");
    view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
    target.adderssLayout = view;
    view = finder.findRequiredView(source, R.id.delete_address_imv, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.delete_address_imv, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.delete_layout, "field 'deleteLayout'");
    // The delete area is kept as a plain View, and its click is wired by the adapter.
    target.deleteLayout = view;
    view = finder.findRequiredView(source, R.id.layoutSelected, "field 'layoutSelected'");
    target.layoutSelected = finder.castView(view, R.id.layoutSelected, "field 'layoutSelected'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvStreetAddress = null;
    target.tvCityStatePostCode = null;
    target.tvCountry = null;
    target.adderssLayout = null;
    target.ivDelete = null;
    target.swipeLayout = null;
    target.deleteLayout = null;
    target.layoutSelected = null;
  }
}
