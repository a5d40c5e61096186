/*
 * Shows one category suggestion row: the text view gets the category name and the open-category
 * icon is shown. The adapter's click listener is attached to the whole row, and the holder is set
 * as the row's tag so the listener can read its data back.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

public class SearchSuggestionCategoryViewHolder extends SearchSuggestionViewHolder {

    @Bind(R.id.tvSuggestion)
    TextView tvSuggestion;

    @Bind(R.id.imvOpenCategory)
    ImageView imvOpenCategory;

    public SearchSuggestionCategoryViewHolder(View itemView, View.OnClickListener onSuggestionClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(onSuggestionClick);

        itemView.setTag(this);
    }

    @Override
    public void bind(Object data) {
        final SearchSuggestionAdapter.MyItem item = (SearchSuggestionAdapter.MyItem) data;
        // Kept in the base class's public data field, which the adapter's category listener casts
        // to SuggestedEcomModuleItemModel.
        this.data = (((SearchSuggestionAdapter.MyItem) data).getData());
        switch (item.getViewType()) {
            // Also handles string rows, hiding the icon; other view types change nothing.
            case SearchSuggestionAdapter.VIEW_TYPE_STRING:
                tvSuggestion.setText((String) item.getData());
                imvOpenCategory.setVisibility(View.GONE);
                break;
            case SearchSuggestionAdapter.VIEW_TYPE_CATEGORY:
                final SuggestedEcomModuleItemModel categoryItemModel = (SuggestedEcomModuleItemModel) item.getData();
                tvSuggestion.setText(categoryItemModel.getCategoryName());
                imvOpenCategory.setVisibility(View.VISIBLE);
                break;
        }
    }
}
