/*
 * Shows pickup addresses in a RecyclerView, one row each with store name, phone and address, and
 * reports a tap on a row through OnAddressItemClick with that row's model. The adapter keeps the
 * caller's list and changes it in place through add, remove and clear. Each change is paired with
 * the matching notify call so that only the affected rows are redrawn. Holder fields are filled by
 * ButterKnife in the ViewHolder constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.List;

public class PickupAddressAdapter extends RecyclerView.Adapter<PickupAddressAdapter.ViewHolder> {

    /**
     * This is the caller's list, held by reference. getItemCount copes with null, but the add,
     * remove and clear methods need it to be non-null.
     */
    List<PickupAddressModel> pickupAddressModels;
    OnAddressItemClick mAddressItemClick;

    public PickupAddressAdapter(List<PickupAddressModel> pickupAddressModels, OnAddressItemClick onItemClick) {
        this.pickupAddressModels = pickupAddressModels;
        this.mAddressItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the inflated row gets no layout params from a parent, which is why
        // onBindViewHolder sets params on addressLayout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pick_up_address_item_view, null, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PickupAddressModel address = pickupAddressModels.get(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are in pixels: 5 on the left and right, 10 on the top and bottom. A new
        // params object is made on every bind.
        params.setMargins(5, 10, 5, 10);
        holder.addressLayout.setLayoutParams(params);
        // The lambda captures the model fetched at bind time, so a tap reports the item shown in
        // that row until the row is bound again.
        holder.addressLayout.setOnClickListener(view -> mAddressItemClick.onItemClick(address));
        PickupAddressModel pickupAddressModel = pickupAddressModels.get(position);
        String pickupAddress = pickupAddressModel.getAddress();
        String phone = pickupAddressModel.getPhoneNumber();
        String pickupName = pickupAddressModel.getStoreName();
        holder.tvPickupName.setText(pickupName);
        holder.tvPickupPhone.setText(phone);
        holder.tvPickupAddress.setText(pickupAddress);
    }

    @Override
    public int getItemCount() {
        return pickupAddressModels == null ? 0 : pickupAddressModels.size();
    }

    public void insert(PickupAddressModel item, int position) {
        pickupAddressModels.add(item);
        notifyItemInserted(position);
    }

    /**
     * The size before adding is the index the appended item takes. For example, with 3 items the
     * new one lands at index 3, and that is the index reported to insert.
     */
    public void add(PickupAddressModel item) {
        insert(item, pickupAddressModels.size());
    }

    /**
     * The position must be in range, or the list throws IndexOutOfBoundsException before anything
     * is notified.
     */
    public void remove(int position) {
        pickupAddressModels.remove(position);
        notifyItemRemoved(position);
    }

    public void add(List<PickupAddressModel> items) {
        // start is read before addAll so that the notified range covers only the new items. For
        // example, 4 existing items plus 3 new ones reports the range starting at 4 with 3 items,
        // which is 4 to 6.
        int start = pickupAddressModels.size();
        pickupAddressModels.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        // The size must be read before clear, because afterwards it is 0 and the removal range
        // would be empty.
        int size = pickupAddressModels.size();
        pickupAddressModels.clear();
        notifyItemRangeRemoved(0, size);
    }

    public interface OnAddressItemClick {
        void onItemClick(PickupAddressModel address);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvPickupName)
        public TextView tvPickupName;
        @Bind(R.id.tvPickupPhone)
        public TextView tvPickupPhone;
        @Bind(R.id.tvPickupAddress)
        public TextView tvPickupAddress;
        @Bind(R.id.address_layout)
        public View addressLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
