/*
 * Runs a searchable RecyclerView list of regions, marks the chosen region with an image, and
 * reports taps through RegionCallBack. notifyDataSetChanged(List) points both the shown list and
 * the full cached list at the given list. filter narrows the shown list to regions whose code
 * contains the query, ignoring case, always working from the cache, and resetFilter shows the
 * cache again. setRegionId stores the selected id, which onBindViewHolder compares against and
 * getIndexOfRegionSelected searches for.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.RegionDataModel;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapterV2 extends RecyclerView.Adapter<RegionAdapterV2.RegionViewHolder> {

    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * mRegions is what is shown and may be filtered. mCacheCountryModels is the full list that
     * each filter starts from.
     */
    List<RegionDataModel.Region> mRegions = new ArrayList<>();
    List<RegionDataModel.Region> mCacheCountryModels = new ArrayList<>();

    private Context mContext;

    private RegionCallBack mCallBack;
    String mRegionId;

    public RegionAdapterV2(Context context, RegionCallBack countryCallBack) {
        mContext = context;
        mCallBack = countryCallBack;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_country_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        }

        return new RegionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder viewHolder, final int position) {
        final RegionDataModel.Region region = mRegions.get(position);
        // Holders are recycled, so visibility is reset on every bind. The image's visibility is
        // then set again below from the selected id.
        viewHolder.headerText.setVisibility(View.GONE);
        viewHolder.selectedImage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(region.getName())) {
            viewHolder.titleText.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            viewHolder.titleText.setText(region.getCode());
        }

        // The captured position is the index in the shown list. After a filter, that index belongs
        // to the filtered list, not the full list.
        viewHolder.titleText.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onItemSelected(position, region);
            }
        });

        // getRegionId must be non-null. equalsIgnoreCase(null) returns false, so before
        // setRegionId is called no row is marked.
        if (region.getRegionId().equalsIgnoreCase(mRegionId)) {
            viewHolder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the image's space, so titles stay aligned whether or not a row is
            // selected.
            viewHolder.selectedImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mRegions.size();
    }

    public void notifyDataSetChanged(List<RegionDataModel.Region> countryModels) {
        // Both fields refer to the caller's list object; neither is a copy.
        this.mRegions = countryModels;
        this.mCacheCountryModels = countryModels;
        // update data
        notifyDataSetChanged();
    }

    public void filter(String searchText) {
        // Filters the full list, so each call starts again from every region.
        mRegions = filter(mCacheCountryModels, searchText);
        this.notifyDataSetChanged();
    }

    public void resetFilter() {
        this.mRegions = mCacheCountryModels;
        this.notifyDataSetChanged();
    }

    /**
     * Only codes are matched, not names, and regions with an empty code are skipped. The query
     * must be non-null. For example, the query "us" matches the codes "US" and "AUS".
     */
    public List<RegionDataModel.Region> filter(List<RegionDataModel.Region> countryModels, String query) {
        List<RegionDataModel.Region> filters = new ArrayList<>();

        for (RegionDataModel.Region country : countryModels) {
            if (!TextUtils.isEmpty(country.getCode()) && country.getCode().toLowerCase().contains(query.toLowerCase())) {
                filters.add(country);
            }
        }

        return filters;
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.country_header_text_view)
        TextView headerText;
        @Bind(R.id.country_title_text_view)
        TextView titleText;
        @Bind(R.id.country_selected_image)
        ImageView selectedImage;

        public RegionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface RegionCallBack {
        void onItemSelected(int pos, RegionDataModel.Region country);
    }

    /**
     * Returns 0 both for a match at the first row and for no match or an empty id, so callers
     * cannot tell these apart. The search runs over the shown list, so after a filter the index
     * belongs to the filtered list.
     */
    public int indexOf(String regionId) {
        if (!TextUtils.isEmpty(regionId)) {
            for (int i = 0; i < mRegions.size(); i++) {
                if (mRegions.get(i).getRegionId().equalsIgnoreCase(regionId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public void setRegionId(String regionId) {
        this.mRegionId = regionId;
    }

    public int getIndexOfRegionSelected(){
        return indexOf(mRegionId);
    }
}
