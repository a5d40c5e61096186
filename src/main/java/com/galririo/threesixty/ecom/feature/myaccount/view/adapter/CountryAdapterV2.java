/*
 * Shows a searchable country list in a RecyclerView, with one country marked as selected and the
 * first country of each initial letter flagged as a section header. notifyDataSetChanged(List)
 * sets the header flags and stores the list as both the shown list and the full list. filter
 * narrows the shown rows to matching names, and resetFilter brings back the full list. A tap on a
 * title reports the row's position and model to the CountryCallBack.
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
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapterV2
        extends RecyclerView.Adapter<CountryAdapterV2.CountryViewHolder> {

    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.country_header_text_view)
        TextView headerText;

        @Bind(R.id.country_title_text_view)
        TextView titleText;

        @Bind(R.id.country_selected_image)
        ImageView selectedImage;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 0;

    /**
     * Compared case-insensitively with each row's id at bind time; null matches no row. Changing
     * it redraws nothing until the rows are bound again.
     */
    private String mCountrySelected;

    /**
     * Rows currently shown: a new list after filter, otherwise the same list object as
     * mCacheCountryModels.
     */
    List<CountryModel> mCountryModels = new ArrayList<>();
    List<CountryModel> mCacheCountryModels = new ArrayList<>();

    private Context mContext;

    public interface CountryCallBack {
        void onItemSelected(int position, CountryModel countryModel);
    }

    private CountryCallBack mCallBack;

    public CountryAdapterV2(Context context, CountryCallBack countryCallBack) {
        this.mContext = context;
        mCallBack = countryCallBack;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_country_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_country, parent, false);
        }
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {
        final CountryModel country = mCountryModels.get(position);
        if (country.isHeader()) {
            holder.headerText.setVisibility(View.VISIBLE);
            // Only the first letter is shown, so names must be non-empty; e.g. "Spain" shows "S".
            holder.headerText.setText(country.getName().substring(0, 1));
        } else {
            holder.headerText.setVisibility(View.INVISIBLE);
        }
        holder.titleText.setText(country.getName());
        holder.titleText.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onItemSelected(position, country);
            }
        });
        // Both branches set the visibility because holders are reused, and a reused row would
        // otherwise keep the previous row's check mark.
        if (country.getId().equalsIgnoreCase(mCountrySelected)) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the content type, so all rows inflate item_country and headers show
        // only through headerText.
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mCountryModels.size();
    }

    public void notifyDataSetChanged(List<CountryModel> countryModels) {
        // Mark the first country of each initial letter as a section header
        String headerName = "";
        // Works in list order, so only a list sorted by name gets one header per letter; e.g.
        // Chile, China, Denmark flags Chile and Denmark, while Chile, Denmark, China flags all
        // three.
        for (int i = 0; i < countryModels.size(); i++) {
            CountryModel item = countryModels.get(i);
            String headerName2 = item.getName().substring(0, 1);
            if (!TextUtils.equals(headerName, headerName2)) {
                headerName = headerName2;
                item.setIsHeader(true);
            } else {
                item.setIsHeader(false);
            }
        }

        // Both fields point to the caller's list, and the flags above were written into the
        // caller's own models.
        mCountryModels = countryModels;
        mCacheCountryModels = countryModels;
        notifyDataSetChanged();
    }

    public void filter(String keywords) {
        // Filters the full list, so each call starts again from every country.
        List<CountryModel> countryModels = filter(mCacheCountryModels, keywords);
        mCountryModels = countryModels;
        notifyDataSetChanged();
    }

    public void resetFilter() {
        mCountryModels = mCacheCountryModels;
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match that keeps the input order; e.g. "an" keeps France and
     * Japan but not Peru, and an empty query keeps every model.
     */
    public List<CountryModel> filter(List<CountryModel> models, String query) {
        final List<CountryModel> filteredModelList = new ArrayList<>();
        for (CountryModel model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query.toLowerCase())) {
                filteredModelList.add(model);
            }
        }

        return filteredModelList;
    }

    public void setCountrySelected(String mCountrySelected) {
        this.mCountrySelected = mCountrySelected;
    }

    /**
     * Matches the argument against each shown row's id, ignoring case. It returns 0 when no row
     * matches, and after filtering the index counts rows of the filtered list.
     */
    public int indexOf(String countryName) {
        for (int i = 0; i < mCountryModels.size(); i++) {
            if (mCountryModels.get(i).getId().equalsIgnoreCase(countryName)) {
                return i;
            }
        }
        return 0;
    }

    public int getIndexOfCountrySelected() {
        return indexOf(mCountrySelected);
    }

}
