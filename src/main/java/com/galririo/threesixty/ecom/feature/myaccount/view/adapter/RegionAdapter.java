/*
 * Spinner adapter for regions that draws both the closed spinner and its dropdown rows with one
 * custom layout. Each row shows the region's name, or its code when the name is empty. getCount
 * reports one fewer than the list holds, so the spinner shows every element except the last. Row
 * views are reused through a holder kept in the view's tag, and the first row is drawn with larger
 * text.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.RegionDataModel;

import java.util.List;

public class RegionAdapter extends ArrayAdapter<RegionDataModel.Region> {

    List<RegionDataModel.Region> items;
    Context context;

    public RegionAdapter(Context context, int textViewResourceId, List<RegionDataModel.Region> objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        this.context = context;
    }

    @Override
    public RegionDataModel.Region getItem(int position) {
        // Reads straight from the list passed to the constructor.
        return items.get(position);
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // For example, 5 regions give 4 rows, at positions 0 to 3. An empty list stays at 0 rather
        // than going to -1.
        return count > 0 ? count - 1 : count;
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
        RegionDataModel.Region country = items.get(position);
        RegionHolder holder;
        // Inflation and findViewById run only for a new view. A reused view gets its holder back
        // from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cs_country_spinner_dropdown_textview, parent, false);
            holder = new RegionHolder();
            holder.selectionTextView = (TextView) convertView.findViewById(R.id.country_spinner_title_text_view);
            convertView.setTag(holder);
        } else {
            holder = (RegionHolder) convertView.getTag();
        }

        // setTextSize(float) uses sp. Position 0 gets 18 and every other row gets 14. Both
        // branches set a size because a recycled view may still carry the other one.
        if (position == 0) {
            holder.selectionTextView.setTextSize(18);
        } else {
            holder.selectionTextView.setTextSize(14);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so the code is shown in either case.
        if (!TextUtils.isEmpty(country.getName())) {
            holder.selectionTextView.setText(country.getName());
        } else {
            holder.selectionTextView.setText(country.getCode());
        }

        return convertView;
    }

    private class RegionHolder {
        private TextView selectionTextView;
    }
}
