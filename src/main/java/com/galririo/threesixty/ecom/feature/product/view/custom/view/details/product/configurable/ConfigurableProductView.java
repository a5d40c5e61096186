/*
 * Shows a configurable product's attributes as a stack of spinner-based AttributeViews, plus its
 * custom options, and leaves stock, price and quantity undisplayed. renderAttributeList builds one
 * AttributeView per attribute and keys it by the attribute's index. Only index 0 starts enabled
 * with values, and renderAttribute later fills or empties the others by index. renderAttribute,
 * highlightErrorView and clearHighlightView rely on that map, so they do nothing or return 0 until
 * renderAttributeList has run with a non-empty list. One callback is shared by every attribute
 * spinner and by the custom options.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ConfigurableProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.AttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurableProductView extends CustomView
        implements ConfigurableProductViewBehavior {

    @Bind(R.id.boxAttribute)
    LinearLayout boxAttribute;
    @Bind(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Maps an attribute index to its view. If two models share an index, the later put replaces
     * the earlier entry, but both views stay added to boxAttribute.
     */
    private Map<Integer, AttributeView> mAttributeViewManager;

    public ConfigurableProductView(Context context) {
        super(context);
    }

    public ConfigurableProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_product_view;
    }

    @Override
    public void renderSettings(boolean stockEnabled, boolean priceEnabled) {
        // Do not display stock & price
    }

    @Override
    public void renderQuantity(int qty) {
        // Do not display quantity
    }

    @Override
    public int getQuantity() {
        // Always 0, because this view renders no quantity input.
        return 0;
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> optionList, OptionSelectedCallback callback) {
        // A null or empty list leaves boxCustomOption as it is.
        if (optionList != null && !optionList.isEmpty()) {
            boxCustomOption.renderOptions(true, optionList, callback);
        }
    }

    @Override
    public void renderAttributeList(List<AssociatedAttributeModel> dataList,
                                    OptionSelectedCallback callback) {
        if (dataList != null && !dataList.isEmpty()) {
            // A fresh map is made on each non-empty call, so views from an earlier call are no
            // longer reachable through it.
            mAttributeViewManager = new HashMap<>();

            for (AssociatedAttributeModel attrModel : dataList) {
                // Create attribute view
                AttributeView attributeView = new AttributeView(getContext());
                attributeView.setData(attrModel);
                attributeView.renderTitle(attrModel.getName());

                int index = attrModel.getIndex();
                // With indices 0, 1 and 2, only 0 is enabled and given its values. 1 and 2 are
                // disabled with null data, so their spinners hold only the adapter's placeholder
                // row.
                if (index == 0) {
                    attributeView.setEnabled(true);
                    attributeView.renderData(attrModel.getValueList());
                } else {
                    attributeView.setEnabled(false);
                    attributeView.renderData(null);
                }

                attributeView.setCallback(callback);
                boxAttribute.addView(attributeView);

                // Registered after being added, so renderAttribute can later reach this view by
                // the model's index.
                mAttributeViewManager.put(index, attributeView);
            }

            // Restores pre-selected values for one attribute view once every view exists.
            renderFirstDefaultOption();
        }
    }

    @Override
    public void renderAttribute(int index, List<AttributeValueModel> dataList, boolean isEnabled) {
        // Indices that were never registered are ignored silently.
        if (mAttributeViewManager != null && mAttributeViewManager.containsKey(index)) {
            AttributeView attributeView = mAttributeViewManager.get(index);
            // When disabled, the data is cleared to null, so the spinner falls back to the
            // placeholder alone.
            if (isEnabled) {
                attributeView.setEnabled(true);
                attributeView.renderData(dataList);
            } else {
                attributeView.setEnabled(false);
                attributeView.renderData(null);
            }
        }
    }

    @Override
    public int highlightErrorView(Object errorModel) {
        // Stays 0 for any errorModel that is neither a SimpleOptionModel nor an
        // AssociatedAttributeModel, and also when no attributes are registered.
        int yErrorPos = 0;
        if (errorModel instanceof SimpleOptionModel) {
            int relativeHeight = boxCustomOption.showViewInError((SimpleOptionModel) errorModel);
            // The offset inside boxCustomOption is shifted by the box's own top to give a position
            // in this view's coordinates.
            yErrorPos = boxCustomOption.getTop() + relativeHeight;

        } else if (errorModel instanceof AssociatedAttributeModel &&
                mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {

            int index = ((AssociatedAttributeModel) errorModel).getIndex();
            // Looked up by the error model's index, the same key used in renderAttributeList.
            AttributeView attributeView = mAttributeViewManager.get(index);
            attributeView.highlightErrorView();

            int actionBottomHeight = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.common_action_bar_height);

            // The action bar height is added to the view's bottom. For example, a bottom of 400 px
            // and a 56 px bar give 456.
            yErrorPos = attributeView.getBottom() + actionBottomHeight;
        }

        return yErrorPos;
    }

    @Override
    public void clearHighlightView() {
        // Clears the error state on every attribute view; the custom options box is not touched.
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            for (AttributeView attributeView : mAttributeViewManager.values()) {
                attributeView.clearHighlightErrorView();
            }
        }
    }

    private void renderFirstDefaultOption() {
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            // Takes whichever view the HashMap's iterator yields first, which is not necessarily
            // index 0.
            AttributeView attributeView = mAttributeViewManager.values().iterator().next();
            attributeView.renderDefaultOptions();
        }
    }
}
