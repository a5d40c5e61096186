/*
 * One selectable row of a checkbox option: a CheckBox that shows the selection name next to a
 * price label. The selection model set as the row's tag is copied onto the CheckBox, so a
 * checked-change listener that only receives the CheckBox can still reach the model. Checked state
 * and the listener are passed straight through to that CheckBox.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CheckboxItemView extends CustomView {

  @Bind( R.id.cboValue )
  CheckBox cboValue;
  @Bind( R.id.tvPrice )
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
    return R.layout.cs_product_details_bundle_option_checkbox_check_item_view;
  }

  // Mirror the tag onto the checkbox so its change listener can read the selection.
  @Override
  public void setTag(Object tag) {
    super.setTag(tag);
    // The cast requires the tag to be a BundleSelectionModel or null; a tag of any other type
    // throws ClassCastException.
    setSelection((BundleSelectionModel) tag);
  }

  public void setSelection(BundleSelectionModel selection) {
    cboValue.setTag(selection);
  }

  public void setText(String name, String price) {
    cboValue.setText(name);
    tvPrice.setText(price);
  }

  public void setCheckedChanged(CompoundButton.OnCheckedChangeListener listener) {
    cboValue.setOnCheckedChangeListener(listener);
  }

  public boolean isChecked() {
    return cboValue.isChecked();
  }

  /**
   * A real change of state fires the listener set by setCheckedChanged, just as a tap would;
   * setting the state it already has fires nothing.
   */
  public void setChecked(boolean value) {
    cboValue.setChecked(value);
  }
}
