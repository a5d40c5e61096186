/*
 * Builds the search suggestion list from three parts: recent keywords, matching names and matching
 * categories. Each notify method replaces one part whole, then updateDataSetChanged joins the
 * non-empty parts into mData in the fixed order recent, names, categories. Rows are MyItem values
 * whose view type picks the holder; string rows report their keyword through
 * Callback.onFillSearchKeyword and category rows report their model through
 * onClickToOpenSubCategory.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_RECENT = 1;
    public static final int VIEW_TYPE_STRING = 2;
    public static final int VIEW_TYPE_CATEGORY = 3;

    private static final int POSITION_RECENT = 0;
    private static final int POSITION_STRING = 1;
    private static final int POSITION_CATEGORY = 2;

    /**
     * Flattened rows in display order, rebuilt from the three part lists; null until the first
     * notify call, which getItemCount turns into 0.
     */
    private List<MyItem> mData;

    private List<MyItem> mRecentData;//Most recent
    private List<MyItem> mProductData;//Matching names
    private List<MyItem> mCategoryData;//Matching categories

    private Context mContext;

    private Callback mCallback;

    /**
     * The clicked item view carries its holder as tag; the holder's data is the String that bind
     * stored, passed on as the keyword.
     */
    private View.OnClickListener onProductClicked = (v) -> {
        final SearchSuggestionStringViewHolder holder = (SearchSuggestionStringViewHolder) v.getTag();
        if (holder != null) {
            if (mCallback != null) {
                mCallback.onFillSearchKeyword((String) holder.data);
            }
        }
    };

    private View.OnClickListener onCategoryClicked = (v) -> {
        final SearchSuggestionCategoryViewHolder holder = (SearchSuggestionCategoryViewHolder) v.getTag();
        if (holder != null) {
            if (mCallback != null) {
                mCallback.onClickToOpenSubCategory((SuggestedEcomModuleItemModel) holder.data);
            }
        }
    };

    public SearchSuggestionAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public SearchSuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchSuggestionViewHolder holder = null;
        View itemView;
        // Recent and string rows share one layout and holder; category rows use the same layout
        // with a different holder and click listener.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_item_header, parent, false);
                holder = new SearchSuggestionHeaderViewHolder(itemView);
                break;
            case VIEW_TYPE_RECENT:
            case VIEW_TYPE_STRING:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_suggestion_item, parent, false);
                holder = new SearchSuggestionStringViewHolder(itemView, onProductClicked);
                break;
            case VIEW_TYPE_CATEGORY:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_search_suggestion_item, parent, false);
                holder = new SearchSuggestionCategoryViewHolder(itemView, onCategoryClicked);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchSuggestionViewHolder holder, int position) {
        // mData is non-null here, since position is below getItemCount, which is 0 while mData is
        // null.
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the recent part: a header row with the most-recent title, then one VIEW_TYPE_STRING
     * row per keyword. A null or empty list leaves the part empty, header included, so the section
     * disappears.
     */
    public synchronized void notifyRecentDataSetChanged(List<String> data) {
        if (mRecentData == null) {
            mRecentData = new ArrayList<>();
        } else {
            mRecentData.clear();
        }
        if (data != null && !data.isEmpty()) {
            final MyItem itemHeader = new MyItem(VIEW_TYPE_HEADER,
                    mContext.getString(R.string.product_search_most_recent));
            mRecentData.add(itemHeader);
            mRecentData.addAll(createProductDataList(data));
        }

        updateDataSetChanged();
    }

    /**
     * Replaces the name part with one VIEW_TYPE_STRING row per name and no header, so these rows
     * follow the recent section directly.
     */
    public synchronized void notifyProductDataSetChanged(List<String> data) {
        if (mProductData == null) {
            mProductData = new ArrayList<>();
        } else {
            mProductData.clear();
        }

        if (data != null && !data.isEmpty()) {
            mProductData.addAll(createProductDataList(data));
        }

        updateDataSetChanged();
    }

    /**
     * Replaces the category part: a header row with the matching-categories title, then one
     * VIEW_TYPE_CATEGORY row per model; null or empty input clears it.
     */
    public synchronized void notifyCategoryDataSetChanged(List<SuggestedEcomModuleItemModel> data) {
        if (mCategoryData == null) {
            mCategoryData = new ArrayList<>();
        } else {
            mCategoryData.clear();
        }
        if (data != null && !data.isEmpty()) {
            final MyItem itemHeader = new MyItem(VIEW_TYPE_HEADER,
                    mContext.getString(R.string.product_search_matching_categories));
            mCategoryData.add(itemHeader);
            mCategoryData.addAll(createCategoryDataList(data));
        }

        updateDataSetChanged();
    }

    /**
     * Returns null for null or empty input; the notify methods only call it with a non-empty list,
     * so addAll never receives null.
     */
    private List<MyItem> createProductDataList(List<String> data) {
        List<MyItem> list = null;
        if (data != null && !data.isEmpty()) {
            list = new ArrayList<>();
            for (String s : data) {
                final MyItem item = new MyItem(VIEW_TYPE_STRING, s);
                list.add(item);
            }
        }
        return list;
    }

    private List<MyItem> createCategoryDataList(List<SuggestedEcomModuleItemModel> data) {
        List<MyItem> list = null;
        if (data != null && !data.isEmpty()) {
            list = new ArrayList<>();
            for (SuggestedEcomModuleItemModel s : data) {
                final MyItem item = new MyItem(VIEW_TYPE_CATEGORY, s);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Joins the parts and refreshes the list. Example: recent [a, b], names [c], categories [X]
     * gives header, a, b, c, header, X, six rows. Parts never set are null and skipped.
     */
    private void updateDataSetChanged() {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (mRecentData != null && !mRecentData.isEmpty()) {
            mData.addAll(mRecentData);
        }

        if (mProductData != null && !mProductData.isEmpty()) {
            mData.addAll(mProductData);
        }

        if (mCategoryData != null && !mCategoryData.isEmpty()) {
            mData.addAll(mCategoryData);
        }
        // Every row is redrawn, since a size change in an earlier part shifts the positions of all
        // later rows.
        notifyDataSetChanged();
    }

    /**
     * Receives suggestion clicks; neither method is called when the constructor was given a null
     * callback.
     */
    public interface Callback {
        void onFillSearchKeyword(String keyword);

        void onClickToOpenSubCategory(SuggestedEcomModuleItemModel data);
    }

    /**
     * One row: its view type plus the data the holder shows, either a header title or keyword
     * String or a SuggestedEcomModuleItemModel.
     */
    public class MyItem {

        private int viewType;//header, product, category
        private Object data;

        public MyItem(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
