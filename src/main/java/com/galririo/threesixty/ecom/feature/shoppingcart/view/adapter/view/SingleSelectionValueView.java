/*
 * Renders one chosen option value in a cart row as a name label and a price label. Each display
 * overload takes a different product-option model and fills tvName and tvPrice from it. It then
 * calls checkDisplayPrice, so the price label is hidden whenever its text ended up empty.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Locale;

public class SingleSelectionValueView extends CustomView {

    @Bind(R.id.tvName)
    TextView tvName;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    public SingleSelectionValueView(Context context) {
        super(context);
    }

    public SingleSelectionValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_single_selection_value_view;
    }

    /**
     * The name falls back to the input value when it is blank. Passing showPrice as false writes
     * an empty price, which checkDisplayPrice then hides.
     */
    public void display(SimpleSelectionModel simpleSelectionModel, boolean showPrice) {
        String name = simpleSelectionModel.getName();
        // Fall back to the user's input when the selection has no name
        if (name == null || name.trim().isEmpty()) {
            name = simpleSelectionModel.getInputValue();
        }
        this.tvName.setText(name);
        if (showPrice) {
            this.tvPrice.setText(simpleSelectionModel.getDisplayPrice());
        } else {
            this.tvPrice.setText("");
        }

        this.checkDisplayPrice();
    }

    /**
     * Bundle selections take no showPrice flag, so the configured origin price text is always
     * written, and the label shows unless that text is empty.
     */
    public void display(BundleSelectionModel bundleSelectionModel) {
        this.tvName.setText(bundleSelectionModel.getConfiguredName());

        this.tvPrice.setText(bundleSelectionModel.getConfiguredOriginPriceForShoppingCartText());

        this.checkDisplayPrice();
    }

    public void display(GroupedItemModel groupedItemModel) {
        int quantity = groupedItemModel.getInputQuantity();
        // Puts the quantity in front of the name, so quantity 2 and name "Mug" give "2 x Mug"; the
        // default locale decides how the number is formatted.
        this.tvName.setText(String.format(Locale.getDefault(),
                "%d x %s", quantity, groupedItemModel.getName()));
        this.tvPrice.setText(groupedItemModel.getPriceModel().getDisplaySellPrice());

        this.checkDisplayPrice();
    }

    /**
     * Follows the same flow as the simple-selection overload but has no name fallback, so a blank
     * attribute name leaves tvName blank.
     */
    public void display(AttributeValueModel attributeValueModel, boolean showPrice) {
        String name = attributeValueModel.getName();

        this.tvName.setText(name);
        if (showPrice) {
            this.tvPrice.setText(attributeValueModel.getDisplayPrice());
        } else {
            this.tvPrice.setText("");
        }

        this.checkDisplayPrice();
    }

    /**
     * Uses the option's label as its name, and handles the price the same way as the other
     * overloads that take showPrice.
     */
    public void display(SCOptionModel scOptionModel, boolean showPrice) {
        String name = scOptionModel.getLabel();

        this.tvName.setText(name);
        if (showPrice) {
            this.tvPrice.setText(scOptionModel.getDisplayPrice());
        } else {
            this.tvPrice.setText("");
        }

        this.checkDisplayPrice();
    }

    // Hides the price label when it has no text
    private void checkDisplayPrice() {
        // This must run after tvPrice is set. It also switches the label back to VISIBLE, so a
        // later display call that brings a price shows a label that an earlier call hid.
        if (TextUtils.isEmpty(this.tvPrice.getText())) {
            this.tvPrice.setVisibility(View.GONE);
        } else {
            this.tvPrice.setVisibility(View.VISIBLE);
        }
    }
}
