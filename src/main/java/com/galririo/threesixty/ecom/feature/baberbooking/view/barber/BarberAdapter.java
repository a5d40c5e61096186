/*
 * Shows a selectable list of barbers in a RecyclerView, each row with an avatar, a name and a
 * check mark. All rows share one click listener. It finds the row's holder through the view tag,
 * clears the checked flag on every barber, toggles the clicked one and redraws the list. The click
 * then posts a SelectBarberEvent on the default EventBus, carrying that barber and the treatment
 * last given to setTreatmentModel. The barber list passed in is kept as it is and refilled in
 * place by notifyDataSetChange.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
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
import com.galririo.threesixty.ecom.events.barber.SelectBarberEvent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BarberAdapter extends RecyclerView.Adapter<BarberAdapter.ViewHolder> {

    /**
     * This is the same instance the caller passed in, and notifyDataSetChange clears and refills
     * it, so the caller's list changes too.
     */
    List<BarberModel> mItems;
    Context mContext;
    /**
     * Stays null until setTreatmentModel runs, and until then the posted event carries no
     * treatment.
     */
    TreatmentModel mTreatmentModel;

    View.OnClickListener mOnItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder's constructor set the tag to the holder, so this cast recovers the
            // clicked row's holder and the barber bound to it last.
            ViewHolder holder = (ViewHolder) v.getTag();
            for (BarberModel barberModel : mItems) {
                barberModel.setChecked(false);
            }
            // Runs after the loop, so the previous selection is already cleared and only the
            // clicked barber's flag changes.
            holder.mBarber.toggle();
            // Rebinds every row, because the row that was checked before also needs its check mark
            // removed.
            notifyDataSetChanged();
            SelectBarberEvent selectBarberEvent = new SelectBarberEvent();
            selectBarberEvent.setBarber(holder.mBarber);
            selectBarberEvent.setTreatment(mTreatmentModel);
            EventBus.getDefault().post(selectBarberEvent);
        }
    };

    public BarberAdapter(Context context, List<BarberModel> items){
        mItems = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_booking_barber_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, mOnItemClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BarberModel barber = mItems.get(position);
        holder.mBarber = barber;
        UILUtils.displayImageForView(barber.getPhotoUrl(), holder.mAvatarImage);
        holder.mNameText.setText(barber.getDisplayName());
        if(barber.isChecked()){
            holder.mCheckImage.setImageResource(R.drawable.ic_check_black_24dp);
        }else {
            // Resource 0 clears the image, so a recycled row does not keep the check mark of the
            // barber it showed before.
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

    public void setTreatmentModel(TreatmentModel treatmentModel){
        this.mTreatmentModel = treatmentModel;
    }

    /**
     * Null input is ignored and the current items stay; an empty list clears them.
     */
    public void notifyDataSetChange(List<BarberModel> items){
        if(items != null){
            mItems.clear();
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements Checkable {
        @Bind(R.id.barber_layout)
        public RelativeLayout mBarberLayout;
        @Bind(R.id.barber_avatar_image)
        public ImageView mAvatarImage;
        @Bind(R.id.barber_name_text)
        public TextView mNameText;
        @Bind(R.id.check_image)
        public ImageView mCheckImage;

        /**
         * Holds the model set by the latest onBindViewHolder, which the click listener toggles and
         * posts.
         */
        public BarberModel mBarber;

        public boolean mSelected;

        public ViewHolder(View itemView, View.OnClickListener event) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mBarberLayout.setOnClickListener(event);
            mBarberLayout.setTag(this);
        }

        @Override
        public void setChecked(boolean checked) {
            this.mSelected = checked;
        }

        @Override
        public boolean isChecked() {
            return mSelected;
        }

        @Override
        public void toggle() {
            mSelected = !mSelected;
        }
    }
}
