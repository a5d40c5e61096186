/*
 * Lists dates as selectable rows, each with a label and a check mark, and reports a pick to an
 * OnDateSelectListener. All rows share one click listener. It gets the row's holder from the view
 * tag, clears the checked flag on every date, toggles the clicked one, redraws the list and then
 * notifies the listener if one was given. add and remove change the backing list and announce only
 * the position they affect.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.baberbooking.view.OnDateSelectListener;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.SimpleViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference from the constructor, so add and remove also change the caller's list. It
     * must not be null, because getItemCount reads its size directly.
     */
    private List<DateDisplayModel> mData;
    private OnDateSelectListener mOnDateSelectedListener;

    View.OnClickListener mListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            SimpleViewHolder holder = (SimpleViewHolder) v.getTag();
            for(DateDisplayModel dateDisplayModel : mData){
                dateDisplayModel.setChecked(false);
            }
            holder.date.toggle();
            notifyDataSetChanged();
            // A null listener from the constructor only skips this callback; the selection still
            // changes on screen.
            if(mOnDateSelectedListener != null){
                mOnDateSelectedListener.onItemSelected(holder.date);
            }
        }
    };

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.date_text)
        public TextView title;
        @Bind(R.id.check_image)
        public ImageView check;
        @Bind(R.id.date_layout)
        public LinearLayout layout;

        public DateDisplayModel date;

        public SimpleViewHolder(View view, View.OnClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            layout.setOnClickListener(listener);
            layout.setTag(this);
        }
    }

    public DateAdapter(Context context, List<DateDisplayModel> data, OnDateSelectListener selectListener) {
        mContext = context;
        mData = data;
        mOnDateSelectedListener = selectListener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_booking_date_item, parent, false);
        SimpleViewHolder viewHolder = new SimpleViewHolder(view, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {
        DateDisplayModel dateDisplayModel = mData.get(position);
        holder.date = dateDisplayModel;
        holder.title.setText(dateDisplayModel.getDateDisplay());
        if(dateDisplayModel.isChecked()){
            holder.check.setImageResource(R.drawable.ic_check_black_24dp);
        }else {
            // Resource 0 blanks the check, so a recycled row does not keep a stale mark.
            holder.check.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void add(DateDisplayModel date, int position) {
        // -1 appends at the end
        position = position == -1 ? getItemCount() : position;
        // List.add shifts later items down one place, and a position below 0 or past the size
        // throws IndexOutOfBoundsException.
        mData.add(position, date);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        // Positions at or past the end are ignored, so removing from an empty list does nothing.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }
}
