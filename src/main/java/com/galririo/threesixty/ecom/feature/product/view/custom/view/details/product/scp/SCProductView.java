/*
 * Shows a product's configurable attributes as a vertical stack of SCAttributeView rows inside
 * boxAttribute, one row per SCAttributeModel, and keeps the rows in a map keyed by attribute
 * index. renderSCAttributeList builds the rows. It fills and enables only the index-0 attribute
 * and leaves the rest disabled and empty. renderSCAttribute later fills or clears one row by
 * index, so it needs the map from an earlier renderSCAttributeList call. The same map drives error
 * highlighting and clearing. Quantity, simple options and settings calls do nothing here, and
 * getQuantity reports 0.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.SCProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute.SCAttributeView;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SCProductView extends CustomView implements SCProductViewBehavior {

    /**
     * Row container; each attribute view is appended here in list order.
     */
    @Bind(R.id.boxAttribute)
    LinearLayout boxAttribute;

    /**
     * Maps SCAttributeModel.getIndex() to its row view; stays null until renderSCAttributeList
     * gets a non-empty list, and every other method checks for that.
     */
    private Map<Integer, SCAttributeView> mAttributeViewManager;

    public SCProductView(Context context) {
        super(context);
    }

    public SCProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_sc_product_view;
    }

    @Override
    public void renderSCAttributeList(List<SCAttributeModel> list, OptionSelectedCallback callback) {
        // A null or empty list leaves both the layout and the map untouched, so later
        // renderSCAttribute and highlight calls do nothing.
        if (list != null && !list.isEmpty()) {
            // A new map is made on each call, so only rows from the latest list can be reached by
            // index.
            mAttributeViewManager = new HashMap<>();

            for (SCAttributeModel attributeModel : list) {

                // new attribute
                SCAttributeView scAttributeView = new SCAttributeView(getContext());
                // The model is stored on the row before rendering; the title and options are
                // pushed separately below.
                scAttributeView.setData(attributeModel);

                // Attribute Label
                scAttributeView.renderTitle(attributeModel.getLabel());

                // options
                final int index = attributeModel.getIndex();
                // Only the attribute with index 0 starts selectable with its own options; the
                // others are disabled and show just the placeholder until renderSCAttribute
                // enables them.
                if (index == 0) { // first attribute
                    scAttributeView.setEnabled(true);
                    scAttributeView.renderData(attributeModel.getOptionModelList());
                } else {
                    scAttributeView.setEnabled(false);
                    scAttributeView.renderData(null);
                }

                // add to parent
                scAttributeView.setCallback(callback);
                // The callback is set before the row is added, so choices made in this row reach
                // the caller.
                boxAttribute.addView(scAttributeView);

                // store reference
                mAttributeViewManager.put(index, scAttributeView);
            }

            // check default selection
            renderFirstDefaultOption();
        }
    }

    /**
     * An index not in the map, or a call before any list was rendered, is ignored.
     */
    @Override
    public void renderSCAttribute(int index, List<SCOptionModel> valueModelList, boolean isEnabled) {
        // render all options of an attribute, or clear them when it is disabled
        if (mAttributeViewManager != null && mAttributeViewManager.containsKey(index)) {

            final SCAttributeView attributeView = mAttributeViewManager.get(index);
            // Disabling passes null, which the row's adapter turns into a list holding only its
            // placeholder.
            if (isEnabled) {
                attributeView.setEnabled(true);
                attributeView.renderData(valueModelList);
            } else {
                attributeView.setEnabled(false);
                attributeView.renderData(null);
            }
        }
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> productOptionList, OptionSelectedCallback callback) {
        // N/A for SC product
    }

    @Override
    public void renderQuantity(int quantity) {
        // N/A for SC product
    }

    @Override
    public void renderSettings(boolean isShowStockAvailability, boolean isShowPrice) {
        // N/A for SC product
    }

    @Override
    public void clearHighlightView() {
        // Removes the error mark from every row's title.
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            for (SCAttributeView attributeView : mAttributeViewManager.values()) {
                attributeView.clearHighlightErrorView();
            }
        }
    }

    @Override
    public int highlightErrorView(Object itemError) {
        // Stays 0 when itemError is not an SCAttributeModel or no rows exist.
        int scrollY = 0;
        if (itemError instanceof SCAttributeModel
                && mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            final int pos = ((SCAttributeModel) itemError).getIndex();
            // The row is looked up by the error model's index, so that index must be one passed to
            // renderSCAttributeList.
            final SCAttributeView attributeView = mAttributeViewManager.get(pos);
            attributeView.highlightErrorView();

            int headerActionBarHeight = getContext().getResources().getDimensionPixelOffset
                    (R.dimen.common_action_bar_height);
            // The scroll target is the row's bottom edge within its parent plus the action bar
            // height; e.g. a row ending at 400 px with a 56 px bar gives 456.
            scrollY = attributeView.getBottom() + headerActionBarHeight;
        }
        return scrollY;
    }

    @Override
    public int getQuantity() {
        // N/A for SC product
        return 0;
    }

    /**
     * Asks whichever row the map's value iterator returns first to apply its preselected option;
     * the emptiness check keeps iterator.next() from throwing NoSuchElementException.
     */
    private void renderFirstDefaultOption() {
        if (mAttributeViewManager != null && !mAttributeViewManager.isEmpty()) {
            final Iterator<SCAttributeView> iterator = mAttributeViewManager.values().iterator();
            SCAttributeView baseView = iterator.next();
            baseView.renderDefaultOptions();
        }
    }
}
