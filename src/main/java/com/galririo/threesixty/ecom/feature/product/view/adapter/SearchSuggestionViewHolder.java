/*
 * Common base for suggestion row holders: a public data slot that click listeners read, and a bind
 * method each row type implements from a MyItem.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

    public Object data;

    public SearchSuggestionViewHolder(View itemView) {
        super(itemView);

        itemView.setTag(this);
    }

    public abstract void bind(Object data);

}
