/*
 * Backs an attribute spinner and also listens for its selections. The item list always begins with
 * a placeholder row, with id DEFAULT_SELECTION_ID and a prompt string, followed by the real
 * values. onItemSelected turns spinner positions into Callback calls: position 0 means nothing is
 * selected, and any other position passes mItems at that position. notifyDataChanged rebuilds the
 * list around the placeholder. getView and getDropDownView differ only in layout and in marking
 * the collapsed placeholder row as activated.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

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
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.ArrayList;
import java.util.List;

public class AttributeAdapter extends BaseAdapter
        implements AdapterView.OnItemSelectedListener {

    /**
     * Id given to the placeholder row. findPosition also returns it when it cannot search.
     */
    public static final int DEFAULT_SELECTION_ID = -1;

    private Context mContext;
    /**
     * Position 0 is always the placeholder, so real value i sits at position i + 1.
     */
    private List<AttributeValueModel> mItems;
    private Callback mCallback;

    public AttributeAdapter(Context context, List<AttributeValueModel> dataList,
                            Callback callback) {
        mContext = context;
        mCallback = callback;
        addToDataList(dataList);
    }

    @Override
    public int getCount() {
        // After construction the list always holds at least the placeholder, so the count is at
        // least 1.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; selected values are read from mItems in onItemSelected
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Recycled rows keep their ViewHolder in the tag, so inflation and binding happen only for
        // new rows.
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            rowView = mInflater.inflate(R.layout.cs_product_details_configurable_attribute_item_view,
                    parent, false);

            viewHolder = new ViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // Import data
        AttributeValueModel valueModel = mItems.get(position);
        viewHolder.tvName.setText(valueModel.getName());

        // Select first row is default nothing selected
        if (position == 0) {
            viewHolder.value = null;

            viewHolder.tvPrice.setText(null);
            viewHolder.tvName.setActivated(true);

        } else {
            viewHolder.value = valueModel;
            viewHolder.tvPrice.setText(valueModel.getDisplayPrice());
            viewHolder.tvName.setActivated(false);
        }

        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            rowView = mInflater.inflate(R.layout.cs_product_details_configurable_attribute_drop_item_view,
                    parent, false);

            viewHolder = new ViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // Import data
        AttributeValueModel valueModel = mItems.get(position);
        viewHolder.tvName.setText(valueModel.getName());

        // Select first row is default nothing selected
        if (position == 0) {
            viewHolder.value = null;
            viewHolder.tvPrice.setText(null);
        } else {
            viewHolder.value = valueModel;
            viewHolder.tvPrice.setText(valueModel.getDisplayPrice());
        }


        return rowView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (mCallback != null) {
            // For data of three values, position 0 reports nothing selected, and position 2 passes
            // the second real value.
            if (position == 0) {
                mCallback.onNothingSelected();
            } else {
                mCallback.onOptionItemSelected(mItems.get(position));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing because of non select option is handled in selected event
    }

    public void notifyDataChanged(List<AttributeValueModel> dataList) {
        // The list is rebuilt in place, with the placeholder first, before the spinner is told to
        // refresh.
        addToDataList(dataList);
        notifyDataSetChanged();
    }

    /**
     * Matches by id, not by identity, and returns the first hit or -1. A model whose id equals
     * DEFAULT_SELECTION_ID matches the placeholder at position 0.
     */
    public int findPosition(AttributeValueModel model) {
        if (mItems == null || mItems.isEmpty() || model == null) {
            return DEFAULT_SELECTION_ID;
        }

        int id = model.getId();
        int position = -1;
        for (int i = 0; i < mItems.size(); i++) {
            AttributeValueModel value = mItems.get(i);
            if (id == value.getId()) {
                position = i;
                break;
            }
        }

        return position;
    }

    private void addToDataList(List<AttributeValueModel> dataList) {
        // The same list instance is reused across refreshes, cleared rather than replaced.
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        // Add default empty option
        AttributeValueModel emptyOption = new AttributeValueModel();
        emptyOption.setId(DEFAULT_SELECTION_ID);
        emptyOption.setName(
                mContext.getString(R.string.product_simple_option_drop_down_select));
        mItems.add(emptyOption);

        // Add real options
        if (dataList != null && !dataList.isEmpty()) {
            // A null or empty dataList leaves only the placeholder, for a count of 1.
            mItems.addAll(dataList);
        }
    }

    /**
     * Receives translated selections. Position 0 calls onNothingSelected, and any other position
     * calls onOptionItemSelected with that row's value.
     */
    public interface Callback {
        void onOptionItemSelected(AttributeValueModel item);

        void onNothingSelected();
    }

    /**
     * Caches the row's text views, bound through ButterKnife, plus the value the row shows, which
     * is null for the placeholder.
     */
    protected final static class ViewHolder {

        @Bind(R.id.tvPrice)
        public TextView tvPrice;
        @Bind(R.id.tvName)
        public TextView tvName;

        public AttributeValueModel value;

        public ViewHolder(View rowView) {
            ButterKnife.bind(this, rowView);
        }
    }
}
