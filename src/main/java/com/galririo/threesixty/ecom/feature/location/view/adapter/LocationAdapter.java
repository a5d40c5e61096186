/*
 * Shows a list of locations in a RecyclerView, filling each row with the location's name, address,
 * a distance label and a photo. A tap on a row goes to the LocationListListener with that row's
 * position and model. The list starts empty and is replaced as a whole through
 * notifyDataSetChanged(List), and rows read it by position when they are bound. The distance unit
 * is read once, when the adapter is built, and decides whether labels use metres, kilometres or
 * miles.
 */
package com.galririo.threesixty.ecom.feature.location.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.location.LocationDataModuleModel;
import com.galririo.threesixty.ecom.utils.LocationUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.listener.LocationListListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

    /**
     * The field takes the caller's list object itself rather than a copy, and it can become null
     * that way, which getItemCount treats as empty.
     */
    List<LocationDataModuleModel> mLocationDataModuleModels;

    LocationListListener mLocationListListener;

    Context mContext;

    /**
     * Always prints two decimal places: 2.5 becomes "2.50" and 3.14159 becomes "3.14".
     */
    private DecimalFormat mFormatter = new DecimalFormat("##.00");

    /**
     * Fixed for the adapter's lifetime, so a unit setting changed later only applies to a new
     * adapter.
     */
    private LocationUtils.Unit mUnit;

    public LocationAdapter(Context context, LocationListListener listener) {
        mLocationDataModuleModels = new ArrayList<>();
        mContext = context;
        mLocationListListener = listener;
        mUnit = LocationUtils.getDistanceUnit(context);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_location_list_view2, null, false);
        return new ViewHolder(view);
    }

    /**
     * The click listener captures the position and model as they were at bind time, and a tap
     * reports exactly those values.
     */
    @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LocationDataModuleModel moduleModel = mLocationDataModuleModels.get(position);

        holder.mLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mLocationListListener.onItemClick(position, moduleModel);
            }
        });

        holder.mLocationAddressTxt.setText(moduleModel.getAddress());
        holder.mLocationNameTxt.setText(moduleModel.getName());

        double distance = moduleModel.getDistance();
        holder.mDistanceTxt.setText(formatDistanceText(distance));

        // A null or empty photo URL skips loading and shows the pin drawable. Otherwise the image
        // loader fills the view, and a failed load falls back to the same pin.
        if (!TextUtils.isEmpty(moduleModel.getPhoto())) {
            ImageLoader.getInstance().displayImage(moduleModel.getPhoto(), holder.mLocationImage,
                                                   UILUtils.getBaseImageDisplayOption(),
                                                   new SimpleImageLoadingListener() {
                                                       @Override
                                                       public void onLoadingFailed(String imageUri,
                                                                                   View view,
                                                                                   FailReason failReason) {
                                                           super.onLoadingFailed(imageUri, view, failReason);
                                                           holder.mLocationImage.setImageResource(R.drawable.ic_pin);
                                                       }

                                                       @Override
                                                       public void onLoadingComplete(String imageUri,
                                                                                     View view,
                                                                                     Bitmap loadedImage) {
                                                           super.onLoadingComplete(imageUri, view, loadedImage);
                                                           holder.mLocationImage.setImageBitmap(loadedImage);
                                                       }
                                                   });
        } else {
            holder.mLocationImage.setImageResource(R.drawable.ic_pin);
        }
    }

    @Override public int getItemCount() {
        // A null list, which notifyDataSetChanged(null) would leave behind, counts as zero rows.
        return mLocationDataModuleModels == null ? 0 : mLocationDataModuleModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.location_image)
        public ImageView  mLocationImage;
        @Bind(R.id.location_name_txt)
        public TextView   mLocationNameTxt;
        @Bind(R.id.location_address_txt)
        public TextView   mLocationAddressTxt;
        @Bind(R.id.distance_txt)
        public TextView   mDistanceTxt;
        @Bind(R.id.location_layout)
        public RelativeLayout mLocationLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; ButterKnife cannot bind private fields, so
            // they are public.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps in the new list and redraws every row; no per-item change events are sent.
     */
    public void notifyDataSetChanged(List<LocationDataModuleModel> moduleModels) {
        mLocationDataModuleModels = moduleModels;
        notifyDataSetChanged();
    }

    /**
     * Distance is taken to be in kilometres: 0.35 becomes "350.00" metres. Zero or negative gives
     * an empty label; in kilometres, values of 1 or more are shown with the km string, and in miles
     * every value is converted and shown with the mile string.
     */
    private String formatDistanceText(double distance) {
        String distanceStr;
        if (distance <= 0) {
            distanceStr = "";
        } else if (mUnit == LocationUtils.Unit.KILOMETER && distance < 1) {
            distanceStr = mContext.getString(R.string.location_message_m_away,
                                             String.valueOf(mFormatter.format(distance * 1000)));
        } else {
            if (mUnit == LocationUtils.Unit.KILOMETER) {
                // Reached in kilometres only for values of 1 or more: 12.4 gives "12.40" with the
                // km string.
                distanceStr = mContext.getString(R.string.location_message_km_away,
                                                 String.valueOf(mFormatter.format(distance)));
            } else {
                // Miles divide the kilometre value by 1.609344: 8.04672 becomes 5, shown as "5.00"
                // with the mile string.
                distanceStr = mContext.getString(R.string.location_message_mile_away,
                                                 String.valueOf(mFormatter.format(distance / 1.609344)));
            }
        }
        return distanceStr;
    }
}
