/*
 * A full-window image dialog. setResources loads a list of image URLs into the ViewPager's
 * adapter, builds a row of indicator dots with one per image, and opens on the page whose URL
 * matches. When a page is selected, the dot whose tag equals the page index is marked selected.
 * Every constructor runs initLayout, so the views and adapter exist before setResources is called.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogPhotoShower extends Dialog implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vpImage) ViewPager vpImage;
    @Bind(R.id.boxPager) LinearLayout boxPager;
    private PhotoShowerAdapter mAdapter;

    /**
     * Indicator dots tagged with their index 0 to n-1, rebuilt on each setResources.
     */
    private List<View> mPagerItems;

    public DialogPhotoShower(Context context) {
        super(context, R.style.DialogPhotoShowerStyle);
        initLayout();
    }

    public DialogPhotoShower(Context context, int theme) {
        super(context, theme);
        initLayout();
    }

    protected DialogPhotoShower(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mPagerItems != null && !mPagerItems.isEmpty()) {
            for (View pagerItem : mPagerItems) {
                // The tag is the Integer set in makePager, unboxed here for comparison with the
                // page index.
                pagerItem.setSelected(((int) pagerItem.getTag() == position));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A null or empty list leaves the dialog unchanged. The URL match ignores case and the first
     * match wins; with no match or a null URL the start index is 0. For example, with [a.jpg,
     * B.jpg] and "b.JPG", it opens at index 1.
     */
    public void setResources(List<String> resources, String initIndexUrl) {
        if (resources != null && !resources.isEmpty()) {
            // The adapter is filled before setCurrentItem, so the pager has items to move to.
            mAdapter.notifyDataChanged(resources);
            makePager(resources.size());
            int initIndex = 0;
            if (initIndexUrl != null) {
                for (int index = 0; index < resources.size(); index++) {
                    if (resources.get(index).equalsIgnoreCase(initIndexUrl)) {
                        initIndex = index;
                        break;
                    }
                }
            }

            // makePager already marks dot 0 selected; for any other index the dots are updated
            // through onPageSelected.
            vpImage.setCurrentItem(initIndex);
        }
    }

    @OnClick(R.id.imvClose)
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * The title feature is removed before setContentView, as Android requires, and the views are
     * bound before the adapter and listener are attached to them.
     */
    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_shower);
        ButterKnife.bind(this, this);
        mAdapter = new PhotoShowerAdapter(getContext());
        vpImage.setAdapter(mAdapter);
        vpImage.setOnPageChangeListener(this);
    }

    /**
     * Reuses the list and empties the container, so repeated calls never leave stale dots. Three
     * images, for example, give three dots tagged 0, 1 and 2, with dot 0 selected.
     */
    private void makePager(int pagerSize) {
        if (mPagerItems == null) {
            mPagerItems = new ArrayList<>();
        } else {
            mPagerItems.clear();
        }

        LinearLayout.LayoutParams pagerLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // One pixel value sets the width, height, and top, bottom and right margins, and a single
        // LayoutParams object is shared by every dot.
        int itemMargin =
                getContext().getResources().getDimensionPixelSize(R.dimen.photo_shower_pager_item_size);
        pagerLayoutParams.width = itemMargin;
        pagerLayoutParams.height = itemMargin;
        pagerLayoutParams.topMargin = itemMargin;
        pagerLayoutParams.bottomMargin = itemMargin;
        pagerLayoutParams.rightMargin = itemMargin;
        boxPager.removeAllViews();
        for (int index = 0; index < pagerSize; index++) {
            View pagerItem = new View(getContext());
            pagerItem.setLayoutParams(pagerLayoutParams);
            pagerItem.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg);
            pagerItem.setTag(index);
            if (index == 0) {
                pagerItem.setSelected(true);
            }
            boxPager.addView(pagerItem);
            mPagerItems.add(pagerItem);
        }
    }

    /**
     * Keeps its own copy of the URL list. Each page object is the ImageView itself, so
     * isViewFromObject compares by identity.
     */
    private class PhotoShowerAdapter extends PagerAdapter {

        private List<String> mItems;
        private Context mContext;

        public PhotoShowerAdapter(Context context) {
            mItems = new ArrayList<>();
            mContext = context;
        }

        @Override
        public int getCount() {
            return (mItems == null) ? 0 : mItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Creates a fresh full-size, fit-centred ImageView for each page, adds it to the container
         * and hands its URL to UILUtils for display.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView itemView = new ImageView(mContext);
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
            itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(itemView);
            String url = mItems.get(position);
            UILUtils.displayImageForView(url, itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        /**
         * A null or empty list is ignored and the previous items stay.
         */
        public void notifyDataChanged(List<String> newItems) {
            if (newItems != null && !newItems.isEmpty()) {
                mItems.clear();
                mItems.addAll(newItems);
                notifyDataSetChanged();
            }
        }
    }
}
