/*
 * A collapsible panel that shows sub-categories in a horizontal RecyclerView of fixed height.
 * initUI sets the list height from a dimension, attaches the adapter and hides both anchors. build
 * and setOnCategorySelectedListener pass data and the listener to that adapter, so initUI must run
 * first. expand and collapse switch the mode and the anchor views, and can animate the list
 * height. The animation callbacks set isSliding so the toggle ignores clicks while a slide is
 * running.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.feature.product.view.adapter.category.SubCategoryAdapter;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxSubCategoryView extends CustomView implements Animation.AnimationListener {

    @Bind(R.id.viewWrapper)
    View viewWrapper;
    @Bind(R.id.rcvSubCategory)
    RecyclerView rcvSubCategory;
    @Bind(R.id.viewActionExpand)
    View viewActionExpand;
    @Bind(R.id.viewActionClose)
    View viewActionClose;

    // Sub category adapter
    private SubCategoryAdapter mSubCategoryAdapter;

    // Panel mode
    private enum Mode {EXPANDED, COLLAPSED}

    // Current panel mode
    private Mode mMode = Mode.EXPANDED;

    // Animation duration 200ms
    private static final int ANIMATION_DURATION = 200;

    // Saved height list view
    private int mHeight;

    /**
     * Set by the animation listener callbacks. It stays false when expand or collapse run without
     * animation.
     */
    private boolean isSliding = false;

    public BoxSubCategoryView(Context context) {
        super(context);
    }

    public BoxSubCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSubCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_sub_category_view;
    }

    /**
     * mHeight is the full list height that every expand returns to. It is read once here, from a
     * dimension resource.
     */
    @Override
    protected void initUI() {
        mHeight = getResources().getDimensionPixelSize(R.dimen
                .product_category_sub_category_item_height);

        ViewGroup.LayoutParams params = rcvSubCategory.getLayoutParams();
        params.height = mHeight;
        rcvSubCategory.setLayoutParams(params);
        rcvSubCategory.requestLayout();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvSubCategory.setLayoutManager(layoutManager);
        rcvSubCategory.setHasFixedSize(true);

        // The adapter starts with a null argument. Rows and the listener arrive later through
        // build and setOnCategorySelectedListener.
        mSubCategoryAdapter = SubCategoryAdapter.newInstanceListView(null);
        rcvSubCategory.setAdapter(mSubCategoryAdapter);

        // Expand is selected as default
        viewActionExpand.setVisibility(GONE);
        // Both anchors start hidden, so neither can be tapped until expand or collapse shows one
        // of them.
        viewActionClose.setVisibility(GONE);

        rcvSubCategory.setVisibility(View.VISIBLE);
    }

    /**
     * *****************************************ANIMATION********************************************
     */
    @Override
    public void onAnimationStart(Animation animation) {
        isSliding = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        isSliding = true;
    }

    /**
     * Ignored while a slide is running. Otherwise an expanded panel collapses and a collapsed one
     * expands, both with animation.
     */
    @OnClick({R.id.viewActionExpand, R.id.viewActionClose})
    public void onClickPanelAnchor() {
        if (!isSliding) {
            switch (mMode) {
                case EXPANDED:
                    collapse(true);
                    break;

                case COLLAPSED:
                    expand(true);
                    break;
            }
        }
    }

    /**
     * Delegates to the adapter, so it throws if called before initUI has created the adapter.
     */
    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        mSubCategoryAdapter.setListener(listener);
    }

    /**
     * Replaces the adapter's data with this list through the adapter's own
     * notifyDataSetChanged(List) overload.
     */
    public void build(List<EcomCategoryItemModel> itemModelList) {
        mSubCategoryAdapter.notifyDataSetChanged(itemModelList);
    }

    /**
     * Shows the close anchor right away, then grows the list back to mHeight.
     */
    public void expand(boolean animationEnabled) {
        mMode = Mode.EXPANDED;
        viewActionClose.setVisibility(VISIBLE);
        viewActionExpand.setVisibility(GONE);

        // The height starts at 1 pixel and each frame sets it to mHeight scaled by progress. For
        // example, with mHeight 120 and progress 0.5, the height is 60.
        if (animationEnabled) {
            ViewGroup.LayoutParams params = rcvSubCategory.getLayoutParams();
            params.height = 1;
            rcvSubCategory.setVisibility(View.VISIBLE);

            Animation animation = new Animation() {
                @Override
                public boolean willChangeBounds() {
                    return true;
                }

                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The last frame sets mHeight exactly instead of the rounded-down product, so
                    // the panel ends at its full height.
                    if (interpolatedTime == 1) {
                        rcvSubCategory.getLayoutParams().height = mHeight;
                    } else {
                        rcvSubCategory.getLayoutParams().height =
                                (int) (mHeight * interpolatedTime);
                    }
                    rcvSubCategory.requestLayout();
                }
            };

            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(this);
            rcvSubCategory.startAnimation(animation);
        } else {
            // Restores the full height at once and shows the list. This is also the branch to use
            // when the height was left partly shrunk by an earlier collapse.
            rcvSubCategory.getLayoutParams().height = mHeight;
            rcvSubCategory.setVisibility(View.VISIBLE);
            rcvSubCategory.requestLayout();
            viewActionExpand.setVisibility(GONE);
            viewActionClose.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the expand anchor right away, then shrinks or hides the list.
     */
    public void collapse(boolean animationEnabled) {
        mMode = Mode.COLLAPSED;
        viewActionExpand.setVisibility(VISIBLE);
        viewActionClose.setVisibility(GONE);

        if (animationEnabled) {
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // On the last frame the list is hidden with GONE rather than set to height 0.
                    // Its height stays at the last frame's value until expand resets it.
                    if (1 == interpolatedTime) {
                        rcvSubCategory.setVisibility(View.GONE);
                    } else {
                        // The height shrinks in step with progress. With mHeight 120 and progress
                        // 0.25, the height is 120 minus 30, which is 90.
                        rcvSubCategory.getLayoutParams().height =
                                mHeight - (int) (mHeight * interpolatedTime);
                        rcvSubCategory.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(this);
            rcvSubCategory.startAnimation(animation);
        } else {
            // Without animation the list is only hidden, and its height is left unchanged.
            rcvSubCategory.setVisibility(View.GONE);
        }
    }
}
