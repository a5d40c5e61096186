/*
 * Renders one option row as text in tvValue. There are five build overloads, one for each model
 * shape from simple, configurable, grouped and bundle products, and each formats its own string.
 * OptionBuilderView and BundleOptionItemView call the overload that matches the model they hold,
 * and each call replaces the previous text.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class OptionItemView extends CustomView {

    @Bind(R.id.tvValue)
    TextView tvValue;

    public OptionItemView(Context context) {
        super(context);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_simple_item_view;
    }

    ////////////////////////////////////////////////
    //////////// Simple product option ///////////
    ////////////////////////////////////////////////

    public void build(SimpleOptionModel simpleOptionModel,
            SimpleSelectionModel simpleSelectionModel) {

        String title = simpleOptionModel.getTitle();
        String value;

        String type = simpleOptionModel.getInputType();
        // For free-entry inputs (field, area, date, date_time and time, compared
        // case-insensitively) the row shows what the customer typed. For any other type it shows
        // the chosen selection's name.
        if ("field".equalsIgnoreCase(type) || "area".equalsIgnoreCase(type)
                || "date".equalsIgnoreCase(type) || "date_time".equalsIgnoreCase(type)
                || "time".equalsIgnoreCase(type)) {
            value = simpleSelectionModel.getInputValue();
        } else {
            value = simpleSelectionModel.getName();
        }

        String price = simpleSelectionModel.getDisplayPrice();
        // With a display price the row reads, for example, "Size: Large (+2.00)". Without one it
        // reads "Size: Large " with a trailing space.
        if (price != null && !price.isEmpty()) {
            tvValue.setText(String.format("%s: %s (%s)", title, value, price));
        } else {
            tvValue.setText(String.format("%s: %s ", title, value));
        }
    }

    public void build(SimpleOptionModel simpleOptionModel,
            List<SimpleSelectionModel> simpleSelectionModelList) {

        String title = simpleOptionModel.getTitle();

        StringBuilder stringBuilder = new StringBuilder();
        // The text is the title and a colon, followed by each selection on its own line after a
        // CRLF, for example "Extras:", then "Cheese (+1.00)", then "Onion". An empty list leaves
        // just "Extras:".
        stringBuilder.append(title);
        stringBuilder.append(":");

        for (SimpleSelectionModel selectionModel : simpleSelectionModelList) {
            String name = selectionModel.getName();
            String price = selectionModel.getDisplayPrice();

            String value;
            if (price != null && !price.isEmpty()) {
                value = String.format("%s (%s)", name, price);
            } else {
                value = name;
            }

            stringBuilder.append("\r\n");
            stringBuilder.append(value);
        }

        tvValue.setText(stringBuilder);
    }

    ////////////////////////////////////////////////
    //////////// Configurable product option ///////
    ////////////////////////////////////////////////
    public void build(AssociatedAttributeModel attributeModel, AttributeValueModel valueModel) {
        String title = attributeModel.getName();
        String value = valueModel.getName();
        // Produces, for example, "Color: Red". No price is shown for configurable values.
        tvValue.setText(String.format("%s: %s", title, value));
    }

    ////////////////////////////////////////////////
    //////////// Grouped product option ///////
    ////////////////////////////////////////////////
    public void build(GroupedItemModel groupedItemModel) {
        String name = groupedItemModel.getName();
        int quantity = groupedItemModel.getInputQuantity();
        // Quantity comes first, so 2 and "Mug" give "2 x Mug". The %d value is formatted with the
        // default locale.
        tvValue.setText(String.format("%d x %s", quantity, name));
    }

    ////////////////////////////////////////////////
    //////////// Bundle product option ///////
    ////////////////////////////////////////////////
    public void build(BundleSelectionModel bundleSelectionModel) {
        String name = bundleSelectionModel.getName();
        int quantity = bundleSelectionModel.getInputQuantity();
        // The bundle row's price comes from the configured origin price text. When that text is
        // null or empty, the row shows quantity and name only, for example "1 x Charger".
        String price = bundleSelectionModel.getConfiguredOriginPriceForShoppingCartText();
        if (price != null && !price.isEmpty()) {
            tvValue.setText(String.format("%d x %s (%s)", quantity, name, price));
        } else {
            tvValue.setText(String.format("%d x %s", quantity, name));
        }
    }
}
