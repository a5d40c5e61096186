/*
 * Turns a RecyclerView list into three bands in order: headers, then content, then footers, and
 * hands each band to subclass hooks. Positions are split using the header and footer counts, which
 * default to zero. Because of that, getItemViewType, onCreateViewHolder and onBindViewHolder all
 * agree on which band a position is in. Content hooks get positions with the leading headers
 * subtracted, so subclasses index their own data from zero.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class HeaderFooterRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer view types are reserved. A content view type equal to either one would go
     * to the header or footer factory instead of onCreateContentViewHolder.
     */
    protected static final int TYPE_HEADER = 10000;

    protected static final int TYPE_FOOTER = 10001;

    private static final int DEFAULT_HEADER_COUNT = 0;

    private static final int DEFAULT_FOOTER_COUNT = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = onCreateHeaderViewHolder(parent);
                break;
            case TYPE_FOOTER:
                viewHolder = onCreateFooterViewHolder(parent);
                break;
            default:
                viewHolder = onCreateContentViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Example: 1 header, 5 content items and 1 footer give 7 items. Position 0 binds as the
        // header, positions 1 to 5 bind as content indices 0 to 4, and position 6 binds as footer
        // index 6 - 1 - 5 = 0.
        if (position < getNumberOfHeader()) {
            // Binding header view holder
            onBindHeaderViewHolder(holder, position);
        } else if (position >= getItemCount() - getNumberOfFooter()) {
            // Binding footer view holder
            onBindFooterViewHolder(holder, position - getNumberOfHeader() - getContentItemCount());
        } else {
            // Binding content view holder
            onBindContentViewHolder(holder, position - getNumberOfHeader());
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position < getNumberOfHeader()) {
            return TYPE_HEADER;
        } else if (position >= getItemCount() - getNumberOfFooter()) {
            return TYPE_FOOTER;
        } else {
            return getContentViewType(position - getNumberOfHeader());
        }
    }

    @Override
    public int getItemCount() {
        // A subclass that overrides the header or footer count changes this total and the band
        // boundaries together.
        return getContentItemCount() + getNumberOfHeader() + getNumberOfFooter();
    }

    protected int getNumberOfHeader() {
        return DEFAULT_HEADER_COUNT;
    }

    protected int getNumberOfFooter() {
        return DEFAULT_FOOTER_COUNT;
    }

    /**
     * This is read again on every total-count and position lookup, so it must reflect the current
     * data set.
     */
    protected abstract int getContentItemCount();

    protected abstract int getContentViewType(int position);

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    protected abstract void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int realPosition);

    protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int realPosition);

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
