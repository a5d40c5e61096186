/*
 * Shows a list of sort orders as checkable rows and reports taps to a Callback. notifyDataChanged
 * replaces the adapter's own copy of the list and redraws. onBindViewHolder stores each row's
 * model on its holder, and the shared onItemClick listener reads the holder back from the view's
 * tag to pass that model on. The checked state comes from each model, so the caller must update
 * the models and push a new list to move the check mark.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;

import java.util.ArrayList;
import java.util.List;

public class SortingOptionAdapterV2 extends RecyclerView.Adapter<SortingOptionAdapterV2.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imvSelect)
        ImageView imvSelect;
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        OrdersModel model;

        public ViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(onItemClick);
            // The tag is how onItemClick finds this holder, and through it the model set by the
            // latest bind.
            itemView.setTag(this);
        }

    }

    public interface Callback {
        void onSortOptionSelected(OrdersModel model);
    }

    private List<OrdersModel> mItems;

    private Callback mCallback;

    public SortingOptionAdapterV2(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_product_catalogue_box_sorting_item, parent, false);
        return new ViewHolder(view, onItemClick);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrdersModel model = mItems.get(position);
        // Kept on the holder because a recycled row shows different models over time, and the
        // click handler reads this field, not the position.
        holder.model = model;

        holder.tvTitle.setText(model.getName());

        // A selected order gets the checked icon and a bold title. Every other row is reset
        // explicitly, because a recycled view may still carry the previous row's style.
        if (model.isSelected()) {
            holder.imvSelect.setImageResource(R.drawable.ic_checked);
            holder.tvTitle.setTypeface(null, Typeface.BOLD);
        } else {
            holder.imvSelect.setImageResource(R.drawable.ic_unchecked);
            holder.tvTitle.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * One listener serves every row. A view with no holder tag is ignored, and when no callback is
     * set the tap does nothing.
     */
    public View.OnClickListener onItemClick = view -> {
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) return;
        if (mCallback != null) {
            mCallback.onSortOptionSelected(viewHolder.model);
        }
    };

    /**
     * Copies the entries into the adapter's own list, so later edits to datas are not seen until
     * the next call. Null or empty input leaves an empty list, which shows zero rows.
     */
    public void notifyDataChanged(List<OrdersModel> datas) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (datas != null && !datas.isEmpty()) {
            mItems.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the first model flagged as selected, for example the second of three when only that
     * one is flagged. If none is flagged, it falls back to the first entry, or null for an empty
     * list. It works on the given list, not on the adapter's items.
     */
    public OrdersModel getSelectedModel(List<OrdersModel> orders) {

        for (OrdersModel model : orders) {
            if (model.isSelected()) {
                return model;
            }
        }
        return orders != null && !orders.isEmpty() ? orders.get(0) : null;
    }

}
