/*
 * Shows a section title row in the search suggestions, with no click handling.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SearchSuggestionHeaderViewHolder extends SearchSuggestionViewHolder {

    @Bind(R.id.tvHeader)
    TextView tvHeader;

    public SearchSuggestionHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
    }

    @Override
    public void bind(Object data) {
        final SearchSuggestionAdapter.MyItem item = (SearchSuggestionAdapter.MyItem) data;
        // Only header items carry a String title; any other type leaves the text as last bound,
        // and the data field is never set here.
        if (item.getViewType() == SearchSuggestionAdapter.VIEW_TYPE_HEADER) {
            tvHeader.setText((String) item.getData());
        }
    }
}
