/*
 * Builds one option view per bundle option inside a container and can later mark the option that
 * failed validation. renderOptions picks a concrete view from each option's input type, binds the
 * data and the callback, applies initial selections according to the screen mode, and then appends
 * the view to viewRoot. showViewInError and clearShowError walk the same children to switch
 * highlights on or off. showViewInError also returns a vertical offset for the caller.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox.CheckboxOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown.DropDownOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio.RadioOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class OptionBuilderView extends CustomView {

  @Bind( R.id.rootView )
  LinearLayout viewRoot;

  public OptionBuilderView(Context context) {
    super(context);
  }

  public OptionBuilderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_product_details_option_view;
  }

  public void renderOptions(ProductDetailsBehavior.Mode mode,
                            List<BundleOptionModel> productOptionList,
                            OptionSelectedCallback callback) {
    // A null or empty list leaves the container as it is; existing children are never removed
    // here, so each call appends to whatever is already shown.
    if (productOptionList == null || productOptionList.isEmpty()) return;
    for (BundleOptionModel option : productOptionList) {
      BaseOptionView baseOptionView = createOptionViewForType(option);
      baseOptionView.renderData(option);
      // The callback is attached before the default selection below, so items ticked by the
      // render-default calls already reach the callback.
      baseOptionView.setCallback(callback);
      // ORIGIN applies the model's own defaults, while both update modes restore the quantities
      // already entered.
      switch (mode) {
        case ORIGIN:
          baseOptionView.renderDefaultOptions();
          break;
        case UPDATE:
          baseOptionView.renderDefaultInput();
          break;
        case UPDATE_WISH_LIST:
          baseOptionView.renderDefaultInput();
          break;
      }
      viewRoot.addView(baseOptionView);
    }
  }

  public int showViewInError(BundleOptionModel optionModel) {
    // Stays 0 when optionModel is null or no child carries its option id.
    int errorPosition = 0;
    if (optionModel != null) {
      int size = viewRoot.getChildCount();
      for (int i = 0; i < size; i++) {
        View view = viewRoot.getChildAt(i);

        if (view instanceof BaseOptionView) {

          BundleOptionModel currentOption = ((BaseOptionView) view).getBundleOptionModel();
          // If several children match, each one is highlighted and the last of them sets
          // errorPosition; every non-matching option child loses its highlight.
          if (currentOption != null && optionModel.getOptionId() == currentOption.getOptionId()) {
            int actionBottomHeight = getContext().getResources()
              .getDimensionPixelOffset(R.dimen.common_action_bar_height);
            // Example: a child whose bottom edge is 600 px inside viewRoot, with an action bar
            // height of 56 px, gives 656.
            errorPosition = view.getBottom() + actionBottomHeight;
            ((BaseOptionView) view).highlightView();
          } else {
            ((BaseOptionView) view).clearHighlightView();
          }
        }
      }
    }
    return errorPosition;
  }

  /**
   * Removes the highlight from every option child and skips any child that is not an option view.
   */
  public void clearShowError() {
    int size = viewRoot.getChildCount();
    for (int i = 0; i < size; i++) {
      View view = viewRoot.getChildAt(i);
      if (view instanceof BaseOptionView) {
        ((BaseOptionView) view).clearHighlightView();
      }
    }
  }

  /**
   * The match ignores case, so "Radio" also gives a radio view; "checkbox" and "multi" both map to
   * checkboxes, and a null or unknown type falls back to a dropdown.
   */
  private BaseOptionView createOptionViewForType(BundleOptionModel optionModel) {
    String type = optionModel.getInputType();
    if ("select".equalsIgnoreCase(type)) {
      return new DropDownOptionView(getContext());
    } else if ("checkbox".equalsIgnoreCase(type)) {
      return new CheckboxOptionView(getContext());
    } else if ("multi".equalsIgnoreCase(type)) {
      return new CheckboxOptionView(getContext());
    } else if ("radio".equalsIgnoreCase(type)) {
      return new RadioOptionView(getContext());
    }
    return new DropDownOptionView(getContext());
  }
}
