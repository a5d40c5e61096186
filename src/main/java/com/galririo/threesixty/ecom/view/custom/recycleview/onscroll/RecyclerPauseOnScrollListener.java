/*
 * Scroll listener that pauses the shared image loader during a drag and/or a fling, as the two
 * flags choose, and resumes it when the RecyclerView stops.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview.onscroll;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pauses image loading while the list is dragged and/or flung, and resumes it when the list
 * settles, like the image loader's PauseOnScrollListener does for AbsListView.
 */
public class RecyclerPauseOnScrollListener extends RecyclerView.OnScrollListener {

    private final ImageLoader mImageLoader;
    private final boolean mPauseOnScroll;
    private final boolean mPauseOnFling;

    public RecyclerPauseOnScrollListener(ImageLoader imageLoader, boolean pauseOnScroll,
                                         boolean pauseOnFling) {
        mImageLoader = imageLoader;
        mPauseOnScroll = pauseOnScroll;
        mPauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Resumes whatever the flags are, so a pause from either the drag or the fling
                // state ends when the list comes to rest.
                mImageLoader.resume();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (mPauseOnScroll) {
                    mImageLoader.pause();
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // E.g. with pauseOnScroll false and pauseOnFling true, images keep loading while
                // the finger drags and stop only once the list moves on by itself.
                if (mPauseOnFling) {
                    mImageLoader.pause();
                }
                break;
        }
    }
}
