/*
 * Shows a grouped product as a vertical list of GroupedItemView rows, one per item model, inside
 * boxGroupItems. Each row gets the shared price helper, the stored stock flag, the editability
 * flag and the selection callback. The product's mode then decides how each row seeds its
 * quantity. The stock flag comes from renderSettings, so that call must come before
 * renderGroupProduct to affect the rows.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.GroupedProductViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class GroupedProductView extends CustomView implements GroupedProductViewBehavior {

    @Bind(R.id.boxGroupItems)
    LinearLayout boxGroupItems;

    /**
     * Defaults to true. renderSettings overwrites it, and only rows built by later
     * renderGroupProduct calls see the new value.
     */
    private boolean stockEnabled = true;

    public GroupedProductView(Context context) {
        super(context);
    }

    public GroupedProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_product_view;
    }

    /**
     * Fixed at 1. Each item's quantity instead reaches the callback through its own row.
     */
    @Override
    public int getQuantity() {
        return 1;
    }

    @Override
    public void renderQuantity(int qty) {

    }

    @Override
    public void renderSettings(boolean isStockEnable, boolean isPriceEnable) {
        stockEnabled = isStockEnable;
    }

    @Override
    public void renderGroupProduct(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
                                   List<GroupedItemModel> itemModelList,
                                   boolean isQuantityEditable,
                                   OptionSelectedCallback optionSelectedCallback) {
        // A null or empty list hides the container and adds no rows.
        if (itemModelList == null || itemModelList.isEmpty()) {
            boxGroupItems.setVisibility(View.GONE);
            return;
        }

        boxGroupItems.setVisibility(View.VISIBLE);

        // Rows are appended to boxGroupItems, and children already in it are not removed here.
        int itemCount = itemModelList.size();
        for (int index = 0; index < itemCount; index++) {
            GroupedItemModel groupedItemModel = itemModelList.get(index);
            boolean shouldShowDivider;
            // Every row except the last gets a divider. With three items, indices 0 and 1 show it
            // and index 2 does not.
            if (index < itemCount - 1) {
                shouldShowDivider = true;
            } else {
                shouldShowDivider = false;
            }

            GroupedItemView itemView = new GroupedItemView(getContext());
            // This call must come before the mode switch, because renderDefaultOptions and
            // renderDefaultInput use the model and callback it stores.
            itemView.renderGroupedItem(groupedItemModel, priceHelper, stockEnabled, isQuantityEditable,
                    optionSelectedCallback);
            itemView.renderDivider(shouldShowDivider);
            // ORIGIN seeds each row from its default quantity, while UPDATE and UPDATE_WISH_LIST
            // restore the quantity already in the model. Under a mode not listed here, the row
            // neither sets its box nor reports until the user edits its quantity.
            switch (mode) {
                case ORIGIN:
                    itemView.renderDefaultOptions();
                    break;

                case UPDATE:
                    itemView.renderDefaultInput();
                    break;

                case UPDATE_WISH_LIST:
                    itemView.renderDefaultInput();
                    break;
            }

            boxGroupItems.addView(itemView);
        }
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> optionModelList, OptionSelectedCallback optionSelectedCallback) {

    }

    @Override
    public void clearHighlightView() {

    }

    @Override
    public int highlightErrorView(Object object) {
        return 0;
    }
}
