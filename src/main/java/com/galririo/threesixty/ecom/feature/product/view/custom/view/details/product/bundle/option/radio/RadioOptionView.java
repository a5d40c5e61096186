/*
 * Renders one bundle option as a column of radio rows, with an extra "none" row first when the
 * option is not required, and keeps the currently chosen selection in the inherited
 * mSelectedSelection. Clicks on rows, default or pre-filled selections, and quantity-box changes
 * all end in processAddOption, processReplaceOption or processRemoveAllOption. These helpers set
 * the quantity box and report the change to the base class. renderData must run before the other
 * render methods or any click, because it builds the row list and the id map they read.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioOptionView extends BaseOptionView
        implements View.OnClickListener, BundleOptionQuantityView.Callback {

    @Bind(R.id.tvTitle)
    View tvTitle;
    @Bind(R.id.boxOption)
    LinearLayout boxOption;
    @Bind(R.id.boxQuantity)
    BundleOptionQuantityView boxQuantity;

    /**
     * Maps selection id to its row; holds only real selections, never the "none" row.
     */
    private Map<Integer, View> mViewManager;
    /**
     * Every row in display order, the "none" row included; a row's position here equals its index.
     */
    private List<RadioItemView> mRadioItemViews;

    public RadioOptionView(Context context) {
        super(context);
    }

    public RadioOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        return R.layout.cs_product_details_bundle_option_radio_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
        viewRoot.setVisibility(VISIBLE);
        // Registers this view so that quantity-box changes come back through
        // onProductQuantityChanged.
        boxQuantity.setCallback(this);
    }

    @Override
    public void renderData(BundleOptionModel bundleOptionModel) {
        mBundleOptionModel = bundleOptionModel;
        boolean isRequired = mBundleOptionModel.isRequired();
        setTitle(bundleOptionModel.getTitle(), isRequired);

        // The counter is shared by the "none" row and the real rows, so list position and index
        // stay equal. updateCheckedStatus depends on this.
        int index = 0;
        mRadioItemViews = new ArrayList<>();
        mViewManager = new HashMap<>();

        // Optional bundle options get a "none" item first
        if (!isRequired) {
            RadioItemView itemViewNone = new RadioItemView(getContext());
            itemViewNone.setIndex(index);
            itemViewNone.setOptionSelectionModel(null);
            itemViewNone.setOnClickListener(this);
            itemViewNone.setCheckedListener(this);
            itemViewNone.setDetails(getResources().getString(R.string.common_label_none), "");

            boxOption.addView(itemViewNone);
            mRadioItemViews.add(itemViewNone);

            // An optional option starts with "none" checked, so no selection is reported until the
            // user picks one.
            itemViewNone.setChecked(true);

            index++;
        }

        // Add real views to view
        mBundleSelectionList = mBundleOptionModel.getSelections();
        // With no selections the whole option is hidden, even when a "none" row was added above.
        if (mBundleSelectionList == null || mBundleSelectionList.isEmpty()) {
            viewRoot.setVisibility(GONE);
        } else {
            for (BundleSelectionModel selection : mBundleSelectionList) {
                RadioItemView itemView = new RadioItemView(getContext());
                itemView.setIndex(index);
                itemView.setOptionSelectionModel(selection);
                itemView.setDetails(selection.getName(), selection.getOriginPriceText());
                itemView.setOnClickListener(this);
                itemView.setCheckedListener(this);
                boxOption.addView(itemView);
                mRadioItemViews.add(itemView);

                index++;

                // If two selections share an id, the map keeps only the later row, although both
                // stay in the list.
                mViewManager.put(selection.getSelectionId(), itemView);
            }

            viewRoot.setVisibility(VISIBLE);
        }

    }

    /**
     * The single-required case selects its only item whether or not it is flagged default.
     * Otherwise every default-flagged selection is applied in turn, each time unchecking all rows
     * first, so the last default in the list ends up checked.
     */
    @Override
    public void renderDefaultOptions() {
        // Case only one option and is required then we choose this item as default item
        if (mBundleSelectionList != null
                && 1 == mBundleSelectionList.size()
                && mBundleOptionModel.isRequired()) {

            BundleSelectionModel selectionModel = mBundleSelectionList.get(0);
            int selectionId = selectionModel.getSelectionId();

            if (mViewManager != null && mViewManager.containsKey(selectionId)) {
                mSelectedSelection = selectionModel;
                // Process add option
                processAddOption(mSelectedSelection);
                RadioItemView itemView = (RadioItemView) mViewManager.get(selectionId);
                itemView.setChecked(true);
            }
        } else if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
            for (BundleSelectionModel bundleSelectionModel : mBundleSelectionList) {
                if (bundleSelectionModel.isDefault()) {
                    int selectionId = bundleSelectionModel.getSelectionId();

                    if (mViewManager != null && mViewManager.containsKey(selectionId)) {
                        resetAllChecked();

                        mSelectedSelection = bundleSelectionModel;
                        // Process add option
                        processAddOption(mSelectedSelection);
                        RadioItemView itemView = (RadioItemView) mViewManager.get(selectionId);
                        itemView.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * A selection with a positive input quantity, such as one restored from earlier input, is
     * checked and added with that quantity kept. If several qualify, the last one stays checked.
     */
    @Override
    public void renderDefaultInput() {
        if (mBundleSelectionList != null && !mBundleSelectionList.isEmpty()) {
            for (BundleSelectionModel selectionModelInput : mBundleSelectionList) {
                int inputQuantity = selectionModelInput.getInputQuantity();

                if (inputQuantity > 0) {
                    int selectionId = selectionModelInput.getSelectionId();

                    if (mViewManager != null && mViewManager.containsKey(selectionId)) {

                        RadioItemView itemView = (RadioItemView) mViewManager.get(selectionId);
                        resetAllChecked();

                        mSelectedSelection = selectionModelInput;
                        processAddOption(mSelectedSelection);

                        itemView.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Reached from both a row and its radio button. A null model means the "none" row was chosen.
     * Clicking the already selected selection reports nothing.
     */
    @Override
    public void onClick(View view) {
        clearHighlightView();

        BundleSelectionModel selectionModel = updateCheckedStatus(view);

        if (selectionModel == null) {
            // "None" chosen: drop the previously selected option, if any
            if (mSelectedSelection != null) {
                // Process remove option
                processRemoveAllOption();
            }
        } else {
            // No option selected yet
            if (mSelectedSelection == null) {
                // Process added option
                processAddOption(selectionModel);
            } else {
                if (mSelectedSelection.getSelectionId() != selectionModel.getSelectionId()) {
                    // Process replace option
                    processReplaceOption(mSelectedSelection, selectionModel);
                }
            }
        }

    }

    /**
     * The quantity is read from the box rather than taken from newQuantity. The current selection
     * is then reported again through onAddOption with the updated input quantity.
     */
    @Override
    public void onProductQuantityChanged(int newQuantity) {
        clearHighlightView();

        if (mSelectedSelection != null) {
            int inputQuantity = boxQuantity.getQuantity();
            mSelectedSelection.setInputQuantity(inputQuantity);
            super.onAddOption(mSelectedSelection);
        }
    }

    /**
     * Returns early when no real selection was mapped, leaving the rows untouched. The loop itself
     * covers every row, the "none" row included.
     */
    private void resetAllChecked() {
        if (mViewManager == null || mViewManager.isEmpty()) {
            return;
        }

        for (RadioItemView itemView : mRadioItemViews) {
            itemView.setChecked(false);
        }
    }

    /**
     * Rows are not in a radio group, so exclusivity is kept by hand: uncheck every row, then check
     * the clicked one. A view that is neither a row nor a radio button leaves the index at 0,
     * which is the "none" row when the option is optional.
     */
    private BundleSelectionModel updateCheckedStatus(View selectedItem) {
        int selectedIndex = 0;

        // Reset all the items are not selected
        for (RadioItemView itemView : mRadioItemViews) {
            itemView.setChecked(false);
        }

        if (selectedItem instanceof RadioItemView) {
            selectedIndex = ((RadioItemView) selectedItem).getIndex();
        } else if (selectedItem instanceof RadioButton) {
            // The tag holds the Integer set by RadioItemView.setIndex and is unboxed here.
            selectedIndex = (int) selectedItem.getTag();
        }

        RadioItemView selectedItemView = mRadioItemViews.get(selectedIndex);
        selectedItemView.setChecked(true);

        return selectedItemView.getOptionSelectionModel();
    }

    /**
     * Quantity rule: keep a positive input quantity, else use a positive default, else 1. For
     * example input 0 and default 3 gives 3, and both 0 gives 1. The result is written back to the
     * model so later reads see it.
     */
    private void processAddOption(BundleSelectionModel selectionModel) {
        mSelectedSelection = selectionModel;

        int inputQty = mSelectedSelection.getInputQuantity();
        int defaultQty = mSelectedSelection.getDefaultQty();

        if (inputQty > 0) {
            // Use the input quantity
        } else if (defaultQty > 0) {
            // Use the default quantity
            inputQty = defaultQty;
        } else {
            // Default quantity is 1
            inputQty = 1;
        }

        boxQuantity.setVisibility(VISIBLE);
        // The box can be changed only when the selection allows quantity changes.
        boxQuantity.setEnabled(mSelectedSelection.isCanChangeQty());
        boxQuantity.setQuantity(inputQty);

        mSelectedSelection.setInputQuantity(inputQty);

        super.onAddOption(selectionModel);
    }

    private void processReplaceOption(BundleSelectionModel oldOption, BundleSelectionModel newOption) {
        int inputQty = newOption.getInputQuantity();
        int defaultQty = newOption.getDefaultQty();

        if (inputQty > 0) {
            // Use the input quantity
        } else if (defaultQty > 0) {
            // Use the default quantity
            inputQty = defaultQty;
        } else {
            // Default quantity is 1
            inputQty = 1;
        }

        boxQuantity.setVisibility(VISIBLE);
        boxQuantity.setEnabled(newOption.isCanChangeQty());
        boxQuantity.setQuantity(inputQty);

        newOption.setInputQuantity(inputQty);

        // The old option is passed explicitly, and the field switches to the new one only after
        // the base class has been told.
        super.onReplaceOption(oldOption, newOption);

        mSelectedSelection = newOption;
    }

    /**
     * Removal is reported before the field is cleared. The removed selection keeps its input
     * quantity, so choosing it again restores that quantity through processAddOption.
     */
    private void processRemoveAllOption() {
        super.onRemoveOption(mSelectedSelection);
        mSelectedSelection = null;

        boxQuantity.setVisibility(GONE);
        boxQuantity.setEnabled(false);
        // The box is reset to 1 and hidden until a selection is made again.
        boxQuantity.setQuantity(1);
    }

}
