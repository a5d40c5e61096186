/*
 * Lays out selectable options inside the boxSelection container. buildSimpleOption empties the
 * container and creates one SingleSelectionView per option model. It keeps only the rows whose own
 * buildSimpleOption accepts the model. The returned count tells the caller how many rows are
 * actually shown.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.SingleSelectionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxSelectionShippingView extends CustomView {

    @Bind(R.id.boxSelection)
    LinearLayout boxSelection;

    public BoxSelectionShippingView(Context context) {
        super(context);
    }

    public BoxSelectionShippingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSelectionShippingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_checkout_box_select_address_view;
    }

    /**
     * Returns the number of rows added; for example, three models with one rejected give 2. A null
     * or empty list gives 0 and leaves the container empty.
     */
    public int buildSimpleOption(List<SimpleOptionModel> list, boolean isShowingPrice) {

        int count = 0;
        // Cleared before the empty check so rows from an earlier build never linger when the new
        // list is empty.
        boxSelection.removeAllViews();

        if (list == null || list.isEmpty()) {
            return count;
        }

        for (SimpleOptionModel model : list) {

            SingleSelectionView singleSelectionView =
                    new SingleSelectionView(getContext());

            if (singleSelectionView.buildSimpleOption(model, isShowingPrice)) {
                boxSelection.addView(singleSelectionView);
                count++;
            }
        }

        return count;
    }
}
