/*
 * Image gallery built from a ViewPager of images and a row of small indicator views. setResources
 * stores the URL list, rebuilds the indicators and installs a fresh adapter holding its own copy
 * of the list. Page changes flip the selected state of the indicator whose tag matches the page.
 * Tapping any image notifies the registered Callback, and getCurrentImageUrl maps the pager
 * position back into the stored list.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product Gallery display in product details page
 */
public class ProductGalleryView extends CustomView implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vpImage)
    ViewPager vpImage;

    @Bind(R.id.boxPager)
    LinearLayout boxPager;

    /**
     * Indicator views in page order, each tagged with its index; filled only when makePager gets
     * more than one URL.
     */
    private List<View> mPagerItems;

    /**
     * Optional: the click listener checks for null, so with no callback taps are ignored.
     */
    private Callback mCallback;

    /**
     * The caller's list as passed in; getCurrentImageUrl reads it, while the adapter reads its own
     * copy.
     */
    private List<String> mUrls;

    public ProductGalleryView(Context context) {
        super(context);
    }

    public ProductGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_image_gallery_view;
    }

    @Override
    protected void initUI() {
        // Registered once here so onPageSelected keeps the indicators in step with page changes.
        vpImage.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (mPagerItems != null && !mPagerItems.isEmpty()) {
            for (View v : mPagerItems) {
                // The tag is the page index, so only the matching view is selected: for position
                // 2, only the third indicator.
                v.setSelected(((Integer) v.getTag()) == position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setResources(List<String> urls) {
        mUrls = urls;

        // A null list is treated as empty, giving no indicators.
        makePager(mUrls == null ? 0 : mUrls.size());

        // A new adapter on each call makes the pager show only the new image set.
        PhotoShowerAdapter adapter = new PhotoShowerAdapter(getContext(), mUrls);
        vpImage.setAdapter(adapter);
        // Start at the first image, matching the indicator preselected at index 0.
        vpImage.setCurrentItem(0);
    }

    public String getCurrentImageUrl() {
        int currentPosition = vpImage.getCurrentItem();
        // A null or empty list gives null; otherwise the pager index is the list index, because
        // the adapter copied this list in order.
        return mUrls == null || mUrls.isEmpty() ? null : mUrls.get(currentPosition);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void makePager(int size) {
        // Old indicators are removed on every call, so one image or none leaves the row empty.
        boxPager.removeAllViews();
        if (size > 1) {
            if (mPagerItems == null) {
                mPagerItems = new ArrayList<>();
            } else {
                mPagerItems.clear();
            }
            LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int pagerSize = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.product_details_image_gallery_pager_item_size);
            lParam.width = pagerSize;
            lParam.height = pagerSize;
            // Margins are half the item size: with a 10px size each indicator gets 5px above,
            // below and to its right.
            lParam.topMargin = pagerSize / 2;
            lParam.bottomMargin = pagerSize / 2;
            lParam.rightMargin = pagerSize / 2;
            for (int i = 0; i < size; i++) {
                View v = new View(getContext());
                v.setLayoutParams(lParam);
                v.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg);

                v.setTag(i);
                // Preselect the first indicator because setResources starts the pager at 0.
                if (i == 0) v.setSelected(true);

                boxPager.addView(v);
                mPagerItems.add(v);
            }
        }
    }

    /**
     * Adapter that builds one ImageView per page when asked; it is an inner class so its click
     * listener can reach the gallery's mCallback.
     */
    class PhotoShowerAdapter extends PagerAdapter {

        private Context mContext;

        private List<String> mItems;

        public PhotoShowerAdapter(Context context, List<String> urls) {
            mContext = context;

            // Copies the URLs so the page count is fixed at construction; a null list leaves
            // mItems null and getCount returns 0.
            if (urls != null) {
                mItems = new ArrayList<>();
                mItems.addAll(urls);
            }
        }

        @Override
        public int getCount() {
            return mItems == null ? 0 : mItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView itemView = new ImageView(mContext);
            // -1 is MATCH_PARENT in both directions, so each image fills its page.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
            itemView.setLayoutParams(params);
            itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemView.setOnClickListener(onClickListener);

            // The pager needs instantiateItem to add the page itself; the returned ImageView is
            // the key that isViewFromObject compares.
            container.addView(itemView);

            String item = mItems.get(position);
            // Image loading is handed to UILUtils with the URL at this position.
            UILUtils.displayImageForView(item, itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem returned, once the pager drops that
            // page.
            container.removeView((ImageView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * All pages share this listener, so any image tap sends the same onClickGallery event
         * without a position.
         */
        private View.OnClickListener onClickListener = view -> {
            if (mCallback != null) {
                mCallback.onClickGallery();
            }
        };
    }

    public interface Callback {
        void onClickGallery();
    }
}
