/*
 * Renders a date, time or date-time product option as a single tappable field. renderOptions picks
 * the picker type from the option's input type and takes the last selection as the one to report
 * and price. Tapping the field opens a DateTimePickerDialog, created on first use, whose callback
 * onDateTimeSelected compares the pick with mValue to decide whether to add, update or remove the
 * option through the base class. renderDefaultOptions seeds mValue from a preselected entry so
 * that later picks count as updates.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.datetime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;

public class DateTimeOptionView extends BaseCustomOptionView implements DateTimePickerDialog.Callback {

    @Bind(R.id.tvTitle)
    View tvTitle;

    @Bind(R.id.tvDateTime)
    TextView tvDateTime;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Created on the first tap and then reused, so the callback is registered once.
     */
    private DateTimePickerDialog mDateTimePickerDialog;

    /**
     * Stays DATE until renderOptions sets it from the option's input type.
     */
    private DateTimePickerDialog.Type mType = DateTimePickerDialog.Type.DATE;

    // Currently picked date-time value
    private String mValue;

    public DateTimeOptionView(Context context) {
        super(context);
    }

    public DateTimeOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        return R.layout.cs_product_details_simple_option_datetime_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @OnClick(R.id.tvDateTime)
    public void onClickShowDateTime() {
        if (mDateTimePickerDialog == null) {
            mDateTimePickerDialog = new DateTimePickerDialog(getContext());
            mDateTimePickerDialog.setCallback(this);
        }

        // Show DateTime Dialog
        mDateTimePickerDialog.show(mType);
    }

    @Override
    public void onDateTimeSelected(String value) {
        tvDateTime.setText(value);

        // A null pick clears mValue and removes the selection; the first non-null pick adds the
        // selection and reports the value; later picks report only when they differ ignoring case.
        // Example: picking A adds and reports A, then B reports B, then b does nothing, then null
        // removes.
        if (value == null) {
            mValue = null;
            super.onRemoveOption(mSelectedSelection);
        } else if (mValue == null) {
            mValue = value;
            super.onAddOption(mSelectedSelection);
            onOptionValueChanged(mSelectedSelection, value);
        } else if (!mValue.equalsIgnoreCase(value)) {
            mValue = value;
            onOptionValueChanged(mSelectedSelection, value);
        }
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;

        // Set title and required label
        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());

        // Get options
        mSimpleSelectionList = mSimpleOptionModel.getSelections();

        // A null input type matches neither string and falls through to DATE_TIME; "Date" maps to
        // DATE because the comparison ignores case.
        String inputType = simpleOptionModel.getInputType();
        if ("date".equalsIgnoreCase(inputType)) {
            mType = DateTimePickerDialog.Type.DATE;
        } else if ("time".equalsIgnoreCase(inputType)) {
            mType = DateTimePickerDialog.Type.TIME;
        } else {
            // Default is date-time
            mType = DateTimePickerDialog.Type.DATE_TIME;
        }

        // With a null or empty list, mSelectedSelection and the price text are left unchanged.
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            // The last selection is the one that carries the price
            mSelectedSelection = mSimpleSelectionList.get(mSimpleSelectionList.size() - 1);

            if (mPriceEnabled) {
                tvPrice.setText(mSelectedSelection.getDisplayPrice());
            } else {
                tvPrice.setText(null);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel selectionModel : mSimpleSelectionList) {
                // Each preselected entry adds its own selection rather than mSelectedSelection,
                // and the last preselected entry's value is the one left in mValue and on screen.
                if (selectionModel.isSelected()) {
                    // Record the default value so a later pick updates rather than adds again.
                    mValue = selectionModel.getInputValue() != null ? selectionModel.getInputValue() : "";
                    onAddOption(selectionModel);

                    tvDateTime.setText(selectionModel.getInputValue());
                }
            }
        }
    }
}
