/*
 * Shows a postal address in four text views: the full name, the phone, the street, and one
 * combined line of city, region, postcode and country. displayAddress hands the model to a private
 * method that checks each field for null and writes only the views whose data is present. The
 * @Bind text views must already be filled before displayAddress runs, or the first write fails on
 * a null view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.ViewOrderProductAdapter;
import com.galririo.threesixty.ecom.model.user.AddressModel2;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class OrderAddressView extends CustomView implements IOrderAddress {

    ViewOrderProductAdapter mAdapter;
    @Bind(R.id.tvAddressName)
    TextView tvAddressName;
    @Bind(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @Bind(R.id.tvAddressAddress)
    TextView tvAddressAddress;
    @Bind(R.id.tvAddressCityStatePostCodeCountry)
    TextView tvAddressCityStatePostCodeCountry;

    public OrderAddressView(Context context) {
        super(context);
    }

    public OrderAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderAddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_address_details_view;
    }

    @Override
    public void displayAddress(AddressModel2 addressModel) {
        displayBillingAddress(addressModel);
    }

    private void displayBillingAddress(AddressModel2 address) {
        StringBuilder cityAndPostCodeCountry = new StringBuilder();

        // The name is set only when both parts are present; if either part is missing, the view
        // keeps whatever text it already had.
        if (address.getFirstname() != null && address.getLastname() != null) {
            String addressName = address.getFirstname() + " " + address.getLastname();
            tvAddressName.setText(addressName);
        }

        // Null fields never hide a view: phone, street and the combined line are only ever
        // switched to VISIBLE, so when data is absent they stay as the layout or an earlier call
        // left them.
        if (address.getTelephone() != null) {
            String contactNumber = "P: " + address.getTelephone();
            tvAddressPhone.setVisibility(View.VISIBLE);
            tvAddressPhone.setText(contactNumber);
        }

        if (address.getStreet() != null) {
            String street = address.getStreet();
            tvAddressAddress.setVisibility(View.VISIBLE);
            tvAddressAddress.setText(street);
        }

        // Builds one line from its parts and skips a blank region or postcode; for example, city
        // "Leeds", region " " and postcode "LS1" give "Leeds, LS1", and a non-blank country name
        // is then added after a space.
        if (address.getCity() != null) {
            String city = address.getCity();
            cityAndPostCodeCountry.append(city);
        }

        if (address.getRegion() != null) {
            String region = address.getRegion();
            cityAndPostCodeCountry.append(region.trim().equals("") ? "" : ", " + region);
        }

        if (address.getPostcode() != null) {
            String postcode = address.getPostcode();
            cityAndPostCodeCountry.append(postcode.trim().equals("") ? "" : ", " + postcode);
        }

        if (address.getCountryId() != null) {
            String country = GUIUtils.getFullCountryName(address.getCountryId());
            cityAndPostCodeCountry.append(country.trim().equals("") ? "" : " " + country);
        }

        // The combined line is shown only if at least one part was appended.
        if (!cityAndPostCodeCountry.toString().equals("")) {
            tvAddressCityStatePostCodeCountry.setVisibility(View.VISIBLE);
            tvAddressCityStatePostCodeCountry.setText(cityAndPostCodeCountry.toString());
        }
    }
}
