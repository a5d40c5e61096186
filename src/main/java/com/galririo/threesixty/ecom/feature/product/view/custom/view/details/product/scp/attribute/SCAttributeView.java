/*
 * Shows one product attribute as a title plus a Spinner of its options, and turns spinner picks
 * into add, replace or remove calls on the OptionSelectedCallback. The SCAttributeAdapter is both
 * the spinner's adapter and its item-selected listener, and calls back into this view through
 * SCAttributeAdapter.Callback. renderData replaces the option list, resets the spinner to the
 * placeholder, then applies any option flagged as selected. mSelectedOption remembers the last
 * reported choice, so picking the same option again sends nothing. Errors are shown through the
 * title's selected state.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SCAttributeView extends CustomView implements SCAttributeViewBehavior, SCAttributeAdapter.Callback {

    @Bind(R.id.viewRoot)
    View viewRoot;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.spnOption)
    Spinner spnAttribute;

    private OptionSelectedCallback mCallback;
    private SCAttributeModel mSCAttributeModel;
    private List<SCOptionModel> mAttributeValueList;
    private SCOptionModel mSelectedOption;
    private SCAttributeAdapter mAdapter;

    public SCAttributeView(Context context) {
        super(context);
    }

    public SCAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCAttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_sc_attribute_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);

        // Starts with a null list, so the spinner shows only the placeholder until renderData
        // supplies options.
        mAdapter = new SCAttributeAdapter(getContext(), null, this);
        spnAttribute.setAdapter(mAdapter);
        spnAttribute.setOnItemSelectedListener(mAdapter);
    }

    @Override
    public void setData(SCAttributeModel model) {
        mSCAttributeModel = model;
    }

    @Override
    public void renderTitle(String title) {
        // E.g. a title of Size and a required text of Required give Size (Required).
        final String pattern = "%s (%s)";
        tvTitle.setText(String.format(pattern,
                title, getResources().getString(R.string.product_details_option_required)));
    }

    @Override
    public void renderData(List<SCOptionModel> valueList) {
        // Any error mark is dropped whenever the options change.
        clearHighlightErrorView();

        mAttributeValueList = valueList;

        // render data to adapter
        mAdapter.notifyDataChanged(mAttributeValueList);

        // set default selection to first position
        spnAttribute.setSelection(0);

        // check default selection
        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        // Each flagged option is applied in list order, so if several are flagged, the last one
        // found stays selected.
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {

            for (SCOptionModel valueModel : mAttributeValueList) {
                if (valueModel.isSelected()) {

                    // find position in adapter
                    int defaultPosition = mAdapter.findPosition(valueModel);
                    // Rejects both the placeholder position 0 and the not-found value -1.
                    if (defaultPosition > 0) {
                        // [IMPORTANT] 1st position is default Label, skipped
                        spnAttribute.setSelection(defaultPosition);
                    }
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The spinner is toggled too, so a disabled row cannot be opened.
        spnAttribute.setEnabled(enabled);
    }

    @Override
    public void onOptionItemSelected(SCOptionModel attribute) {
        clearHighlightErrorView();

        // mSelectedOption changes only while a callback is set, so picks made before setCallback
        // are not remembered.
        if (mCallback != null) {
            if (mSelectedOption == null) { // add
                mCallback.onAddOption(attribute);
            } else if (mSelectedOption.getId() != attribute.getId()) { // not same -> replace
                mCallback.onReplaceOption(mSelectedOption, attribute);
            }

            mSelectedOption = attribute;
        }
    }

    @Override
    public void onNothingSelected() {
        clearHighlightErrorView();

        // Removal is reported only if an option had been remembered, so repeated placeholder picks
        // send one remove.
        if (mCallback != null && mSelectedOption != null) {
            mCallback.onRemoveOption(mSelectedOption);
            mSelectedOption = null;
        }
    }

    public void highlightErrorView() {
        // The title's selected state carries the error look; renderData and every spinner pick
        // reset it.
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    /**
     * Must be set before the user picks an option, or that pick is not reported.
     */
    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }
}
