/*
 * Shows one choice row of a radio-style bundle option: a radio button carrying the choice name and
 * a separate price label. RadioOptionView creates these rows, gives each an index and an optional
 * selection model, and listens for clicks on both the row and its button. A null selection model
 * marks the "none" row.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class RadioItemView extends CustomView {

    @Bind(R.id.rdbValue)
    RadioButton rdbValue;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    private BundleSelectionModel optionSelectionModel;
    /**
     * Position of this row within the owning RadioOptionView's item list; the owner reads it back
     * to find which row was clicked.
     */
    private int index;

    public RadioItemView(Context context) {
        super(context);
    }

    public RadioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_radio_item_view;
    }

    public BundleSelectionModel getOptionSelectionModel() {
        return optionSelectionModel;
    }

    public void setOptionSelectionModel(BundleSelectionModel optionSelectionModel) {
        this.optionSelectionModel = optionSelectionModel;
    }

    public void setDetails(String name, String price) {
        rdbValue.setText(name);
        tvPrice.setText(price);
    }

    /**
     * Clicks on the button itself go here, separately from a click listener set on the row, so the
     * owner must register on both.
     */
    public void setCheckedListener(View.OnClickListener listener) {
        rdbValue.setOnClickListener(listener);
    }

    public void setChecked(boolean checked) {
        rdbValue.setChecked(checked);
    }

    public int getIndex() {
        return index;
    }

    /**
     * The index is also stored as the button's tag because a click on the button reports the
     * button, not this row; the owner recovers the index from that tag.
     */
    public void setIndex(int index) {
        this.index = index;
        rdbValue.setTag(index);
    }

}
