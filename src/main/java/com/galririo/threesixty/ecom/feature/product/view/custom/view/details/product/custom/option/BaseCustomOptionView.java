/*
 * Abstract base for one product option's view, combining a title label and a root view bound from
 * the layout. Subclasses supply the rendering and highlight behaviour. The protected on* methods
 * forward selection events (add, remove, replace, nothing selected, value changed) to an optional
 * OptionSelectedCallback. The option model, selection list and chosen selection are shared
 * protected state for subclasses. getOption exposes the model so a parent can match this view to
 * an option id.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

abstract public class BaseCustomOptionView extends CustomView implements CustomOptionViewBehavior {

    /**
     * Set through setPriceEnabled before the option is rendered, so subclasses can read it while
     * rendering.
     */
    protected boolean mPriceEnabled;

    @Bind(R.id.viewRoot)
    protected View viewRoot;

    @Bind(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Nothing in this class assigns the option state. getOption returns whatever a subclass stores
     * here, or null until then.
     */
    protected SimpleOptionModel mSimpleOptionModel;
    protected List<SimpleSelectionModel> mSimpleSelectionList;
    protected SimpleSelectionModel mSelectedSelection;

    /**
     * Null until setCallback is called. Every on* forwarder checks it, so an event raised before a
     * callback is set is dropped without error.
     */
    private OptionSelectedCallback mOptionSelectedCallback;

    public BaseCustomOptionView(Context context) {
        super(context);
    }

    public BaseCustomOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPriceEnabled(boolean mPriceEnabled) {
        this.mPriceEnabled = mPriceEnabled;
    }

    public void setCallback(OptionSelectedCallback callback) {
        this.mOptionSelectedCallback = callback;
    }

    abstract public void highlightView();

    abstract public void clearHighlightView();

    public SimpleOptionModel getOption() {
        return mSimpleOptionModel;
    }

    protected void onAddOption(Object optionId) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onAddOption(optionId);
        }
    }

    protected void onRemoveOption(Object optionId) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onRemoveOption(optionId);
        }
    }

    protected void onReplaceOption(Object removeOptionId, Object addOptionId) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onReplaceOption(removeOptionId, addOptionId);
        }
    }

    protected void onNothingSelected(Object optionId) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onNothingSelected(optionId);
        }
    }

    protected void onOptionValueChanged(Object optionId, Object newValue) {
        if (mOptionSelectedCallback != null) {
            mOptionSelectedCallback.onOptionValueChanged(optionId, newValue);
        }
    }

    /**
     * A required option gets the required-label string in parentheses. For example, the title
     * "Size" becomes "Size (" plus that label plus ")". An optional option shows the title
     * unchanged.
     */
    protected void setTitle(String title, boolean isRequired) {
        if (isRequired) {
            tvTitle.setText(
                    String.format("%s (%s)",
                            title,
                            getContext().getResources().getString(R.string.product_details_option_required))
            );
        } else {
            tvTitle.setText(title);
        }
    }

}
