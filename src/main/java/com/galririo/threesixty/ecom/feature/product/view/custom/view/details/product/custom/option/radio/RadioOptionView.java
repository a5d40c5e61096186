/*
 * Shows one product option as a column of radio rows inside boxOption and reports the choice to
 * the base option view. renderOptions builds the rows: when the option is not required, a none row
 * with a null model comes first, then one row per selection. Each row's index equals its position
 * in mRadioItemViews, and mViewManager maps value ids, plus "0" for the none row, to rows. Clicks
 * on a row or on its radio button reach onClick, which checks only that row and reports add,
 * replace or remove, with mSelectedSelection tracking the current choice. renderDefaultOptions
 * depends on the lists that renderOptions fills.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioOptionView extends BaseCustomOptionView implements View.OnClickListener {

    @Bind(R.id.boxOption)
    LinearLayout boxOption;

    @Bind(R.id.tvTitle)
    View tvTitle;

    /**
     * Keyed by value id, with the none row stored under "0". A selection whose value id is "0"
     * would replace that entry.
     */
    private Map<String, View> mViewManager;
    private List<RadioItemView> mRadioItemViews;

    public RadioOptionView(Context context) {
        super(context);
    }

    public RadioOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioOptionView(Context context, AttributeSet attrs, int defStyle) {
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
        return R.layout.cs_product_details_simple_option_radio_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;

        boolean required = mSimpleOptionModel.isRequired();
        setTitle(simpleOptionModel.getTitle(), required);

        mRadioItemViews = new ArrayList<>();
        mViewManager = new HashMap<>();

        // Indexes follow insertion order. For example, an optional option with two selections
        // gives 0 for none, then 1 and 2; a required one with two selections gives 0 and 1.
        int index = 0;
        if (!required) {
            RadioItemView radioItemView = new RadioItemView(getContext());
            radioItemView.setIndex(index);
            radioItemView.setSimpleSelectionModel(null);
            // Both the row and its radio button report clicks to onClick, and updateCheckedStatus
            // tells them apart by type.
            radioItemView.setOnClickListener(this);
            radioItemView.setCheckedListener(this);

            radioItemView.setDetails(getResources().getString(R.string.common_label_none), "");
            boxOption.addView(radioItemView);
            mRadioItemViews.add(radioItemView);
            index++;

            mViewManager.put("0", radioItemView);
        }

        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel selection : mSimpleSelectionList) {
                RadioItemView radioItemView = new RadioItemView(getContext());
                radioItemView.setIndex(index);
                radioItemView.setSimpleSelectionModel(selection);
                // The price stays empty when prices are disabled.
                String price = "";
                if (mPriceEnabled) {
                    price = selection.getDisplayPrice();
                }
                radioItemView.setDetails(selection.getName(), price);
                radioItemView.setOnClickListener(this);

                radioItemView.setCheckedListener(this);
                boxOption.addView(radioItemView);
                mRadioItemViews.add(radioItemView);
                index++;

                mViewManager.put(selection.getValueId(), radioItemView);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel simpleSelectionModel : mSimpleSelectionList) {
                // Each flagged selection found in mViewManager is reported through onAddOption and
                // then checked. If several are flagged, the last one ends up checked and stored.
                if (simpleSelectionModel.isSelected()) {
                    String id = simpleSelectionModel.getValueId();
                    if (mViewManager != null && mViewManager.containsKey(id)) {
                        RadioItemView radioItemView = (RadioItemView) mViewManager.get(id);
                        mSelectedSelection = simpleSelectionModel;
                        super.onAddOption(mSelectedSelection);
                        updateCheckedStatus(radioItemView);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        boxOption.setActivated(false);
        SimpleSelectionModel newSelection = updateCheckedStatus(v);
        // A null model means the none row was clicked, so the previous choice is removed if there
        // was one.
        if (newSelection == null) {
            if (mSelectedSelection != null) {
                super.onRemoveOption(mSelectedSelection);
                mSelectedSelection = null;
            }
        } else {
            if (mSelectedSelection == null) {
                super.onAddOption(newSelection);
            } else if (!mSelectedSelection.getValueId().equals(newSelection.getValueId())) {
                super.onReplaceOption(mSelectedSelection, newSelection);
            }
            mSelectedSelection = newSelection;
        }
    }

    private SimpleSelectionModel updateCheckedStatus(View v) {
        // Every row is unchecked first, so only the target row ends up checked.
        for (RadioItemView itemView : mRadioItemViews) {
            itemView.setChecked(false);
        }

        // A row click carries the index on the row itself, while a radio button click carries it
        // as the button's tag set by setIndex. Any other view type falls back to index 0.
        int index = 0;
        if (v instanceof RadioItemView) {
            index = ((RadioItemView)v).getIndex();
        } else if (v instanceof RadioButton) {
            index = (int) v.getTag();
        }

        // This lookup is correct because indexes were assigned in the same order the rows were
        // added to mRadioItemViews.
        RadioItemView radioItemView = mRadioItemViews.get(index);
        radioItemView.setChecked(true);
        return radioItemView.getSimpleSelectionModel();
    }
}
