/*
 * One radio choice row: a radio button showing the choice name, a price text, and the selection
 * model and index the row stands for. setIndex also stores the index as the radio button's tag, so
 * a listener that receives only the button can still recover the row's position. The owning view
 * sets the listeners and checked state, and the row does not uncheck its siblings itself.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class RadioItemView extends CustomView {

    @Bind(R.id.rdbValue)
    RadioButton rdbValue;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    private SimpleSelectionModel simpleSelectionModel;
    private int index;

    public RadioItemView(Context context) {
        super(context);
    }

    public RadioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_option_radio_item_view;
    }

    @Override
    protected void initUI() {
        tvPrice.setSelected(true);
    }

    public SimpleSelectionModel getSimpleSelectionModel() {
        return simpleSelectionModel;
    }

    public void setSimpleSelectionModel(SimpleSelectionModel simpleSelectionModel) {
        // May be null, which marks the row that stands for no choice.
        this.simpleSelectionModel = simpleSelectionModel;
    }

    public void setDetails(String name, String price) {
        rdbValue.setText(name);
        tvPrice.setText(price);
    }

    public void setCheckedListener(View.OnClickListener listener) {
        // The listener goes on the radio button rather than the row, so the button itself is the
        // view passed to onClick.
        rdbValue.setOnClickListener(listener);
    }

    public void setChecked(boolean checked) {
        rdbValue.setChecked(checked);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Stored as a boxed Integer. RadioOptionView reads it back from the button with an int
        // cast.
        rdbValue.setTag(index);
    }
}
