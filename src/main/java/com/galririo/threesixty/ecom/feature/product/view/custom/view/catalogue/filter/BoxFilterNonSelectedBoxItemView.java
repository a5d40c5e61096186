/*
 * Shows one choosable filter value as a radio button inside a filter group, and reports a pick
 * upward through its Callback. initUI registers this view as the button's check listener. The
 * owner calls build to store the item and set its label, and setCallback to say who hears picks;
 * both should be done before the button can be checked.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxFilterNonSelectedBoxItemView extends CustomView implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.rbtnValue)
    RadioButton rbtnValue;
    private Callback mCallback;
    private LayerNavigationModel.LayerItemModel mItemModel;

    public BoxFilterNonSelectedBoxItemView(Context context) {
        super(context);
    }

    public BoxFilterNonSelectedBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterNonSelectedBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        rbtnValue.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the change to checked is reported, so unchecking does nothing, and without a
        // callback a check is ignored. If build has not run yet, the callback receives a null
        // item.
        if (isChecked && mCallback != null) {
            mCallback.onFilterSelected(mItemModel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_box_non_selected_item_view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void build(LayerNavigationModel.LayerItemModel itemModel) {
        mItemModel = itemModel;
        // A zero count shows the label alone; otherwise the count is appended in parentheses, so
        // label Red with count 12 gives "Red (12)".
        String text = itemModel.getCount() == 0 ?
                itemModel.getLabel() :
                String.format("%s (%d)", itemModel.getLabel(), itemModel.getCount());
        // The label is parsed as HTML, so markup in it is rendered and entities like &amp; are
        // decoded.
        rbtnValue.setText(Html.fromHtml(text));
    }

    /**
     * Implemented by the group view, which adds its own navigation model before passing the pick
     * on.
     */
    public interface Callback {
        void onFilterSelected(LayerNavigationModel.LayerItemModel itemModel);
    }
}
