/*
 * Shows one product option as a spinner and reports the user's choice to the base option view as
 * an add, replace or remove. renderOptions stores the option model, sets the title, and installs
 * one OptionAdapter as both the spinner's adapter and its item-selected listener, so spinner
 * selections come back through the Callback methods here. renderDefaultOptions must run after
 * renderOptions, because it uses that adapter to turn pre-selected models into spinner positions.
 * mSelectedSelection holds the current choice between callbacks and decides which base call is
 * made.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

public class DropDownOptionView extends BaseCustomOptionView implements OptionAdapter.Callback {

    @Bind(R.id.tvTitle)
    View tvTitle;

    @Bind(R.id.spnOption)
    Spinner spnOption;

    private OptionAdapter optionAdapter;

    public DropDownOptionView(Context context) {
        super(context);
    }

    public DropDownOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
        return R.layout.cs_product_details_simple_option_drop_down_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;
        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());
        mSimpleSelectionList = mSimpleOptionModel.getSelections();

        // A new adapter is built on each call. It puts a placeholder row first, so spinner
        // positions are one higher than indexes in mSimpleSelectionList.
        optionAdapter = new OptionAdapter(getContext(), mPriceEnabled, mSimpleSelectionList, this);
        spnOption.setAdapter(optionAdapter);
        spnOption.setOnItemSelectedListener(optionAdapter);
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel selectionModel : mSimpleSelectionList) {
                if (selectionModel.isSelected()) {
                    // findItemPosition counts the placeholder, so the first real selection maps to
                    // position 1. If several models are flagged selected, each setSelection
                    // overrides the previous one, and the last flagged model is the one shown.
                    int position = optionAdapter.findItemPosition(selectionModel);
                    if (position >= 0) {
                        spnOption.setSelection(position);
                    }
                }
            }
        }
    }

    @Override
    public void onOptionItemSelected(SimpleSelectionModel selectionModel) {
        spnOption.setActivated(false);
        // The first choice after none is reported as an add, and a different value id as a
        // replace. Picking the same value id again reports nothing but still stores the newer
        // model.
        if (mSelectedSelection == null) {
            super.onAddOption(selectionModel);
        } else if (!mSelectedSelection.getValueId().equals(selectionModel.getValueId())) {
            super.onReplaceOption(mSelectedSelection, selectionModel);
        }
        mSelectedSelection = selectionModel;
    }

    @Override
    public void onNothingSelected() {
        spnOption.setActivated(false);
        // Reached when the adapter sees the placeholder at position 0. The earlier choice is
        // removed only if one existed.
        if (mSelectedSelection != null) {
            super.onRemoveOption(mSelectedSelection);
            mSelectedSelection = null;
        }
    }

}
