/*
 * Shows a list of AppModel items in a RecyclerView and reports taps through a Callback. Each row
 * is inflated from one layout, and its view holder stores itself as the row's tag and carries the
 * model bound to its position. This lets a single shared click listener recover the tapped model.
 * The whole list is replaced through notifyDataChanged, which then refreshes every row.
 */
package com.galririo.threesixty.ecom.feature.devlogin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    private final LayoutInflater layoutInflater;
    private List<AppModel> mItems;

    private Callback mCallback;

    /**
     * One listener instance serves every row: it reads the holder from the clicked view's tag, and
     * does nothing when no callback was given or the tag holds no holder.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppViewHolder viewHolder = (AppViewHolder) v.getTag();
            if (mCallback != null && viewHolder != null) {
                mCallback.onAppSelected(viewHolder.appModel);
            }
        }
    };

    public AppListAdapter(Context context, Callback callback) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItems = new ArrayList<>();

        mCallback = callback;
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvAppName)
        TextView tvAppName;

        @Bind(R.id.imvAppImage)
        ImageView imvAppImage;

        public AppModel appModel;

        public AppViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);

            // Bind ui
            ButterKnife.bind(this, itemView);

            // Binding event
            itemView.setTag(this);

            // The shared listener depends on the tag set just above to find this holder and its
            // current model.
            itemView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.adapter_app_list_item, parent, false);
        AppViewHolder itemViewHolder = new AppViewHolder(itemView, onClickListener);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Storing the model on the holder is what lets the click listener report the right item
        // after a recycled row has been rebound to another position.
        AppModel model = mItems.get(position);
        holder.appModel = model;

        // Set data
        holder.tvAppName.setText(model.getAppName());
        UILUtils.displayImageForView(R.drawable.ic_melridex_logo, model.getAppIcon(),
                holder.imvAppImage);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot rather than the item and points
        // elsewhere after the list is replaced.
        return position;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Empties the existing list in place, or creates one if it is null, then copies in the given
     * models and notifies. A null or empty collection leaves the list empty; for example, passing
     * null after three items shows zero rows.
     */
    public void notifyDataChanged(Collection<AppModel> models) {
        if (mItems != null) {
            mItems.clear();
        } else {
            mItems = new ArrayList<>();
        }

        if (models != null && !models.isEmpty()) {
            mItems.addAll(models);
        }

        notifyDataSetChanged();
    }

    public interface Callback {
        void onAppSelected(AppModel appModel);
    }
}
