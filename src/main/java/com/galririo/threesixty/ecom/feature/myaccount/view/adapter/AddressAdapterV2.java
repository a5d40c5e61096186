/*
 * Shows saved addresses in a RecyclerView whose rows can swipe open to reveal a delete action. It
 * also marks the row whose id matches a selected address id. Taps on a row go to the callback's
 * onItemClick, and taps on the delete area or icon go to onDeleteClick. Each callback gets the
 * holder's current position and the row's model. The list can be replaced wholesale through
 * notifyDataSetChanged, or edited in place through add, insert, remove and clear. The in-place
 * edits close open swipe rows and send per-item notifications so the changes animate.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;
import java.util.Locale;

public class AddressAdapterV2 extends RecyclerSwipeAdapter<AddressAdapterV2.ViewHolder> {

    List<AddressModel> mAddressModels;
    OnAddressItemClick mAddressItemClick;
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /**
     * Applied to each holder during binding, so changing it affects only rows bound afterwards or
     * after a notify.
     */
    boolean isEnableSwipe = true;
    /**
     * Matched against either the model's id or its JmId. Null marks no row.
     */
    String mSelectedAddressId;

    public AddressAdapterV2(List<AddressModel> addressModels, OnAddressItemClick onItemClick) {
        this.mAddressModels = addressModels;
        this.mAddressItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_address_list_view, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AddressModel addressModel = mAddressModels.get(position);

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.swipeLayout.setSwipeEnabled(isEnableSwipe);

        // The position is read from the holder at click time, so it follows inserts and removes
        // made without a rebind.
        holder.adderssLayout.setOnClickListener(view -> mAddressItemClick.onItemClick(holder.getAdapterPosition(), addressModel));

        holder.deleteLayout.setOnClickListener(view -> mAddressItemClick.onDeleteClick(holder.getAdapterPosition(), addressModel));

        holder.ivDelete.setOnClickListener(view -> mAddressItemClick.onDeleteClick(holder.getAdapterPosition(), addressModel));

        // Visibility is set in both branches because holders are reused. For example, a selected
        // id "12" marks the row whose getId or getJmId is "12" and hides the mark on every other
        // row.
        if (mSelectedAddressId != null && (mSelectedAddressId.equals(addressModel.getId()) || mSelectedAddressId.equals(addressModel.getJmId()))) {
            holder.layoutSelected.setVisibility(View.VISIBLE);
        } else {
            holder.layoutSelected.setVisibility(View.GONE);
        }

        String country = "";
        String streetAddress = addressModel.getStreetAddress();
        String phone = addressModel.getContactNumber();
        String postcode = addressModel.getPostCode();
        String city = addressModel.getSuburb();
        String state = addressModel.getRegion();

        // Empty and null both hide the view; a value shows it again when the holder is reused.
        if (TextUtils.isEmpty(streetAddress)) {
            streetAddress = "";
            holder.tvStreetAddress.setVisibility(View.GONE);
        } else {
            holder.tvStreetAddress.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(phone)) {
            phone = "";
            holder.tvPhone.setVisibility(View.GONE);
        } else {
            holder.tvPhone.setVisibility(View.VISIBLE);
        }

        // A country-only Locale gives the country name in the device language, e.g. "NL" gives
        // "Netherlands" on an English device.
        if (addressModel.getCountryId() != null) {
            country = new Locale("", addressModel.getCountryId()).getDisplayName();
        }

        String cityStatePostCode;
        // Dutch order example: postcode "1012 AB", empty state and city "Amsterdam" give "1012 AB,
        // Amsterdam". Otherwise "Sydney", "NSW", "2000" give "Sydney, NSW, 2000".
        if (Locale.getDefault().getLanguage().equals("nl")) {
            // For Dutch - postcode goes first
            cityStatePostCode = display(postcode, state, city);
        } else {
            // For other languages - city goes first
            cityStatePostCode = display(city, state, postcode);
        }

        holder.tvName.setText(addressModel.getName());
        holder.tvPhone.setText(phone);
        holder.tvStreetAddress.setText(streetAddress);
        holder.tvCityStatePostCode.setText(cityStatePostCode);
        holder.tvCountry.setText(country);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's index, so a row's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return mAddressModels == null ? 0 : mAddressModels.size();
    }

    public void notifyDataSetChanged(List<AddressModel> addressModels) {
        this.mAddressModels = addressModels;
        this.notifyDataSetChanged();
    }

    /**
     * Also replaces the selected id; passing null clears the selection mark on every row.
     */
    public void notifyDataSetChanged(List<AddressModel> addressModels, String selectedAddressId) {
        this.mAddressModels = addressModels;
        this.mSelectedAddressId = selectedAddressId;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the held list itself, which is the caller's list, so that list must support removal.
     */
    public void clear() {
        mAddressModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Each item goes through add, so each one closes open rows and sends its own insert
     * notification at the end of the list.
     */
    public void addAll(List<AddressModel> list) {
        for (AddressModel item : list) {
            add(item);
        }
    }

    public void add(AddressModel addressInfoModel) {
        insert(addressInfoModel, mAddressModels.size());
    }

    /**
     * Every open swipe row is closed before positions shift. The position must lie between 0 and
     * the list size inclusive, or List.add throws.
     */
    public void insert(AddressModel addressInfoModel, int position) {
        closeAllExcept(null);
        mAddressModels.add(position, addressInfoModel);
        notifyItemInserted(position);
    }

    /**
     * The model is removed first, then that position's swipe state is closed, and then the removal
     * is animated. The position must be an existing index.
     */
    public void remove(int position) {
        mAddressModels.remove(position);
        closeItem(position);
        //animate the removing view
        notifyItemRemoved(position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public void setIsEnableSwipe(boolean isEnableSwipe) {
        this.isEnableSwipe = isEnableSwipe;
    }

    public interface OnAddressItemClick {
        void onItemClick(int position, AddressModel model);

        void onDeleteClick(int position, AddressModel model);
    }

    // Joins the non-empty values with ", "
    private String display(String... values) {
        // Null or empty values are skipped, so no leading or doubled comma appears. For example,
        // "Sydney", null and "2000" give "Sydney, 2000", and all-empty input gives "".
        String display = "";

        int size = values.length;
        for (int i = 0; i < size; i++) {
            String value = values[i];
            if (TextUtils.isEmpty(value)) continue;

            if (!display.isEmpty()) {
                display += ", ";
            }
            display += value;
        }

        return display;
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
        public @Bind(R.id.delete_address_imv)
        ImageView ivDelete;
        public @Bind(R.id.swipe)
        SwipeLayout swipeLayout;

        public @Bind(R.id.delete_layout)
        View deleteLayout;

        public @Bind(R.id.layoutSelected)
        LinearLayout layoutSelected;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
