/*
 * Feeds a Spinner with one attribute's options, always placing a made-up placeholder option at
 * position 0 ahead of the real ones, and also acts as that spinner's selection listener. Picking
 * position 0 is reported to the Callback as nothing selected, and any other position as that
 * option. addToDataList rebuilds the list in place, both at construction and in notifyDataChanged.
 * findPosition maps an option back to its position by id so a preselected value can be restored.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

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
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.ArrayList;
import java.util.List;

public class SCAttributeAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    /**
     * Id given to the placeholder option, and the value findPosition returns when nothing matches.
     */
    public static final int DEFAULT_SELECTION_ID = -1;

    private Context mContext;
    private List<SCOptionModel> mItems;
    private Callback mCallback;

    private String mSCPOptionFormatString;

    public SCAttributeAdapter(Context context, List<SCOptionModel> items, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
        // mContext is assigned before this call because the placeholder label is read from it.
        addToDataList(items);
        this.mSCPOptionFormatString = mContext.getString(R.string.product_price_scp_option_format);
    }

    @Override
    public int getCount() {
        // Includes the placeholder, so the count is at least 1 once the constructor has run.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.cs_product_details_sc_attribute_item_view, viewGroup, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SCOptionModel item = mItems.get(i);

        holder.tvName.setText(item.getLabel());

        // Position 0 is the placeholder: its holder carries no option, and only its name is set
        // activated.
        if (i == 0) { // default
            holder.option = null;
            holder.tvPrice.setText(null);
            holder.tvName.setActivated(true);
        } else {
            holder.option = item;
            holder.tvPrice.setText(null);
            holder.tvName.setActivated(false);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.cs_product_details_sc_attribute_drop_item_view, viewGroup, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SCOptionModel item = mItems.get(i);

        holder.tvName.setText(item.getLabel());

        // Same placeholder rule as getView, without the activated state.
        if (i == 0) { // default
            holder.option = null;
            holder.tvPrice.setText(null);
        } else {
            holder.option = item;
            holder.tvPrice.setText(null);
        }

        return convertView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Without a callback, selections are ignored.
        if (mCallback != null) {
            // Picking the placeholder at position 0 counts as clearing the choice.
            if (i == 0) {
                mCallback.onNothingSelected();
            } else {
                mCallback.onOptionItemSelected(mItems.get(i));
            }
        }
    }

    /**
     * Left empty; a cleared choice is reported through position 0 in onItemSelected instead.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void notifyDataChanged(List<SCOptionModel> items) {
        // Rebuilds the list with the placeholder first, then asks the attached spinner to redraw.
        addToDataList(items);

        notifyDataSetChanged();
    }

    /**
     * Linear search by id; returns DEFAULT_SELECTION_ID for a null option, an empty list or no
     * match.
     */
    public int findPosition(SCOptionModel option) {
        if (mItems != null && !mItems.isEmpty()) {
            if (option != null) {

                final int id = option.getId();
                for (int i = 0; i < mItems.size(); i++) {
                    if (id == mItems.get(i).getId()) {
                        return i;
                    }
                }
            }
        }
        return DEFAULT_SELECTION_ID;
    }

    /**
     * Private functions
     */
    private void addToDataList(List<SCOptionModel> items) {
        // The same list object is cleared and reused, so no earlier items survive a rebuild.
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        // add default
        SCOptionModel defaultModel = new SCOptionModel();
        defaultModel.setId(DEFAULT_SELECTION_ID);
        defaultModel.setLabel(mContext.getString(R.string.product_simple_option_drop_down_select));
        mItems.add(defaultModel);

        // add items
        if (items != null && !items.isEmpty()) {
            // A null or empty list leaves only the placeholder; e.g. three options give a count of
            // 4, with the options at positions 1 to 3.
            mItems.addAll(items);
        }
    }

    /**
     * Stored on each row view as its tag, so recycled views skip the lookups; option stays null
     * for the placeholder row.
     */
    protected static final class ViewHolder {

        @Bind(R.id.tvName)
        public TextView tvName;

        @Bind(R.id.tvPrice)
        public TextView tvPrice;

        public SCOptionModel option;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the spinner's owner to learn when a real option is chosen or the placeholder
     * is picked again.
     */
    public interface Callback {

        void onOptionItemSelected(SCOptionModel attribute);

        void onNothingSelected();
    }
}
