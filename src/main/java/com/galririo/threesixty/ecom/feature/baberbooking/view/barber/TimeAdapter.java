/*
 * Lists booking time slots as selectable rows that show each slot's start time, and hands a picked
 * slot to an OnTimeSelectListener. A shared click listener finds the row's holder through the view
 * tag, clears every slot's checked flag, toggles the clicked slot, redraws all rows and then calls
 * the listener. notifyDataSetChanged with a list argument refills the stored slot list in place.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.baberbooking.view.OnTimeSelectListener;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.utils.StringUtil;

import java.util.Calendar;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    List<SlotModel> mItems;
    /**
     * Called on every click with no null check, so the constructor must be given a listener.
     */
    OnTimeSelectListener mOnTimeSelectListener;

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            for(SlotModel slotModel : mItems){
                slotModel.setChecked(false);
            }
            holder.mSlot.toggle();
            notifyDataSetChanged();

            // Runs after the redraw is requested, so the listener receives the clicked slot
            // already toggled.
            mOnTimeSelectListener.onItemSelected(holder.mSlot);
        }
    };

    public TimeAdapter(List<SlotModel> items, OnTimeSelectListener onTimeSelectListener){
        mItems = items;
        mOnTimeSelectListener = onTimeSelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_booking_time_item, parent, false);
        ViewHolder holder = new ViewHolder(view, mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SlotModel slot = mItems.get(position);
        holder.mSlot = slot;
        // The start date text is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and written back as
        // HH:mm. For example, a value whose time part is 09:30:00 shows as 09:30.
        Calendar startTime = StringUtil.convertStringToCalendar(slot.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
        String time = StringUtil.convertCalendarToString(startTime, "HH:mm");
        holder.mTimeText.setText(time);
        if(slot.isChecked()){
            holder.mCheckImage.setImageResource(R.drawable.ic_check_black_24dp);
        }else {
            // Resource 0 blanks the check, so a recycled row does not show another slot's mark.
            holder.mCheckImage.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }else
            return mItems.size();
    }

    /**
     * Null input leaves the current slots in place; otherwise the same list instance is refilled,
     * so an empty list clears it.
     */
    public void notifyDataSetChanged(List<SlotModel> slotModels) {
        if(slotModels != null){
            mItems.clear();
            mItems.addAll(slotModels);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.time_layout)
        public RelativeLayout mTimeLayout;
        @Bind(R.id.time_text)
        public TextView mTimeText;
        @Bind(R.id.check_image)
        public ImageView mCheckImage;
        /**
         * Holds the slot bound last to this holder, which the click listener toggles and reports.
         */
        public SlotModel mSlot;

        public ViewHolder(View view, View.OnClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            mTimeLayout.setOnClickListener(listener);
            mTimeLayout.setTag(this);
        }
    }
}
