/*
 * Shows the selected values of a cart item's configurable attributes, with one child row per
 * attribute inside the bound boxOption container. getLayoutId supplies the layout, and build reads
 * boxOption, so binding must happen before build is called. build rebuilds the container from the
 * given list. For each attribute it creates a SingleConfigurableView and passes it the attribute's
 * name together with the names of its values that are marked selected. Nothing else is stored, so
 * each call of build reflects only the list it is given.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class BoxConfigurableView extends CustomView {

    @Bind(R.id.boxOption)
    LinearLayout boxOption;

    public BoxConfigurableView(Context context) {
        super(context);
    }

    public BoxConfigurableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxConfigurableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_box_configurable_view;
    }

    public void build(List<AssociatedAttributeModel> attributeList) {
        // A null or empty list returns before removeAllViews, so rows from an earlier call stay on
        // screen.
        if (attributeList != null && !attributeList.isEmpty()) {
            boxOption.removeAllViews();

            for (AssociatedAttributeModel productOptionModel : attributeList) {
                SingleConfigurableView configurableView = new SingleConfigurableView(getContext());

                List<AttributeValueModel> valueList = productOptionModel.getValueList();
                List<String> values = new ArrayList<>();
                // Values are filtered by isSelected; for example, an attribute with three values
                // of which one is selected passes a single name.
                if (valueList != null && !valueList.isEmpty()) {
                    for (AttributeValueModel valueModel : valueList) {
                        if (valueModel.isSelected()) {
                            values.add(valueModel.getName());
                        }
                    }

                    // setText runs only when the attribute has values. If values exist but none is
                    // selected, the name is still set with an empty list.
                    configurableView.setText(productOptionModel.getName(), values);
                }

                // The row is added even when valueList is null or empty, so it then appears
                // without any text set by this method.
                boxOption.addView(configurableView);
            }
        }
    }
}
