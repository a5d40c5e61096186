/*
 * Supplies the option spinner's rows and also listens for its selections. Its list always starts
 * with a placeholder item, which has value id DEFAULT_SELECTION_ID and a localized prompt as its
 * name, followed by the given selections. Position 0 therefore means no choice throughout: that
 * row shows no price and has a null holder value, and selecting it calls
 * Callback.onNothingSelected, while any other position passes the model found there.
 * findItemPosition maps a model to its position in this same list by value id.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    /**
     * Value id of the placeholder row. findItemPosition would also return 0 for a model whose
     * value id is "-1".
     */
    public static final String DEFAULT_SELECTION_ID = "-1";

    private Context mContext;
    private List<SimpleSelectionModel> mItems;
    private Callback mCallback;
    private boolean mPriceEnabled;

    public OptionAdapter(Context context, boolean priceEnabled,
                         List<SimpleSelectionModel> data, Callback callback) {
        mContext = context;
        mPriceEnabled = priceEnabled;
        mCallback = callback;
        addToDataList(data);
    }

    @Override
    public int getCount() {
        // The constructor always fills mItems with at least the placeholder, so the count is at
        // least 1. For example, three selections give a count of 4.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null here. The row models are read from mItems directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in. The holder is kept as the
        // view's tag, so a reused view skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.cs_product_details_simple_option_drop_down_item_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SimpleSelectionModel selection = mItems.get(position);
        holder.tvName.setText(selection.getName());
        // Position 0 is the placeholder, so it gets a null value and no price. Activated is set
        // only on that row and cleared on the others, because a recycled view may arrive carrying
        // the other state.
        if (position == 0) {
            holder.value = null;
            holder.tvPrice.setText(null);
            holder.tvName.setActivated(true);
        } else {
            holder.value = selection;
            holder.tvName.setActivated(false);
            // When prices are disabled the text is cleared, so a recycled row does not keep an
            // earlier price.
            if (mPriceEnabled) {
                holder.tvPrice.setText(selection.getDisplayPrice());
            } else {
                holder.tvPrice.setText(null);
            }
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.cs_product_details_simple_option_drop_down_drop_item_view,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SimpleSelectionModel selection = mItems.get(position);
        holder.tvName.setText(selection.getName());
        if (position == 0) {
            holder.value = null;
            holder.tvPrice.setText(null);
        } else {
            holder.value = selection;
            if (mPriceEnabled) {
                holder.tvPrice.setText(selection.getDisplayPrice());
            } else {
                holder.tvPrice.setText(null);
            }
        }
        return convertView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions are mItems indexes, placeholder included. Position 0 calls onNothingSelected,
        // and position 2 passes the second real selection. Nothing is reported when no callback
        // was given.
        if (mCallback != null) {
            if (position == 0) {
                mCallback.onNothingSelected();
            } else {
                mCallback.onOptionItemSelected(mItems.get(position));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Get the position of the corresponding item in data list for selection
     */
    public int findItemPosition(SimpleSelectionModel selectionModel) {
        // Returns -1 for empty data or a null model. Otherwise the first entry whose value id
        // matches, ignoring case, wins, and its index counts the placeholder.
        if (mItems == null || mItems.isEmpty() || selectionModel == null) {
            return -1;
        }

        // Get value id for search
        String id = selectionModel.getValueId();
        int size = mItems.size();
        for (int i = 0; i < size; i++) {
            SimpleSelectionModel currentSimpleSelectionModel = mItems.get(i);
            if (id.equalsIgnoreCase(currentSimpleSelectionModel.getValueId())) {
                return i;
            }
        }
        return -1;
    }

    private void addToDataList(List<SimpleSelectionModel> data) {
        // Builds a new list so the placeholder can sit at index 0 without changing the caller's
        // list. A null or empty input leaves only the placeholder.
        mItems = new ArrayList<>();
        // Add a default select item
        SimpleSelectionModel objectDefault = new SimpleSelectionModel();
        objectDefault.setValueId(DEFAULT_SELECTION_ID);
        objectDefault.setName(mContext.getString(R.string.product_simple_option_drop_down_select));

        mItems.add(objectDefault);

        // Add other data to the data list
        if (data != null && !data.isEmpty()) {
            mItems.addAll(data);
        }
    }

    /**
     * UI ViewHolder
     */
    protected static final class ViewHolder {

        @Bind(R.id.tvName)
        public TextView tvName;

        @Bind(R.id.tvPrice)
        public TextView tvPrice;

        /**
         * Null for the placeholder row and the row's model otherwise. getView and getDropDownView
         * reset it on every call.
         */
        public SimpleSelectionModel value;

        public ViewHolder(View view) {
            // Binds tvName and tvPrice from the row view. The holder is created only when a row is
            // first inflated.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owning view. Each onItemSelected event calls exactly one of these two
     * methods.
     */
    public interface Callback {

        void onOptionItemSelected(SimpleSelectionModel selectionModel);

        void onNothingSelected();
    }
}
