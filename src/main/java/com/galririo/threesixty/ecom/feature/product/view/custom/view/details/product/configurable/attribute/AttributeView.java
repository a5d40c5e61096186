/*
 * Renders one product attribute as a title and a spinner of values, driven by an AttributeAdapter
 * that is both the spinner's adapter and its item-selected listener, with this view as the
 * adapter's callback. It remembers the last chosen value and turns each spinner change into an
 * add, replace or remove call on the OptionSelectedCallback. renderData refreshes the values,
 * resets the spinner to the placeholder and then reapplies any value flagged as selected.
 * Disabling also disables the spinner.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class AttributeView extends CustomView
        implements AttributeViewBehavior, AttributeAdapter.Callback {

    @Bind(R.id.viewRoot)
    View viewRoot;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.spnOption)
    Spinner spnAttribute;

    private AttributeAdapter mAdapter;
    /**
     * The real values last passed to renderData, without the adapter's placeholder; these are
     * scanned for pre-selected entries.
     */
    private List<AttributeValueModel> mAttributeValueList;

    private AssociatedAttributeModel mAttributeModel;
    private OptionSelectedCallback mCallback;
    /**
     * The value last reported to mCallback; null means nothing is currently added.
     */
    private AttributeValueModel mSelectedValueModel;

    public AttributeView(Context context) {
        super(context);
    }

    public AttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttributeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_attribute_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
        // Starts with null data, so the spinner holds only the placeholder until renderData
        // supplies values.
        mAdapter = new AttributeAdapter(getContext(), null, this);
        spnAttribute.setAdapter(mAdapter);
        spnAttribute.setOnItemSelectedListener(mAdapter);
    }

    @Override
    public void setData(AssociatedAttributeModel attrModel) {
        this.mAttributeModel = attrModel;
    }

    @Override
    public void renderTitle(String title) {
        String requiredTxt = getResources()
                .getString(R.string.product_details_option_required);

        // Formats as the title followed by the required-text resource in parentheses.
        tvTitle.setText(String.format("%s (%s)", title, requiredTxt));
    }

    @Override
    public void renderData(List<AttributeValueModel> data) {
        clearHighlightErrorView();

        mAttributeValueList = data;
        mAdapter.notifyDataChanged(mAttributeValueList);

        // Resets to the placeholder first. When the spinner reports it, onNothingSelected removes
        // any earlier choice before defaults are reapplied.
        spnAttribute.setSelection(0);

        // render default options
        renderDefaultOptions();
    }

    @Override
    public void renderDefaultOptions() {
        // If several values are flagged selected, each is applied in turn, so the last one in the
        // list wins.
        if (mAttributeValueList != null && !mAttributeValueList.isEmpty()) {
            for (AttributeValueModel valueModel : mAttributeValueList) {
                if (valueModel.isSelected()) {
                    int position = mAdapter.findPosition(valueModel);
                    // Skips the placeholder at 0 and the -1 returned when no id matches.
                    if (position > 0) {
                        spnAttribute.setSelection(position);
                    }
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        spnAttribute.setEnabled(enabled);
    }

    /* Implements listener of attribute adapter */

    @Override
    public void onOptionItemSelected(AttributeValueModel item) {
        clearHighlightErrorView();

        if (mCallback != null) {
            if (mSelectedValueModel == null) {
                mCallback.onAddOption(item);
            } else if (mSelectedValueModel.getId() != item.getId()) {
                mCallback.onReplaceOption(mSelectedValueModel, item);
            }

            // Only recorded when a callback exists; without one, later changes report nothing.
            mSelectedValueModel = item;
        }
    }

    @Override
    public void onNothingSelected() {
        clearHighlightErrorView();

        // Removal is reported only if a value was previously added.
        if (mCallback != null && mSelectedValueModel != null) {
            mCallback.onRemoveOption(mSelectedValueModel);
            mSelectedValueModel = null;
        }
    }

    public void highlightErrorView() {
        // The title's selected state is used as the error marker, and it is cleared on each new
        // selection or render.
        tvTitle.setSelected(true);
    }

    public void clearHighlightErrorView() {
        tvTitle.setSelected(false);
    }

    public void setCallback(OptionSelectedCallback callback) {
        this.mCallback = callback;
    }
}
