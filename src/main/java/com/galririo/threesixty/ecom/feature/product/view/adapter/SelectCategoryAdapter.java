/*
 * Shows category names in a RecyclerView and marks the one whose id equals the current category
 * id. notifyDataSetChanged(list, id) copies the categories into mItems and stores that id.
 * getItemViewType then gives the matching row the HIGHLIGHTED type, onCreateViewHolder paints such
 * holders darker, and onBindViewHolder sets each row's text and selected state. A tap finds the
 * holder through the row's tag and passes its bound category to the Callback given to the
 * constructor.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {

    /**
     * The view type separates the row matching mCurrentCategoryId from the rest, so recycling
     * never moves a darkened background onto a normal row.
     */
    private static final int HIGHLIGHTED = 1;
    private static final int NORMAL = 2;

    private Callback mCallback;
    public List<EcomCategoryItemModel> mItems;
    private int mCurrentCategoryId;

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the holder stored in its constructor, and its category is the one from
            // the holder's last bind.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if (mCallback != null) {
                mCallback.onCategorySelected(viewHolder.ecomCategoryItemModel);
            }
        }
    };

    public SelectCategoryAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_category, parent, false);
        ViewHolder holder = new ViewHolder(view, onItemClickListener);

        // The background is set only once per holder, which is enough because RecyclerView reuses
        // holders only within the same view type.
        if (viewType == HIGHLIGHTED) {
            int highlightColor = ColorUtils.makeDarker(Color.WHITE, 0.8f);
            holder.tvName.setBackgroundColor(highlightColor);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EcomCategoryItemModel ecomCategoryItemModel = mItems.get(position);
        holder.ecomCategoryItemModel = ecomCategoryItemModel;
        holder.tvName.setText(ecomCategoryItemModel.getName());
        holder.tvName.setSelected(ecomCategoryItemModel.getId() == mCurrentCategoryId);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with current id 5 and item ids 3 and 5, positions 0 and 1 get NORMAL and
        // HIGHLIGHTED.
        return mItems.get(position).getId() == mCurrentCategoryId ? HIGHLIGHTED : NORMAL;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * The categories are copied into the adapter's own list rather than adopted, and null data
     * leaves the list empty.
     */
    public void notifyDataSetChanged(List<EcomCategoryItemModel> data, int currentCategoryId) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }
        if (data != null) {
            mItems.addAll(data);
        }
        mCurrentCategoryId = currentCategoryId;
        notifyDataSetChanged();
    }

    protected static final class ViewHolder extends RecyclerView.ViewHolder {

        EcomCategoryItemModel ecomCategoryItemModel;

        @Bind(R.id.selected_category_name)
        TextView tvName;

        public ViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener relies on this tag to get back from the clicked view to its
            // holder.
            itemView.setTag(this);
            itemView.setOnClickListener(onItemClick);
        }
    }

    public interface Callback {
        void onCategorySelected(EcomCategoryItemModel category);
    }
}
