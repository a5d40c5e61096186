/*
 * Shows a category path as a horizontally scrolling row of item views, one for each category in
 * the list passed to build. Each crumb before the last is dimmed, shows an arrow and reports
 * clicks to the listener set with setOnCategorySelectedListener. The last crumb is bold,
 * underlined and takes no clicks. After each rebuild the row scrolls to its right end. That scroll
 * is a delayed runnable, which onDetachedFromWindow cancels.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxCategoryBreadcrumbView extends CustomView {

    @Bind(R.id.scvWrapper)
    HorizontalScrollView scvWrapper;
    @Bind(R.id.boxContent)
    LinearLayout boxContent;

    private OnCategorySelectedListener mListener;

    /**
     * Shared by every clickable crumb. It reads the model back from the tag that build stored on
     * the item view. A click that arrives before a listener is set does nothing.
     */
    private View.OnClickListener onCategoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                EcomCategoryItemModel itemModel = (EcomCategoryItemModel) v.getTag();
                mListener.onCategorySelected(itemModel);
            }
        }
    };

    /**
     * Scrolls to the far right so the last crumb, which is the current category, is in view. The
     * null check covers a run that happens after the fields have been cleared.
     */
    private Runnable runnableScrollToRight = new Runnable() {
        @Override
        public void run() {
            if (scvWrapper != null) {
                scvWrapper.fullScroll(FOCUS_RIGHT);
            }
        }
    };

    public BoxCategoryBreadcrumbView(Context context) {
        super(context);
    }

    public BoxCategoryBreadcrumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCategoryBreadcrumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_breadcrumb_view;
    }

    /**
     * Drops any scroll that is still waiting, so the runnable does not fire after the view has
     * left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (scvWrapper != null) {
            scvWrapper.removeCallbacks(runnableScrollToRight);
        }
        super.onDetachedFromWindow();
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        mListener = listener;
    }

    /**
     * Clears the row and rebuilds it from the list. For a list of three items: indices 0 and 1 get
     * the click listener, an arrow and 0.5 alpha, and index 2 gets bold text, no arrow, an
     * underline and no click listener.
     */
    public void build(List<EcomCategoryItemModel> itemModelList) {
        boxContent.removeAllViews();

        // A null list counts as empty. Then lastPosition is -1, the loop does not run and the row
        // stays empty, but the scroll is still posted.
        final int size = itemModelList == null ? 0 : itemModelList.size();
        final int lastPosition = size - 1;

        for (int i = 0; i < size; i++) {
            EcomCategoryItemModel model = itemModelList.get(i);

            CategoryBreadCrumbItemView view = new CategoryBreadCrumbItemView(getContext());
            view.setTag(model);
            if (i != lastPosition) {
                view.setOnClickListener(onCategoryClickListener);
            }
            view.build(model);

            boolean breadCrumbVisible = i < lastPosition;
            boolean isLast = i == lastPosition;
            view.buildBreadCrumb(breadCrumbVisible);
            view.makeHighlight(isLast);

            boxContent.addView(view);
        }
        // The scroll is posted after a 100 ms delay instead of being called directly, so it runs
        // after the new children have been added.
        scvWrapper.postDelayed(runnableScrollToRight, 100);
    }

    /**
     * This is a non-static inner class, so each item holds a reference to its breadcrumb view. The
     * breadcrumb creates items only with the Context constructor.
     */
    public class CategoryBreadCrumbItemView extends CustomView {

        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.imvArrow)
        View viewArrow;
        @Bind(R.id.viewUnderline)
        View viewUnderline;

        public CategoryBreadCrumbItemView(Context context) {
            super(context);
        }

        public CategoryBreadCrumbItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CategoryBreadCrumbItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void build(EcomCategoryItemModel ecomCategoryItemModel) {
            tvName.setText(ecomCategoryItemModel.getName());
        }

        /**
         * When visible is true, the text and arrow are dimmed. Otherwise the text becomes bold and
         * the arrow is removed from layout. Neither branch undoes the other's changes, so each
         * item should be configured only once.
         */
        public void buildBreadCrumb(boolean visible) {
            if (visible) {
                tvName.setAlpha(0.5f);
                viewArrow.setAlpha(0.5f);
                viewArrow.setVisibility(View.VISIBLE);
            } else {
                tvName.setTypeface(null, Typeface.BOLD);
                viewArrow.setVisibility(View.GONE);
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the underline's space, so highlighted and plain crumbs
         * take up the same height.
         */
        public void makeHighlight(boolean visible) {
            viewUnderline.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cs_product_catalogue_box_category_breadcrumb_item_view;
        }
    }
}
