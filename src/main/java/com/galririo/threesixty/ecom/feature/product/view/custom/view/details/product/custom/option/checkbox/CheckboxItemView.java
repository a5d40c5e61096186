/*
 * Shows one selectable row: a checkbox with a selection's name and a label with its price. The
 * owning option view tags the row with a SimpleSelectionModel, which is copied onto the checkbox
 * so that check-change listeners, which receive the checkbox, can recover the selection from its
 * tag.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CheckboxItemView extends CustomView {

    @Bind(R.id.cboValue)
    CheckBox cboValue;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public CheckboxItemView(Context context) {
        super(context);
    }

    public CheckboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_checkbox_item_view;
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        setSelection((SimpleSelectionModel) tag);
    }

    public void setSelection(SimpleSelectionModel selection) {
        cboValue.setTag(selection);
    }

    public void setDetails(String name, String price) {
        cboValue.setText(name);
        tvPrice.setText(price);
    }

    /**
     * The listener gets the checkbox itself as its CompoundButton, and that checkbox's tag is the
     * selection stored by setSelection.
     */
    public void setCheckedChanged(CompoundButton.OnCheckedChangeListener listener) {
        cboValue.setOnCheckedChangeListener(listener);
    }

    public boolean isChecked() {
        return cboValue.isChecked();
    }

    public void setChecked(boolean value) {
        cboValue.setChecked(value);
    }
}
