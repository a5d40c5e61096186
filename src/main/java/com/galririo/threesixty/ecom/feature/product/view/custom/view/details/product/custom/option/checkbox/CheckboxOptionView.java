/*
 * Renders a multi-select product option as a list of checkbox rows. renderOptions builds one
 * CheckboxItemView per selection inside boxOption and indexes the rows by value id, and
 * renderDefaultOptions uses that index to check the preselected rows. Every check change passes
 * through onCheckedChanged, which reports the row's selection to the base class as added or
 * removed, so clicks and default selection take the same path.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;

import java.util.HashMap;
import java.util.Map;

public class CheckboxOptionView extends BaseCustomOptionView implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.tvTitle)
    View tvTitle;

    @Bind(R.id.boxOption)
    LinearLayout boxOption;

    /**
     * Maps each selection's value id to its row; if two selections share an id, the later row
     * replaces the earlier entry.
     */
    private Map<String, View> mViewManager;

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
        return R.layout.cs_product_details_simple_option_checkbox_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;

        // Set title and required label
        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());

        // Set options
        mSimpleSelectionList = mSimpleOptionModel.getSelections();

        // A null or empty selection list adds no rows and does not create mViewManager.
        if (mSimpleSelectionList != null  && !mSimpleSelectionList.isEmpty()) {
            mViewManager = new HashMap<>();
            for (SimpleSelectionModel selectionModel : mSimpleSelectionList) {
                CheckboxItemView view = new CheckboxItemView(getContext());
                view.setTag(selectionModel);
                // The price stays empty unless pricing is enabled, so with pricing disabled the
                // row shows blank price text.
                String price = "";
                if (mPriceEnabled) {
                    price = selectionModel.getDisplayPrice();
                }

                view.setDetails(selectionModel.getName(), price);
                view.setOnClickListener(this);
                // A click on the row is toggled in onClick, and the resulting change arrives in
                // onCheckedChanged.
                view.setCheckedChanged(this);
                boxOption.addView(view);
                mViewManager.put(selectionModel.getValueId(), view);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            for (SimpleSelectionModel selectionModel : mSimpleSelectionList) {
                if (selectionModel.isSelected()) {
                    String id = selectionModel.getValueId();
                    // Only rows created by renderOptions are in the map, so renderOptions must run
                    // before this method.
                    if (mViewManager.containsKey(id)) {
                        CheckboxItemView view = (CheckboxItemView) mViewManager.get(id);
                        // setChecked fires onCheckedChanged, which calls onAddOption once.
                        view.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        boxOption.setActivated(false);
        CheckboxItemView baseItemView = (CheckboxItemView) view;
        // Toggling through setChecked makes CompoundButton notify onCheckedChanged, so additions
        // and removals are handled there rather than here.
        boolean checked = baseItemView.isChecked();
        baseItemView.setChecked(!checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        boxOption.setActivated(false);

        // The button's tag is the SimpleSelectionModel set by CheckboxItemView.setSelection;
        // checking a row adds its selection, and unchecking it removes the same object.
        if (checked) {
            super.onAddOption(compoundButton.getTag());
        } else {
            super.onRemoveOption(compoundButton.getTag());
        }
    }
}
