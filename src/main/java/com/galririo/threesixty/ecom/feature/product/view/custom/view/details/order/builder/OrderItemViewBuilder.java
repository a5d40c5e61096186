/*
 * A container view whose layout holds a single ViewStub. Calling build inflates that stub in place
 * and returns the inflated order items view through its behavior interface.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderItemsView;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class OrderItemViewBuilder extends CustomView {

    @Bind(R.id.viewStubOrderItems)
    ViewStub viewStubOrderItems;

    public OrderItemViewBuilder(Context context) {
        super(context);
    }

    public OrderItemViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderItemViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_item_details_builder;
    }

    /**
     * ViewStub.inflate removes the stub from its parent, so a second call on the same builder
     * throws; build must be called once per instance. The cast needs the stub's layout to inflate
     * an OrderItemsView.
     */
    public BaseOrderItemsViewBehavior build(){
        return (OrderItemsView) viewStubOrderItems.inflate();
    }
}
