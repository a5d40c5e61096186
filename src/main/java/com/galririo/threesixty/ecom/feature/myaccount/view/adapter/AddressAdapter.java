/*
 * Shows a list of saved addresses in a RecyclerView, one row per AddressModel, and forwards a row
 * tap to an OnAddressItemClick callback with the tapped position and model. onCreateViewHolder
 * inflates a row, and ButterKnife fills the holder's fields. onBindViewHolder turns nullable model
 * fields into text, hiding the street and phone rows when those fields are null.
 * notifyDataSetChanged(List) swaps in a new list and redraws every row.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;
import java.util.Locale;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and may be null; getItemCount then reports no rows.
     */
    List<AddressModel> mAddressModels;
    OnAddressItemClick mAddressItemClick;

    public AddressAdapter(List<AddressModel> addressModels, OnAddressItemClick onItemClick) {
        this.mAddressModels = addressModels;
        this.mAddressItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied here;
        // onBindViewHolder sets the address layout's params instead.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_address_list_view, null, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AddressModel address = mAddressModels.get(position);
        // New params on each bind give the row full width and wrapped height, with margins in
        // pixels of 5 left and right and 10 top and bottom.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 10, 5, 10);
        holder.adderssLayout.setLayoutParams(params);

        // The position is captured at bind time, so the callback gets the index this row had when
        // it was last bound.
        holder.adderssLayout.setOnClickListener(view -> mAddressItemClick.onItemClick(position, address));

        AddressModel addressModel = mAddressModels.get(position);
        String country = "";
        String streetAddress = address.getStreetAddress();
        String phone = address.getContactNumber();
        String postcode = addressModel.getPostCode();
        String city = addressModel.getSuburb();
        String state = addressModel.getRegion();

        if (addressModel.getCountryId() != null) {
            // A Locale with an empty language and only a country code gives the country's name in
            // the device language, e.g. "NL" gives "Netherlands" on an English device.
            country = new Locale("", addressModel.getCountryId()).getDisplayName();
        }
        if (state == null) {
            state = "";
        }
        // Rows are made visible again on each bind, so a recycled holder shows them for a later
        // address that has a street or phone.
        holder.tvStreetAddress.setVisibility(View.VISIBLE);
        holder.tvPhone.setVisibility(View.VISIBLE);
        if (streetAddress == null) {
            streetAddress = "";
            holder.tvStreetAddress.setVisibility(View.GONE);
        }
        if (postcode == null) {
            postcode = "";
        }
        if (city == null) {
            city = "";
        }
        if (phone == null) {
            phone = "";
            holder.tvPhone.setVisibility(View.GONE);
        }
        // Blank state and postcode are left out with their commas, e.g. "Sydney", "NSW", "2000"
        // gives "Sydney, NSW, 2000", and "Sydney", "", "2000" gives "Sydney, 2000".
        String cityStatePostCode = city + (state.trim().equals("") ? "" : ", " + state) + (postcode.trim().equals("") ?
                "" : ", " + postcode);


        holder.tvName.setText(address.getName());
        holder.tvPhone.setText(phone);
        holder.tvStreetAddress.setText(streetAddress);
        holder.tvCityStatePostCode.setText(cityStatePostCode);
        holder.tvCountry.setText(country);
    }

    @Override
    public int getItemCount() {
        return mAddressModels == null ? 0 : mAddressModels.size();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void notifyDataSetChanged(List<AddressModel> addressModels) {
        this.mAddressModels = addressModels;
        this.notifyDataSetChanged();
    }

    public interface OnAddressItemClick {
        void onItemClick(int position, AddressModel model);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public @Bind(R.id.tvName)
        TextView tvName;
        public @Bind(R.id.tvPhone)
        TextView tvPhone;
        public @Bind(R.id.tvStreetAddress)
        TextView tvStreetAddress;
        public @Bind(R.id.tvCityStatePostCode)
        TextView tvCityStatePostCode;
        public @Bind(R.id.tvCountry)
        TextView tvCountry;
        public @Bind(R.id.address_layout)
        View adderssLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
