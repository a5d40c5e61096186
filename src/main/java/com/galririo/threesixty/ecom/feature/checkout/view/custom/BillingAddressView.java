/*
 * Renders the billing address block at checkout from an AddressModel. displayCheckoutAddress swaps
 * the placeholder panel for the address panel and then fills each address row, hiding rows whose
 * source field is null; displayDefault puts the billing hint in the title and shows the
 * placeholder instead. Layout and row formatting match ShippingAddressView.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.GUIUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Locale;

public class BillingAddressView extends CustomView implements ICheckoutAddress {

    /**
     * The placeholder panel and the address panel below are always shown opposite each other by
     * displayLayout.
     */
    @Bind(R.id.layoutDefault)
    LinearLayout layoutDefault;
    @Bind(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @Bind(R.id.addressTitle)
    TextView addressTitle;

    //address
    @Bind(R.id.tvAddressName)
    TextView tvAddressName;
    @Bind(R.id.tvAddressAddress)
    TextView tvAddressAddress;
    @Bind(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @Bind(R.id.tvAddressCountry)
    TextView tvAddressCountry;
    @Bind(R.id.tvAddressCityStatePostCode)
    TextView tvAddressCityStatePostCode;

    public BillingAddressView(Context context) {
        super(context);
    }

    public BillingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_address_details_view;
    }

    /**
     * Needs a non-null model: displayLayout accepts null, but displayAddress calls getters on it
     * directly; use displayDefault for the no-address case.
     */
    @Override
    public void displayCheckoutAddress(AddressModel addressModel) {
        displayLayout(addressModel);
        displayAddress(addressModel);
    }

    /**
     * Only this path sets the title text; displayCheckoutAddress leaves whatever the title already
     * shows.
     */
    @Override
    public void displayDefault() {
        addressTitle.setText(getContext().getString(R.string.checkout_label_billing_hint));
        displayLayout(null);
    }

    /**
     * Non-null selects the address panel and null the placeholder; the other panel goes GONE so it
     * takes no space.
     */
    private void displayLayout(AddressModel addressModel) {
        if (addressModel != null) {
            layoutDefault.setVisibility(GONE);
            layoutAddress.setVisibility(VISIBLE);
        } else {
            layoutDefault.setVisibility(VISIBLE);
            layoutAddress.setVisibility(GONE);
        }
    }

    private void displayAddress(AddressModel address) {
        //name
        if (address.getFirstName() != null && address.getLastName() != null) {
            // Both name parts are required, since concatenating a null part would print the word
            // null next to the other.
            String addressName = address.getFirstName() + " " + address.getLastName();
            tvAddressName.setVisibility(VISIBLE);
            tvAddressName.setText(addressName);
        } else {
            tvAddressName.setVisibility(GONE);
        }

        //street
        if (address.getStreetAddress() != null) {
            String street = address.getStreetAddress();
            tvAddressAddress.setVisibility(VISIBLE);
            tvAddressAddress.setText(street);
        } else {
            tvAddressAddress.setVisibility(GONE);
        }

        //phone
        if (address.getContactNumber() != null) {
            tvAddressPhone.setVisibility(VISIBLE);
            tvAddressPhone.setText(address.getContactNumber());
        } else {
            tvAddressPhone.setVisibility(GONE);
        }

        //country
        if (address.getCountryId() != null) {
            // The stored country id is mapped to a full name by GUIUtils before display.
            String country = GUIUtils.getFullCountryName(address.getCountryId());
            tvAddressCountry.setVisibility(VISIBLE);
            tvAddressCountry.setText(country);
        } else {
            tvAddressCountry.setVisibility(GONE);
        }

        //cityStatePostCode
        String postcode = address.getPostCode();
        String city = address.getSuburb();
        String region = address.getRegion();
        String cityStatePostCode;
        // A default locale language of nl puts postcode first and city last; any other language
        // uses city, region, postcode. With city C, region R and postcode P this gives 'P, R, C'
        // or 'C, R, P'.
        if (Locale.getDefault().getLanguage().equals("nl")) {
            cityStatePostCode = display(postcode, region, city);
        } else {
            cityStatePostCode = display(city, region, postcode);
        }
        // Unlike the other rows this one is never hidden, so it shows as an empty line when all
        // three parts are blank.
        tvAddressCityStatePostCode.setVisibility(VISIBLE);
        tvAddressCityStatePostCode.setText(cityStatePostCode);
    }

    /**
     * Joins non-empty values in argument order with ', ' between them; null and empty strings are
     * skipped. The separator is decided by slot position, not by whether a later value follows, so
     * ('A', 'B', '') gives 'A, B, ' while ('A', '', 'C') gives 'A, C'.
     */
    private String display(String... value) {
        int i = 0;
        String display = "";
        int size = value.length;
        for (String s : value) {
            if (!TextUtils.isEmpty(s)) {
                display += s;
                if (i != (size - 1)) {
                    display += ", ";
                }
            }
            i++;
        }

        return display;
    }
}
