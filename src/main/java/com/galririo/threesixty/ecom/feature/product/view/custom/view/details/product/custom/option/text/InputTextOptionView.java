/*
 * Shows one custom product option as a free-text field, with a title, a price and a "characters
 * left" counter. renderOptions takes the last selection of the option model and applies its
 * character limit and price. renderDefaultOptions then pre-fills any stored input. Each edit
 * passes through afterTextChanged, which updates the counter. It then calls checkTextChanged,
 * which adds the selection to the parent when text first appears and removes it when the text is
 * emptied. Finally it reports the trimmed value. lastLength is the state shared between these
 * steps.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

/**
 * Acts as its own TextWatcher; only afterTextChanged does any work.
 */
public class InputTextOptionView extends BaseCustomOptionView implements TextWatcher {

    public static enum Mode {
        SINGLE,
        AREA
    }

    @Bind(R.id.edtContent) EditText edtContent;
    @Bind(R.id.tvTitle) View tvTitle;
    @Bind(R.id.tvPrice) TextView tvPrice;
    @Bind(R.id.tvCount) TextView tvCount;

    /**
     * 0 == no input
     * > 0 == input
     */
    private int lastLength = 0;
    /**
     * Format string with one %s slot for the remaining count, loaded in initUI; it must be set
     * before renderOptions or afterTextChanged uses it.
     */
    private String manyCharacterLeftFormat;
    private String noCharacterLeft;
    /**
     * Stays 0 when the selection sets no limit, and then afterTextChanged leaves tvCount alone.
     */
    private int maxCharacter = 0;

    public InputTextOptionView(Context context) {
        super(context);
    }

    public InputTextOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputTextOptionView(Context context, AttributeSet attrs, int defStyle) {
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
        return R.layout.cs_product_details_simple_option_input_text_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);

        // The listener is attached before any text is set, so the setText in renderDefaultOptions
        // also reaches afterTextChanged.
        edtContent.addTextChangedListener(this);

        manyCharacterLeftFormat = getResources().getString(
                R.string.product_simple_option_input_text_counting_many);
        noCharacterLeft = getResources()
                .getString(R.string.product_simple_option_input_text_counting_zero);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;

        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());

        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            // Use the last selection for the input UI
            mSelectedSelection = mSimpleSelectionList.get(mSimpleSelectionList.size() - 1);
        }

        if (mSelectedSelection != null) {
            int maxLength = mSelectedSelection.getMaxCharacters();
            // A max of 0 means no limit: no LengthFilter is installed and the counter is hidden.
            if (maxLength != 0) {
                edtContent.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
                this.maxCharacter = maxLength;

                // For example, a limit of 50 shows the format filled with "50" before anything is
                // typed.
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(maxCharacter)));
            } else {
                tvCount.setVisibility(GONE);
            }

            if (mPriceEnabled) {
                tvPrice.setText(mSelectedSelection.getDisplayPrice());
            } else {
                tvPrice.setText(null);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSelectedSelection != null) {
            String inputText = mSelectedSelection.getInputValue();

            if (inputText != null && inputText.trim().length() > 0) {
                // Adds the option before setting the text; lastLength is marked non-zero so the
                // afterTextChanged fired by setText does not add it again.
                super.onAddOption(mSelectedSelection);
                lastLength = inputText.length();

                edtContent.setText(inputText);
                onOptionValueChanged(mSelectedSelection, inputText);
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        if (maxCharacter > 0) {
            // For example, with a limit of 50, typing 47 characters shows "3" and typing 50 shows
            // noCharacterLeft. The LengthFilter keeps left from going below 0.
            int left = maxCharacter - length; // How many character left?

            if (left == 0) {
                tvCount.setText(noCharacterLeft);
            } else {
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(left)));
            }
        }

        // The untrimmed length decides add or remove, so text made only of spaces still counts as
        // input, even though the value reported below is trimmed.
        checkTextChanged(length);
        onOptionValueChanged(mSelectedSelection, s.toString().trim());
    }

    /**
     * SINGLE keeps the text on one line, centred vertically. AREA allows several lines, anchored
     * to the top.
     */
    public void setMode(Mode mode) {
        switch (mode) {
            case SINGLE:
                edtContent.setSingleLine(true);
                edtContent.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;

            case AREA:
                edtContent.setSingleLine(false);
                edtContent.setGravity(Gravity.START | Gravity.TOP);
                break;
        }
    }

    /**
     * Check to trigger onAddOption and onRemoveOption
     *
     * @param length input text length
     */
    private synchronized void checkTextChanged(int length) {
        if (length > 0) {
            if (lastLength == 0) {
                // No input trigger to have input and have to add this option
                super.onAddOption(mSelectedSelection);
            }
        } else {
            if (lastLength > 0) {
                // Inputted data and no input again. Has to remove option (clear price)
                super.onRemoveOption(mSelectedSelection);
            }
        }

        // Saving the length here means the next call compares against it, so add or remove fires
        // only when the text goes between empty and non-empty.
        lastLength = length;
    }

}
