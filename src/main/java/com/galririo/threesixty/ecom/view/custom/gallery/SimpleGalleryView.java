/*
 * Shows a horizontal, scrolling row of images loaded from URL strings and reports which image was
 * tapped. showImages hands the URLs to the inner adapter, which copies them and asks the list to
 * rebind. Each bound holder loads its URL into its ImageView and stores the URL as that view's
 * tag. One click listener, shared by all holders, reads the tag back and passes the URL to the
 * callback from the latest showImages call, unless that callback is null.
 */
package com.galririo.threesixty.ecom.view.custom.gallery;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleGalleryView extends RecyclerView {
    private SimpleAdapter mAdapter;
    private Callback mCallback;

    public interface Callback {
        void onImageClick(String url);
    }

    public SimpleGalleryView(Context context) {
        super(context);
        initLayout(context);
    }

    public SimpleGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SimpleGalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    /**
     * The callback is read at click time, so a new call changes the receiver for every visible
     * item, and passing null makes taps do nothing.
     */
    public void showImages(List<String> imageUrls, Callback callback) {
        mAdapter.notifyDataChanged(imageUrls);
        this.mCallback = callback;
    }

    private void initLayout(Context context) {
        // Declares that changes to the adapter's content do not alter this view's own size, so
        // RecyclerView can skip a full layout request on updates.
        setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new SimpleAdapter();
        setAdapter(mAdapter);
    }

    private class SimpleAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
        /**
         * Null until the first notifyDataChanged call; getItemCount treats null as zero items.
         */
        private List<String> mItems;

        public SimpleAdapter() {
        }

        // Create new views (invoked by the layout manager)
        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_simple_gallery_item, parent, false);
            // Every holder gets the same listener instance, which tells items apart only by the
            // URL tag set in onBindViewHolder.
            return new SimpleViewHolder(v, onClickImageListener);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            String imageUrl = mItems.get(position);
            // The tag goes on imvPhoto itself because that is the view the click listener receives
            // and reads it from.
            holder.imvPhoto.setTag(imageUrl);
            UILUtils.displayImageForView(imageUrl, holder.imvPhoto);
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * Keeps its own list and copies the given URLs into it, so later edits to the caller's
         * list do not reach the adapter; null or empty input leaves zero items.
         */
        public void notifyDataChanged(List<String> items) {
            if (mItems != null) {
                mItems.clear();
            } else {
                mItems = new ArrayList<>();
            }

            if (items != null && !items.isEmpty()) {
                mItems.addAll(items);
            }

            notifyDataSetChanged();
        }

    }

    public final class SimpleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imvPhoto)
        ImageView imvPhoto;

        public SimpleViewHolder(View view, View.OnClickListener imageListener) {
            super(view);
            ButterKnife.bind(this, view);

            imvPhoto.setOnClickListener(imageListener);
        }
    }

    // ------------ listener
    private View.OnClickListener onClickImageListener = new OnClickListener() {
        // A field initializer, so it is assigned before the constructor body runs initLayout and
        // before any holder can be created.
        @Override
        public void onClick(View view) {
            if (mCallback != null) {
                mCallback.onImageClick((String) view.getTag());
            }
        }
    };
}
