/*
 * Builds the checkout price summary. build clears the viewRoot container and adds one
 * CheckOutPriceItemView for each AmountModel, in list order. Titles that contain certain English
 * keywords are replaced with localised string resources, and any other title is shown unchanged.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class CheckOutPriceView extends CustomView {

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    public CheckOutPriceView(Context context) {
        super(context);
    }

    public CheckOutPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckOutPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shopping_cart_check_out_box_price;
    }

    public void build(List<AmountModel> priceModelList) {
        // Clearing first makes build repeatable, so calling it again replaces the rows instead of
        // appending duplicates. A null or empty list leaves the container empty.
        viewRoot.removeAllViews();

        if (priceModelList != null && !priceModelList.isEmpty()) {
            for (AmountModel priceModel : priceModelList) {
                CheckOutPriceItemView itemView = new CheckOutPriceItemView(getContext());

                String title = priceModel.getTitle();

                // The checks run in this order using contains, so the first match wins; for
                // example, "Subtotal after Discount" becomes the subtotal label. getTitle must not
                // return null here, because contains would throw.
                if (title.contains("Subtotal")) {
                    title = getLocalisedSubTotalText();
                } else if (title.contains("Discount")) {
                    title = getLocalisedDiscountText();
                } else if (title.contains("Shipping")) {
                    title = getLocalisedShippingText();
                } else if (title.contains("Grand Total")) {
                    title = getLocalisedGrandTotalText();
                }

                // The amount is shown as the model already formats it; only the title is
                // localised.
                itemView.displayPrice(title, priceModel.getDisplayAmount());

                viewRoot.addView(itemView);
            }
        }
    }

    /**
     * Reads the label from the view's Context, so it follows that context's resource
     * configuration.
     */
    private String getLocalisedSubTotalText() {
        return getContext().getString(R.string.checkout_label_subtotal);
    }

    private String getLocalisedDiscountText() {
        return getContext().getString(R.string.checkout_label_discount);
    }

    private String getLocalisedShippingText() {
        return getContext().getString(R.string.checkout_label_shipping_fee);
    }

    private String getLocalisedGrandTotalText() {
        return getContext().getString(R.string.checkout_label_grand_total);
    }
}
