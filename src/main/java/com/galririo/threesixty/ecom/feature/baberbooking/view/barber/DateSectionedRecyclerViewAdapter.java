/*
 * Shows a base RecyclerView adapter's items with extra header rows placed between them, each
 * header showing a title. setSections stores the headers in a SparseArray keyed by their row in
 * this adapter. Every adapter call first asks whether a row is one of those keys: header rows are
 * inflated and bound here, and all other rows are mapped back to the base adapter's own position
 * and handed to it. Base view types are shifted up by one, so type 0 stays free for headers.
 * Header rows are worked out only inside setSections, so it must be called again whenever the base
 * items move.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps the date adapter and puts a header row (the month) before each section's first date.
 */
public class DateSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for header rows. Base adapter types are returned plus one so they never equal
     * this, and onCreateViewHolder takes the one back off.
     */
    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Headers keyed by sectionedPosition, their row in this adapter. SparseArray keeps its keys in
     * ascending order, and sectionedPositionToPosition relies on that when it walks the entries by
     * index.
     */
    private final SparseArray<Section> mSections = new SparseArray<>();

    /**
     * sectionResourceId is the header row layout, and textResourceId is the TextView inside it
     * that receives the title.
     */
    public DateSectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;

        // Only a full onChanged from the base adapter is passed on, as a full refresh of this
        // adapter. The header rows stay where the last setSections put them.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A header row for a section, placed before the base adapter item at firstPosition.
     */
    public static class Section {
        /**
         * Index, in the base adapter, of the item this header goes before.
         */
        int firstPosition;
        /**
         * Row of the header in this adapter; setSections fills it in.
         */
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        /**
         * Finds the title view once, so binding a header only has to set its text.
         */
        public SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = (TextView) view.findViewById(textResourceId);
        }
    }

    /**
     * Replaces the sections; each header shifts the rows after it down by one.
     */
    public void setSections(Section[] sections) {
        // The array passed in is sorted in place and its Section objects are changed, so after
        // this call the caller's array is in this order and has sectionedPosition set.
        mSections.clear();

        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return o.firstPosition == o1.firstPosition ? 0
                        : (o.firstPosition < o1.firstPosition ? -1 : 1);
            }
        });

        // Each earlier header pushes later rows down by one, so a header's row is its
        // firstPosition plus the number of headers before it. For example, firstPositions 0 and 3
        // give header rows 0 and 4, with base items 0–2 at rows 1–3 and item 3 at row 5. Two
        // sections with the same firstPosition land on consecutive rows, both ahead of that item.
        int offset = 0;
        for (Section section : sections) {
            section.sectionedPosition = section.firstPosition + offset;
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        } else {
            // Non-header types arrive raised by one from getItemViewType, so the base adapter gets
            // back its own type. Base types of -1 would collide with SECTION_TYPE.
            return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            // Item rows are bound by the base adapter at its own position, using the holder that
            // adapter created.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by the header's index in the map: the first
        // header gets MAX_VALUE and the second MAX_VALUE - 1. Item rows keep the base adapter's
        // ids.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - mSections.indexOfKey(position)
                : mBaseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount() {
        // One row per base item plus one per header.
        return mBaseAdapter.getItemCount() + mSections.size();
    }

    private boolean isSectionHeaderPosition(int position) {
        // SparseArray.get gives null for a key with no entry, so any row that setSections did not
        // store is treated as an item.
        return mSections.get(position) != null;
    }

    private int sectionedPositionToPosition(int sectionedPosition) {
        // Subtracts one for each header at or before this row and stops at the first header past
        // it. With headers at rows 0 and 4, row 5 passes both and maps to item 3, while row 2
        // passes only the first and maps to item 1.
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }
}
