/*
 * Renders an order's totals, plus one row for each ordered product, into a bound layout.
 * displayItems writes the subtotal title with an item count and the preformatted money strings
 * from the order. It then inflates a row for each item through getItemView and appends the row to
 * itemsDetailLayout. Each row's title, price and option text come from small string helpers, and
 * createOption joins child-product names with name/value options.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.ViewOrderProductAdapter;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.OrderProductOptionModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class OrderItemsView extends CustomView implements BaseOrderItemsViewBehavior {

    ViewOrderProductAdapter mAdapter;
    @Bind(R.id.itemsDetailLayout)
    LinearLayout itemsDetailLayout;
    @Bind(R.id.tvSubtotalTitle)
    TextView tvSubtotalTitle;
    @Bind(R.id.tvSubtotal)
    TextView tvSubtotal;
    @Bind(R.id.tvShipping)
    TextView tvShipping;
    @Bind(R.id.tvTax)
    TextView tvTax;
    @Bind(R.id.tvDiscount)
    TextView tvDiscount;
    @Bind(R.id.tvGrandTotal)
    TextView tvGrandTotal;

    public OrderItemsView(Context context) {
        super(context);
    }

    public OrderItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderItemsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_items_details_view;
    }

    @Override
    public void displayItems(MagentoOrderModel orderModels, final Activity activity) {

        // The count suffix stays empty when the item list is null; with 3 items, the title becomes
        // the order_sub_total_text string followed by "(3)", with no space between them.
        String numberItems = "";
        if (orderModels.getItems() != null) {
            numberItems = "(" + orderModels.getItems().size() + ")";
        }

        tvSubtotalTitle.setText(activity.getString(R.string.order_sub_total_text) + numberItems);
        tvSubtotal.setText(orderModels.getDisplaySubtotal());
        tvShipping.setText(orderModels.getDisplayShipping());
        tvTax.setText(orderModels.getDisplayTax());
        tvDiscount.setText(orderModels.getDisplayDiscount());
        tvGrandTotal.setText(orderModels.getDisplayedGrandTotal());

        // Rows are appended without clearing itemsDetailLayout, so each call adds another full set
        // of rows below any that are already there.
        if (orderModels.getItems() != null) {
            for (OrderProductModel orderProductModel : orderModels.getItems()) {
                itemsDetailLayout.addView(getItemView(activity.getLayoutInflater(), orderProductModel));
            }
        }
    }

    private View getItemView(LayoutInflater inflater, OrderProductModel orderProductModel) {
        // Inflating with a null parent returns the row unattached and ready for addView, but the
        // layout_ attributes on the row's root are not applied against any parent.
        final View view = inflater.inflate(R.layout.item_ordered_product, null);

        LinearLayout orderItemLayout = (LinearLayout) view.findViewById(R.id.orderItemLayout);
        TextView productTitle = (TextView) view.findViewById(R.id.productTitle);
        TextView productOption = (TextView) view.findViewById(R.id.productOption);
        TextView productPrice = (TextView) view.findViewById(R.id.productPrice);

        productTitle.setText(createTitle(orderProductModel.getQuantity(), orderProductModel.getName()));
        productPrice.setText(orderProductModel.getDisplayPrice());

        String option = createOption(orderProductModel);
        // The option line is set to GONE when there are no child products or options, so it takes
        // up no space in the row.
        if (option != null && !option.isEmpty()) {
            productOption.setVisibility(View.VISIBLE);
            productOption.setText(option);
        } else {
            productOption.setVisibility(View.GONE);
        }

        // Clicking an ordered item does nothing
        orderItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    /**
     * Produces "quantity x name"; for example, "2" and "Mug" give "2 x Mug". A null or empty
     * quantity, or a null name, gives an empty title.
     */
    private String createTitle(String quantity, String name) {
        StringBuilder stringBuilder = new StringBuilder();
        if (quantity != null && !quantity.isEmpty() && name != null) {
            stringBuilder.append(quantity).append(" x ").append(name);
        }
        return stringBuilder.toString();
    }

    /**
     * Joins child product names with ", "; for example, Strap and Buckle give "Strap, Buckle". A
     * null or empty list gives "".
     */
    private String createProductOptionText(List<OrderProductModel> orderProductModels) {
        String result = "";
        if (orderProductModels != null && !orderProductModels.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < orderProductModels.size(); i++) {
                OrderProductModel orderProductModel = orderProductModels.get(i);
                stringBuilder.append(orderProductModel.getName());
                // The last entry gets no separator, so the text never ends with a comma.
                if (i == orderProductModels.size() - 1) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append(", ");
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Formats each option as "name : value" and joins them with ", "; for example, Size/M and
     * Color/Red give "Size : M, Color : Red". A null or empty list gives "".
     */
    private String createSimpleOptionText(List<OrderProductOptionModel> orderProductOptionModels) {
        String result = "";
        if (orderProductOptionModels != null && !orderProductOptionModels.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < orderProductOptionModels.size(); i++) {
                OrderProductOptionModel orderProductModel = orderProductOptionModels.get(i);
                stringBuilder.append(orderProductModel.getName());
                stringBuilder.append(" : " + orderProductModel.getValue());
                if (i == orderProductOptionModels.size() - 1) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append(", ");
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Concatenates the two parts with nothing between them; for example, child "Strap" plus option
     * Size/M gives "StrapSize : M". When both parts are empty the result is "", which getItemView
     * treats as having no option.
     */
    private String createOption(OrderProductModel orderProductModel) {
        return createProductOptionText(orderProductModel.getChildProducts()) +
                createSimpleOptionText(orderProductModel.getOptions());
    }
}
