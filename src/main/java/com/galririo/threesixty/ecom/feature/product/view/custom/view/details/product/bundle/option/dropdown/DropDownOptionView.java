/*
 * Shows one bundle option as a spinner of its selections plus a quantity box, and turns spinner
 * and quantity events into add, replace and remove calls on the base option view. renderData must
 * run first, because it stores the model and selection list and builds the OptionAdapter that the
 * default-rendering methods rely on. mSelectedSelection holds the single current choice. The
 * spinner's placeholder row clears it, while a real row either adds it or replaces the previous
 * one.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

public class DropDownOptionView extends BaseOptionView implements OptionAdapter.Callback,
    BundleOptionQuantityView.Callback {

  @Bind(R.id.tvTitle) View                     tvTitle;
  @Bind(R.id.spnOption) Spinner                spnOption;
  @Bind(R.id.boxQuantity) BundleOptionQuantityView boxQuantity;

  private OptionAdapter optionAdapter;

  public DropDownOptionView(Context context) {
    super(context);
  }

  public DropDownOptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DropDownOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    return R.layout.cs_product_details_bundle_option_drop_down_view;
  }

  @Override
  protected void initUI() {
    viewRoot.setActivated(true);
    viewRoot.setVisibility(View.VISIBLE);
    boxQuantity.setCallback(this);
  }

  @Override
  public void renderData(BundleOptionModel bundleOptionModel) {
    mBundleOptionModel = bundleOptionModel;
    setTitle(bundleOptionModel.getTitle(), bundleOptionModel.isRequired());
    mBundleSelectionList = mBundleOptionModel.getSelections();
    // With no selections the whole option is hidden, but an adapter is still built below, so the
    // spinner holds only the placeholder row.
    if (mBundleSelectionList == null || mBundleSelectionList.isEmpty()) {
      viewRoot.setVisibility(View.GONE);
    }
    else {
      viewRoot.setVisibility(View.VISIBLE);
    }
    // The adapter is both the spinner's data source and its selection listener, and it calls back
    // into this view through OptionAdapter.Callback.
    optionAdapter = new OptionAdapter(getContext(), mBundleSelectionList, this);
    spnOption.setAdapter(optionAdapter);
    spnOption.setOnItemSelectedListener(optionAdapter);
  }

  @Override
  public void renderDefaultOptions() {
    // A required option with exactly one selection is chosen automatically and the spinner is
    // locked, since there is no alternative; otherwise each selection flagged as default is
    // applied in list order.
    if (mBundleSelectionList != null
        && 1 == mBundleSelectionList.size()
        && mBundleOptionModel.isRequired()) {
      BundleSelectionModel selectionModel = mBundleSelectionList.get(0);
      int position = optionAdapter.findPosition(selectionModel);
      if (position >= 0) {
        // Set selection
        mSelectedSelection = selectionModel;
        processAddOption(mSelectedSelection);
        // mSelectedSelection is already set when the spinner reports this item, so
        // onOptionItemSelected sees an equal id and does not add it a second time.
        spnOption.setSelection(position);

        spnOption.setEnabled(false);
      }
    }
    else if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
      // If several selections are flagged default, each is added in turn and the last one ends up
      // as mSelectedSelection and the spinner position.
      for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
        if (bundleSelectionModel.isDefault()) {
          int position = optionAdapter.findPosition(bundleSelectionModel);
          if (position >= 0) {
            // Set selection
            mSelectedSelection = bundleSelectionModel;
            processAddOption(mSelectedSelection);
            spnOption.setSelection(position);
          }
        }
      }
    }
  }

  @Override
  public void renderDefaultInput() {
    // Same as renderDefaultOptions, except that outside the single-required case a selection is
    // restored when it already carries a positive input quantity rather than a default flag.
    if (mBundleSelectionList != null
        && 1 == mBundleSelectionList.size()
        && mBundleOptionModel.isRequired()) {
      BundleSelectionModel selectionModel = mBundleSelectionList.get(0);
      int position = optionAdapter.findPosition(selectionModel);
      if (position >= 0) {
        // Set selection
        mSelectedSelection = selectionModel;
        processAddOption(mSelectedSelection);
        spnOption.setSelection(position);

        spnOption.setEnabled(false);
      }
    }
    else if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
      for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
        int quantity = bundleSelectionModel.getInputQuantity();
        if (quantity > 0) {
          int position = optionAdapter.findPosition(bundleSelectionModel);
          if (position >= 0) {
            // Set selection
            mSelectedSelection = bundleSelectionModel;
            processAddOption(mSelectedSelection);
            spnOption.setSelection(position);
          }
        }
      }
    }
  }

  @Override
  public void onOptionItemSelected(BundleSelectionModel selectionModel) {
    clearHighlightView();

    // Selection ids decide whether anything changed: a first choice is added, a different one
    // replaces the old, and the same id reported again does nothing.
    if (mSelectedSelection == null) {
      processAddOption(selectionModel);
    }
    else if (mSelectedSelection.getSelectionId() != selectionModel.getSelectionId()) {
      processReplaceOption(mSelectedSelection, selectionModel);
    }
  }

  @Override
  public void onNothingSelected() {
    clearHighlightView();

    if (mSelectedSelection != null) {
      processRemoveAllOption();
    }
  }

  @Override
  public void onProductQuantityChanged(int newQuantity) {
    if (mSelectedSelection != null) {
      // Copies the box's current quantity into the chosen selection and sends it again as an add;
      // with no choice the change is ignored.
      mSelectedSelection.setInputQuantity(boxQuantity.getQuantity());
      super.onAddOption(mSelectedSelection);
    }
  }

  private void processAddOption(BundleSelectionModel selectionModel) {
    this.mSelectedSelection = selectionModel;
    // Quantity comes from an earlier input first, then the selection's default, then 1; for
    // example input 0 with default 3 gives 3, and input 0 with default 0 gives 1.
    int quantity = mSelectedSelection.getInputQuantity();
    if (quantity <= 0) {
      quantity = mSelectedSelection.getDefaultQty() > 0
          ? mSelectedSelection.getDefaultQty() : 1; // Default quantity to add is 1
    }

    boxQuantity.setVisibility(View.VISIBLE);
    boxQuantity.setEnabled(this.mSelectedSelection.isCanChangeQty());
    boxQuantity.setQuantity(quantity);

    mSelectedSelection.setInputQuantity(quantity);
    super.onAddOption(mSelectedSelection);
  }

  private void processReplaceOption(BundleSelectionModel oldOption,
      BundleSelectionModel newOption) {
    // Unlike processAddOption, the new option starts from its default quantity, or 1 if that is
    // not positive, and ignores any quantity it was given before.
    int quantity = newOption.getDefaultQty();
    if (quantity <= 0) {
      quantity = newOption.getDefaultQty() > 0
          ? newOption.getDefaultQty() : 1; // Default quantity to add is 1
    }

    boxQuantity.setVisibility(View.VISIBLE);
    boxQuantity.setEnabled(newOption.isCanChangeQty());
    boxQuantity.setQuantity(quantity);

    newOption.setInputQuantity(quantity);
    // The base view is told about the swap before mSelectedSelection moves to the new option, so
    // oldOption is still the previous choice here.
    super.onReplaceOption(oldOption, newOption);

    mSelectedSelection = newOption;
    mSelectedSelection.setInputQuantity(quantity);
  }

  private void processRemoveAllOption() {
    // Removes the current choice from the base view, then hides and resets the quantity box so the
    // next add starts from 1.
    super.onRemoveOption(mSelectedSelection);

    boxQuantity.setVisibility(View.GONE);
    boxQuantity.setEnabled(false);
    boxQuantity.setQuantity(1);
    mSelectedSelection = null;
  }
}
