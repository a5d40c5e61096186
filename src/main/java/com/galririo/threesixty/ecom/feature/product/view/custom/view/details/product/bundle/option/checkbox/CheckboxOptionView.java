/*
 * Shows a bundle option as a list of checkboxes, one row per selection, so several selections can
 * be chosen at once. renderData builds the rows into boxOption and records each row under its
 * selection id in mViewManager. The render-default methods then tick rows by id. A tick or untick
 * from a tap, a default or saved input goes through onCheckedChanged, which sets the input
 * quantity and reports an add or a remove to the base callback. Highlighting marks the title view
 * as selected, and any interaction clears it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.HashMap;
import java.util.Map;

public class CheckboxOptionView extends BaseOptionView
  implements View.OnClickListener,
  CompoundButton.OnCheckedChangeListener {

  @Bind(R.id.tvTitle)
  View tvTitle;

  @Bind( R.id.boxOption )
  LinearLayout boxOption;

  /**
   * Maps selection id to row; it is created only when the option has selections, and the
   * render-default methods touch it only after their non-empty list checks. If two selections
   * share an id, only the later row is kept.
   */
  private Map<Integer, View> mViewManager;

  public CheckboxOptionView(Context context) {
    super(context);
  }

  public CheckboxOptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CheckboxOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void highlightView() {
    tvTitle.setSelected(true);
  }

  @Override
  public void clearHighlightView() {
    tvTitle.setSelected(false);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_product_details_bundle_option_checkbox_view;
  }

  @Override
  protected void initUI() {
    // Starts visible and activated; renderData hides the root again when the option has no
    // selections.
    viewRoot.setActivated(true);
    viewRoot.setVisibility(View.VISIBLE);
  }

  @Override
  public void renderData(BundleOptionModel bundleOptionModel) {
    mBundleOptionModel = bundleOptionModel;
    setTitle(bundleOptionModel.getTitle(), bundleOptionModel.isRequired());

    mBundleSelectionList = mBundleOptionModel.getSelections();
    // An option without selections hides the whole view rather than showing a bare title.
    if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
      mViewManager = new HashMap<>();
      viewRoot.setVisibility(View.VISIBLE);
      for (BundleSelectionModel selectionModel : mBundleSelectionList) {
        CheckboxItemView view = new CheckboxItemView(getContext());
        // Setting the tag also copies the model onto the row's CheckBox, where onCheckedChanged
        // reads it back.
        view.setTag(selectionModel);
        view.setText(selectionModel.getConfiguredOriginName(), selectionModel.getConfiguredOriginPriceText());
        view.setOnClickListener(this);
        view.setCheckedChanged(this);
        boxOption.addView(view);
        mViewManager.put(selectionModel.getSelectionId(), view);
      }
    } else {
      viewRoot.setVisibility(View.GONE);
    }
  }

  @Override
  public void renderDefaultOptions() {
    // A required option with exactly one selection gets it ticked whatever its default flag says;
    // otherwise each selection flagged as default is ticked. Example: two selections with only the
    // second flagged ticks only the second.
    if (mBundleSelectionList != null && 1 == mBundleSelectionList.size() && mBundleOptionModel.isRequired()) {
      BundleSelectionModel selectionModel = mBundleSelectionList.get(0);
      int id = selectionModel.getSelectionId();
      if (mViewManager.containsKey(id)) {
        ((CheckboxItemView) mViewManager.get(id)).setChecked(true);
      }
    } else if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
      for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
        if (bundleSelectionModel.isDefault()) {
          int id = bundleSelectionModel.getSelectionId();
          if (mViewManager.containsKey(id)) {
            ((CheckboxItemView) mViewManager.get(id)).setChecked(true);
          }
        }
      }
    }
  }

  @Override
  public void renderDefaultInput() {
    if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
      for (BundleSelectionModel selectionModel : mBundleSelectionList) {
        int quantity = selectionModel.getInputQuantity();
        // Only selections with a positive saved quantity are restored; zero or a negative value
        // leaves the row unticked.
        if (quantity > 0) {
          int id = selectionModel.getSelectionId();
          if (mViewManager.containsKey(id)) {
            ((CheckboxItemView) mViewManager.get(id)).setChecked(true);
          }
        }
      }
    }
  }

  @Override
  public void onClick(View view) {
    // Flipping the row's state here triggers onCheckedChanged, which does the reporting.
    clearHighlightView();

    CheckboxItemView baseItemView = (CheckboxItemView) view;
    boolean checked = baseItemView.isChecked();
    baseItemView.setChecked(!checked);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    clearHighlightView();

    if (checked) {
      BundleSelectionModel bundleSelectionModel = (BundleSelectionModel) compoundButton.getTag();
      // Fall back to a quantity of one when no default quantity is set.
      int defaultQuantity = bundleSelectionModel.getDefaultQty();
      if (defaultQuantity <= 0) {
        defaultQuantity = 1;
      }
      // The quantity is written into the model before the add event, so the callback sees it; a
      // default quantity of 0 becomes 1 and 3 stays 3.
      bundleSelectionModel.setInputQuantity(defaultQuantity);
      super.onAddOption(bundleSelectionModel);
    } else {
      // The removal passes the model from the tag without resetting its input quantity.
      super.onRemoveOption(compoundButton.getTag());
    }
  }
}
