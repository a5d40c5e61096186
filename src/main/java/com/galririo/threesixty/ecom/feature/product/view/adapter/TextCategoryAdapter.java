/*
 * Shows photo category names in a RecyclerView and marks the one whose id equals the current
 * category id. notifyDataSetChanged(list, id) copies the categories and stores the id.
 * getItemViewType then marks the matching row HIGHLIGHTED, onCreateViewHolder darkens such
 * holders, and onBindViewHolder sets the name and selected state. A row tap finds its holder
 * through the view tag and passes the bound PhotoCategoryModel to the constructor's Callback.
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
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class TextCategoryAdapter extends RecyclerView.Adapter<TextCategoryAdapter.ViewHolder> {

    /**
     * The view types keep the current category's row apart from the others, so recycling never
     * moves the darker background onto a normal row.
     */
    private static final int HIGHLIGHTED = 1;
    private static final int NORMAL = 2;

    private Callback mCallback;
    public List<PhotoCategoryModel> mItems;
    private int mCurrentCategoryId;

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the holder stored in its constructor, and its category is the one from
            // the holder's last bind.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if (mCallback != null) {
                mCallback.onCategorySelected(viewHolder.photoCategoryModel);
            }
        }
    };

    public TextCategoryAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_category, parent, false);
        ViewHolder holder = new ViewHolder(view, onItemClickListener);

        // Setting the background only once per holder is enough because RecyclerView reuses
        // holders only within the same view type.
        if (viewType == HIGHLIGHTED) {
            int highlightColor = ColorUtils.makeDarker(Color.WHITE, 0.8f);
            holder.tvName.setBackgroundColor(highlightColor);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhotoCategoryModel photoCategoryModel = mItems.get(position);
        holder.photoCategoryModel = photoCategoryModel;
        holder.tvName.setText(photoCategoryModel.getName());
        holder.tvName.setSelected(photoCategoryModel.getId() == mCurrentCategoryId);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with current id 7 and item ids 7 and 2, positions 0 and 1 get HIGHLIGHTED and
        // NORMAL.
        return mItems.get(position).getId() == mCurrentCategoryId ? HIGHLIGHTED : NORMAL;
    }

    @Override
    public int getItemCount() {
        // The count is 0 until the first data call creates mItems, so the lookups above are not
        // reached before then.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * The categories are copied into the adapter's own list rather than adopted, and null data
     * leaves the list empty.
     */
    public void notifyDataSetChanged(List<PhotoCategoryModel> data, int currentCategoryId) {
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

        PhotoCategoryModel photoCategoryModel;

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
        void onCategorySelected(PhotoCategoryModel category);
    }
}
