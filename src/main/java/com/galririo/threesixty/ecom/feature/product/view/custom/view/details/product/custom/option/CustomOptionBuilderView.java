/*
 * Builds a vertical list of option views, one per product option whose input type it recognises,
 * and later finds them again by option id. renderOptions creates each view through
 * createOptionViewForType, configures it, and appends it to viewRoot. showViewInError and
 * clearShowError then walk viewRoot's children: they highlight or clear each BaseCustomOptionView
 * and compute a scroll offset for the matched one.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox.CheckboxOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown.DropDownOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio.RadioOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text.InputTextOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class CustomOptionBuilderView extends CustomView {

    @Bind(R.id.rootView)
    LinearLayout viewRoot;

    public CustomOptionBuilderView(Context context) {
        super(context);
    }

    public CustomOptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomOptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_option_view;
    }

    @Override
    protected void initUI() {
        // Stacks option views top to bottom in the order renderOptions appends them.
        viewRoot.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Children are appended without removing existing ones, so a second call adds a second set of
     * option views.
     */
    public void renderOptions(boolean priceEnabled,
                              List<SimpleOptionModel> productOptionList,
                              final OptionSelectedCallback callback) {
        if (productOptionList != null && !productOptionList.isEmpty()) {
            for (SimpleOptionModel option : productOptionList) {
                BaseCustomOptionView customOptionView = createOptionViewForType(option);

                // Options with an unrecognised or null input type get no view and are skipped.
                if (customOptionView != null) {
                    // The price flag is set before rendering so the view can use it while
                    // rendering. The callback is set last, so events raised while default
                    // selections are rendered find no callback and are not forwarded.
                    customOptionView.setPriceEnabled(priceEnabled);
                    customOptionView.renderOptions(option);
                    customOptionView.renderDefaultOptions();
                    customOptionView.setCallback(callback);

                    viewRoot.addView(customOptionView);
                }
            }
        }
    }

    /**
     * Highlights the option view whose option id matches the model, ignoring case, and clears the
     * highlight on every other option view. It returns that view's bottom plus the action-bar
     * height. If several children match, the last one's offset wins. A null model, or no match,
     * returns 0 and changes nothing.
     */
    public int showViewInError(SimpleOptionModel simpleOptionModel) {
        int viewInViewScreen = 0;
        if (simpleOptionModel != null) {
            String targetGroupId = simpleOptionModel.getOptionId();
            for (int i = 0, size = viewRoot.getChildCount(); i < size; i++) {
                View view = viewRoot.getChildAt(i);

                if (view instanceof BaseCustomOptionView) {
                    SimpleOptionModel option = ((BaseCustomOptionView) view).getOption();
                    // Children whose getOption is still null are treated as non-matching and
                    // cleared.
                    if (option != null && option.getOptionId().equalsIgnoreCase(targetGroupId)) {
                        ((BaseCustomOptionView) view).highlightView();
                        final int heightViewMonitor =
                                getContext().getResources().getDimensionPixelOffset(R.dimen.common_action_bar_height);
                        // For example, a matched view with bottom 480 px and an action-bar height
                        // of 56 px gives 536.
                        viewInViewScreen = view.getBottom() + heightViewMonitor;
                    } else {
                        ((BaseCustomOptionView) view).clearHighlightView();
                    }
                }
            }
        }
        return viewInViewScreen;
    }

    public void clearShowError() {
        for (int i = 0, size = viewRoot.getChildCount(); i < size; i++) {
            View view = viewRoot.getChildAt(i);

            if (view instanceof BaseCustomOptionView) {
                ((BaseCustomOptionView) view).clearHighlightView();
            }
        }
    }

    /**
     * Matches the input type ignoring case. "field" and "area" both give an InputTextOptionView,
     * in single-line or area mode. "drop_down" gives a dropdown, "checkbox" and "multiple" give
     * checkboxes, and "radio" gives radio buttons. Any other value, including null, returns null.
     */
    private BaseCustomOptionView createOptionViewForType(SimpleOptionModel optionModel) {
        BaseCustomOptionView view = null;
        String inputType = optionModel.getInputType();

        if ("field".equalsIgnoreCase(inputType)) {
            view = new InputTextOptionView(getContext());
            ((InputTextOptionView) view).setMode(InputTextOptionView.Mode.SINGLE);
        } else if ("area".equalsIgnoreCase(inputType)) {
            view = new InputTextOptionView(getContext());
            ((InputTextOptionView) view).setMode(InputTextOptionView.Mode.AREA);
        } else if ("drop_down".equalsIgnoreCase(inputType)) {
            view = new DropDownOptionView(getContext());
        } else if ("checkbox".equalsIgnoreCase(inputType)) {
            view = new CheckboxOptionView(getContext());
        } else if ("multiple".equalsIgnoreCase(inputType)) {
            // Multiple select is shown as checkboxes
            view = new CheckboxOptionView(getContext());
        } else if ("radio".equalsIgnoreCase(inputType)) {
            view = new RadioOptionView(getContext());
        }

        return view;
    }

}
