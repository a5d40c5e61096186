/*
 * Supplies CountryModel rows to a spinner, drawing the closed view and the drop-down rows with the
 * same layout. getView and getDropDownView both go through getCustomView. That method inflates a
 * row only when no recycled view is given, caches its TextView in a holder stored as the view's
 * tag, and sets the country name. The first entry is drawn larger than the rest.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryModel> {

    Context context;
    /**
     * The same list handed to the superclass; getItem and getCustomView read it directly.
     */
    List<CountryModel> items;

    public CountryAdapter(Context context, int resource, List<CountryModel> items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public CountryModel getItem(int index) {
        return items.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        CountryModel country = items.get(position);

        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.cs_country_spinner_dropdown_textview, parent, false);

            CountryViewHolder holder = new CountryViewHolder();
            holder.selectionTextView = (TextView) convertView.findViewById(R.id.country_spinner_title_text_view);

            convertView.setTag(holder);
        }

        // A recycled view is expected to carry the holder tag set when it was inflated.
        CountryViewHolder holder = (CountryViewHolder) convertView.getTag();

        // Both sizes are set because views are reused. Sizes are in sp: 20 for index 0 and 14 for
        // all others.
        if (position == 0) {
            holder.selectionTextView.setTextSize(20);
        } else {
            holder.selectionTextView.setTextSize(14);
        }

        holder.selectionTextView.setText(country.getName());

        return convertView;
    }

    private class CountryViewHolder {
        private TextView selectionTextView;
    }
}
