/*
 * Custom view for a shopping-cart row that shows a title followed by a comma-joined list of values
 * in a single TextView, the tvTitle field filled by the generated binder.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class SingleConfigurableView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    public SingleConfigurableView(Context context) {
        super(context);
    }

    public SingleConfigurableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleConfigurableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_single_configurable_view;
    }

    /**
     * Joins the values with ", " and puts the title in front, so title "Color" with values ["Red",
     * "Blue"] gives "Color: Red, Blue"; an empty list gives "Color: ", and values must not be null
     * because the loop reads it directly.
     */
    public void setText(String title, List<String> values) {
        StringBuilder strBuilder = new StringBuilder();
        boolean firstItem = true;
        for (String s : values) {
            if (!firstItem) {
                strBuilder.append(", ");
            }

            strBuilder.append(s);

            firstItem = false;
        }

        this.tvTitle.setText(String.format("%s: %s", title, strBuilder.toString()));
    }
}
