/*
 * Lists treatments as selectable rows that show the name, the price, the first time block's
 * duration and a check mark. All rows share one click listener. It clears every treatment's
 * checked flag, toggles the clicked treatment found through the view tag, redraws the list and
 * posts a SelectTreatmentEvent with that treatment on the default EventBus. notifyDataSetChange
 * refills the stored list in place, but only from a non-empty list.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.barber.SelectTreatmentEvent;
import com.galririo.threesixty.ecom.model.barber.TimeBlockModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TreatmentAdapter extends RecyclerView.Adapter<TreatmentAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor. A null list shows zero rows, but notifyDataSetChange
     * needs it to be non-null so it can refill it.
     */
    List<TreatmentModel> mItems;

    View.OnClickListener mOnItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for(TreatmentModel treatmentModel : mItems){
                treatmentModel.setChecked(false);
            }
            ViewHolder holder = (ViewHolder) v.getTag();
            // Runs after every flag was cleared, so only the clicked treatment's flag changes.
            holder.treatment.toggle();
            notifyDataSetChanged();

            SelectTreatmentEvent selectTreatmentEvent = new SelectTreatmentEvent();
            selectTreatmentEvent.setTreatment(holder.treatment);
            // The treatment's flag is already toggled when the event is posted.
            EventBus.getDefault().post(selectTreatmentEvent);
        }
    };

    public TreatmentAdapter(List<TreatmentModel> data){
        mItems = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_booking_treatment_item, parent, false);
        // Every holder gets the same listener instance, and the tag set in the ViewHolder
        // constructor tells the rows apart.
        ViewHolder viewHolder = new ViewHolder(view, mOnItemClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TreatmentModel treatment = mItems.get(position);
        List<TimeBlockModel> timeBlocks = treatment.getTimeBlocks();
        holder.treatment = treatment;
        holder.mTitleText.setText(treatment.getName());
        holder.mPriceText.setText(treatment.getPrice());

        // Only the first time block's duration is shown. When the list is null or empty, the text
        // is not set here and keeps whatever the row last displayed.
        if(timeBlocks != null && timeBlocks.size() > 0){
            TimeBlockModel timeBlockModel = timeBlocks.get(0);
            holder.mTimeText.setText(timeBlockModel.getDuration());
        }

        // Resource 0 blanks the check, so a recycled row does not show another treatment's mark.
        if(treatment.isChecked()){
            holder.mCheckImage.setImageResource(R.drawable.ic_check_black_24dp);
        }else
            holder.mCheckImage.setImageResource(0);

    }

    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }else {
            return mItems.size();
        }
    }

    public void notifyDataSetChange(List<TreatmentModel> items){
        // An empty list is ignored here as well as null, so the current treatments stay; only a
        // non-empty list replaces them.
        if(items != null && items.size() > 0){
            mItems.clear();
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements Checkable {
        @Bind(R.id.treatment_layout)
        public RelativeLayout mTreatmentLayout;
        @Bind(R.id.check_image)
        public ImageView mCheckImage;
        @Bind(R.id.treatment_name_text)
        public TextView mTitleText;
        @Bind(R.id.treatment_time_text)
        public TextView mTimeText;
        @Bind(R.id.treatment_price_text)
        public TextView mPriceText;

        /**
         * Holds the model bound last to this holder, which the click listener toggles and posts.
         */
        public TreatmentModel treatment;

        public boolean checked;

        public ViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTreatmentLayout.setOnClickListener(listener);
            mTreatmentLayout.setTag(this);
        }

        @Override
        public void setChecked(boolean b) {
            this.checked = b;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            checked = !checked;
        }

    }
}
