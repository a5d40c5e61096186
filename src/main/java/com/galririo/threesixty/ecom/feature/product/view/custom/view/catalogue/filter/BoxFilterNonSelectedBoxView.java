/*
 * Renders one filter group: a title bar that expands or collapses a list of item views, one per
 * value in the group's model. Each item reports a pick to this view, which adds the group model
 * and passes both to the shared FilterCallback. build always resets the group to collapsed, so
 * rebuilding closes an open group.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxFilterNonSelectedBoxView extends CustomView implements BoxFilterNonSelectedBoxItemView.Callback {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.imvToggle)
    View imvToggle;
    @Bind(R.id.boxContent)
    LinearLayout boxContent;
    private FilterCallback mCallback;
    private LayerNavigationModel mNavigationModel;

    public BoxFilterNonSelectedBoxView(Context context) {
        super(context);
    }

    public BoxFilterNonSelectedBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterNonSelectedBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_non_selected_box_view;
    }

    /**
     * Bridges item picks to the outer callback; mNavigationModel is whatever the latest build
     * stored, or null if build never ran.
     */
    @Override
    public void onFilterSelected(LayerNavigationModel.LayerItemModel itemModel) {
        if (mCallback != null) {
            mCallback.onFilterSelected(mNavigationModel, itemModel);
        }
    }

    public void build(LayerNavigationModel item, FilterCallback callback) {
        mNavigationModel = item;
        mCallback = callback;
        tvTitle.setText(item.getTitle());
        buildItemList(item.getItems());

        // Collapsed goes with rotation 0 and expanded with 180; onClickBoxTitle depends on this
        // pairing staying in step.
        boxContent.setVisibility(View.GONE);
        imvToggle.setRotation(0);
    }

    @OnClick(R.id.boxTitle)
    public void onClickBoxTitle() {
        // Visibility is the only record of the open state, so each tap flips it: GONE becomes
        // VISIBLE with the arrow turned 180 degrees, and the next tap reverses both.
        if (boxContent.getVisibility() == View.VISIBLE) {
            boxContent.setVisibility(View.GONE);
            imvToggle.setRotation(0);
        } else {
            boxContent.setVisibility(View.VISIBLE);
            imvToggle.setRotation(180);
        }
    }

    public void buildItemList(List<LayerNavigationModel.LayerItemModel> itemModelList) {
        // Old item views are removed first, so a second call replaces the list instead of
        // appending to it; a null or empty list leaves the group with no items.
        boxContent.removeAllViews();

        if (itemModelList != null && !itemModelList.isEmpty()) {
            for (LayerNavigationModel.LayerItemModel itemModel : itemModelList) {
                BoxFilterNonSelectedBoxItemView itemView =
                        new BoxFilterNonSelectedBoxItemView(getContext());
                // Each value gets a fresh view created with this view's context, and it reports to
                // this group rather than straight to the outer callback.
                itemView.build(itemModel);
                itemView.setCallback(this);
                boxContent.addView(itemView);
            }
        }
    }
}
