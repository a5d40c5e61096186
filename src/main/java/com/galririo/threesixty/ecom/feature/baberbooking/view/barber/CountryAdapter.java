/*
 * Array adapter over CountryModel items that draws each row, in both the closed spinner and its
 * drop-down list, as the country code followed by " +" and the dialling prefix. Both views share
 * one binding method and differ only in which layout they inflate.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.barber.CountryModel;

import java.util.List;

/**
 * Phone prefix spinner adapter: each row shows the country code and its dialling prefix.
 */
public class CountryAdapter extends ArrayAdapter<CountryModel> {

    private final int mResource;
    /**
     * Starts as the row layout and changes when setDropDownViewResource is called, so the
     * drop-down can use its own layout.
     */
    private int mDropDownResource;

    public CountryAdapter(Context context, int resource, List<CountryModel> items) {
        super(context, resource, items);
        mResource = resource;
        mDropDownResource = resource;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        mDropDownResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, mResource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, mDropDownResource);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent, int resource) {
        // Inflates only when no recycled row is passed in; either layout must contain
        // country_spinner_title_text_view.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.country_spinner_title_text_view);
        CountryModel country = getItem(position);
        // For a code "NL" and prefix "31" the row reads "NL +31".
        textView.setText(country.getCountryCode() + " +" + country.getCountryZipCode());

        return convertView;
    }
}
