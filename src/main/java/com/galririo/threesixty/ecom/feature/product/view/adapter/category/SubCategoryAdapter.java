/*
 * Shows a list of category items in either a grid-cell or a list-row layout, fixed when the
 * adapter is created through one of its two factory methods. Data enters only through
 * notifyDataSetChanged(List), which copies the given items into the adapter's own list. Each row's
 * holder is tagged on its item view, and a single click listener shared by all holders reads that
 * tag and passes the row's item to the OnCategorySelectedListener.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.category;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAdapter
        extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    /**
     * This default is always overwritten by the private constructor.
     */
    private int mLayoutId = R.layout.adapter_product_catalogue_category_grid_view;
    private OnCategorySelectedListener mListener;
    private List<EcomCategoryItemModel> mItems;

    /**
     * Private, so an adapter can only be made through newInstanceGridView or newInstanceListView.
     */
    private SubCategoryAdapter(OnCategorySelectedListener listener, int layoutId) {
        mListener = listener;
        mLayoutId = layoutId;
    }

    public static SubCategoryAdapter newInstanceGridView(OnCategorySelectedListener listener) {
        return new SubCategoryAdapter(listener, R.layout.adapter_product_catalogue_category_grid_view);
    }

    public static SubCategoryAdapter newInstanceListView(OnCategorySelectedListener listener) {
        return new SubCategoryAdapter(listener, R.layout.adapter_product_catalogue_category_list_view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);
        // All holders share the same click listener instance.
        return new ViewHolder(view, onClickItemListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mItems is non-null here, because getItemCount returns 0 until a list has been set, so no
        // row is bound before then.
        final EcomCategoryItemModel itemModel = mItems.get(position);

        holder.itemModel = itemModel;
        holder.tvTitle.setText(itemModel.getName().trim());
        final String iconUrl = itemModel.getIconUrl();

        // A null or whitespace-only URL such as "  " shows the default image. Setting that image
        // also replaces any picture left in a recycled holder.
        if (iconUrl != null && !iconUrl.trim().isEmpty()) {
            UILUtils.displayCategoryImage(iconUrl, holder.imvCategory);
        } else {
            holder.imvCategory.setImageResource(R.drawable.img_default_category);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Reuses one list: it is created on the first call and cleared on each later one. A null data
     * argument therefore leaves the adapter empty. Because the elements are copied, later changes
     * to the caller's list do not appear until this method is called again.
     */
    public void notifyDataSetChanged(List<EcomCategoryItemModel> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (data != null) {
            mItems.addAll(data);
        }

        // Calls RecyclerView.Adapter's no-argument notifyDataSetChanged, which redraws every row.
        notifyDataSetChanged();
    }

    private View.OnClickListener onClickItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // mListener is read when the click happens, so a listener set through setListener
            // after the holders were created still receives the clicks. While it is null, clicks
            // are ignored.
            if (mListener != null) {
                final ViewHolder viewHolder = (ViewHolder) v.getTag();
                mListener.onCategorySelected(viewHolder.itemModel);
            }
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.imvCategory)
        ImageView imvCategory;
        @Bind(R.id.tvTitle)
        TextView tvTitle;

        public EcomCategoryItemModel itemModel;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The tag is the holder itself; onClickItemListener casts it back to read itemModel.
            itemView.setTag(this);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
