/*
 * Shows one keyword suggestion row, used by the adapter for both recent keywords and matching
 * names. Clicks on the whole row go to the adapter's listener, which reads the holder back from
 * the row's tag and sends the stored String as the search keyword.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

public class SearchSuggestionStringViewHolder extends SearchSuggestionViewHolder {

    @Bind(R.id.tvSuggestion)
    TextView tvSuggestion;

    @Bind(R.id.imvOpenCategory)
    ImageView imvOpenCategory;

    public SearchSuggestionStringViewHolder(View itemView, View.OnClickListener onSuggestionClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(onSuggestionClick);

        itemView.setTag(this);
    }

    @Override
    public void bind(Object data) {
        final SearchSuggestionAdapter.MyItem item = (SearchSuggestionAdapter.MyItem) data;
        // For rows from the adapter this is the keyword String, which the click listener casts.
        this.data = (((SearchSuggestionAdapter.MyItem) data).getData());
        switch (item.getViewType()) {
            case SearchSuggestionAdapter.VIEW_TYPE_STRING:
                tvSuggestion.setText((String) item.getData());
                // The icon belongs to the shared layout and stays hidden for plain keywords.
                imvOpenCategory.setVisibility(View.GONE);
                break;
            case SearchSuggestionAdapter.VIEW_TYPE_CATEGORY:
                final EcomCategoryItemModel categoryItemModel = (EcomCategoryItemModel) item.getData();
                tvSuggestion.setText(categoryItemModel.getName());
                imvOpenCategory.setVisibility(View.VISIBLE);
                break;
        }
    }
}
