/*
 * Shows one active filter as a "Group: value" chip with a close icon. build stores the group
 * model, item and callback, and a tap on the close icon hands both models back through
 * onFilterRemoved so the owner can drop that filter.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxFilterSelectedItemView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvValue)
    TextView tvValue;
    private FilterCallback mCallback;
    private LayerNavigationModel mNavigationModel;
    private LayerNavigationModel.LayerItemModel mItemModel;

    public BoxFilterSelectedItemView(Context context) {
        super(context);
    }

    public BoxFilterSelectedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterSelectedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_selected_item_view;
    }

    public void build(
            LayerNavigationModel navigationModel,
            LayerNavigationModel.LayerItemModel itemModel,
            FilterCallback callback) {
        mCallback = callback;
        mNavigationModel = navigationModel;
        mItemModel = itemModel;

        // The group title gets a trailing colon, so title Color shows as "Color:"; a null title
        // would show as "null:".
        tvTitle.setText(String.format("%s:", navigationModel.getTitle()));
        // As in the selectable item, the label is parsed as HTML, but no count is added here.
        tvValue.setText(Html.fromHtml(mItemModel.getLabel()));
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // Before build has run, or with a null callback, the tap does nothing.
        if (mCallback != null) {
            mCallback.onFilterRemoved(mNavigationModel, mItemModel);
        }
    }
}
