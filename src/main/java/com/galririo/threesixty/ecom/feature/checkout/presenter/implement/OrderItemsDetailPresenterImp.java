/*
 * Shows the items of one order, which arrive as JSON in a Bundle, and builds the screen title from
 * them. parserBundleData must run first because it fills the item list and the quote-mode flag
 * that createTitle and renderItemsView read. In quote mode the title is a label plus the item
 * count. Otherwise the summed item prices go to the injected use case, and its FormatTotalPrice
 * subscriber sets the title and formatted price, or passes the error message to the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderItemsDetailPresenterImp extends BasePresenter implements
        OrderItemsDetailPresenter {

    /**
     * Given the raw total under key 0 of its parameter map, this use case reports a display string
     * to a FormatTotalPrice subscriber.
     */
    private final BaseUseCase mFormatPriceUseCase;

    private OrderItemsDetailView mView;

    /**
     * Starts empty, so the count and total are 0 until a bundle is parsed; parsing replaces the
     * whole list.
     */
    List<OrderItemModel> orderItemModels = new ArrayList<>();

    /**
     * Stays false unless the bundle sets it, which selects the priced title path.
     */
    private boolean isQuoteMode;

    public OrderItemsDetailPresenterImp(BaseUseCase useCase) {
        mFormatPriceUseCase = useCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Must be called before createTitle, renderItemsView or any subscriber callback, since all of
     * them dereference the view.
     */
    @Override
    public void setView(@NonNull OrderItemsDetailView view) {
        this.mView = view;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // A null bundle leaves the previous list and flag unchanged.
        if (bundle != null) {
            String orderStr = bundle.getString("com.melridex.ecom.order.obj.key");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // OrderItemModel instances rather than untyped maps.
            Type listType = new TypeToken<List<OrderItemModel>>() {
            }.getType();
            orderItemModels = new Gson().fromJson(orderStr, listType);
            // A missing flag reads as false.
            isQuoteMode = bundle.getBoolean("is.quote.mode.key");
        }
    }

    @Override
    public void createTitle() {
        if (isQuoteMode) {
            String title = mView.getContext().getString(
                    R.string.checkout_label_total);
            // For example, three items give the label followed by (3), and the price argument is
            // passed as an empty string.
            String index = "(" + orderItemModels.size() + ")";
            mView.setTitle(title + index, "");
        } else {
            Map<Integer, Object> params = new HashMap<>();
            params.put(0, getTotalPrice());
            // The total goes in under key 0, and the formatted result comes back later through
            // FormatTotalPrice.onNext.
            mFormatPriceUseCase.setParameter(params);
            mFormatPriceUseCase.execute(new FormatTotalPrice());
        }
    }

    @Override
    public void renderItemsView() {
        mView.renderItemsView(orderItemModels, isQuoteMode);
    }

    /**
     * Appends the count in parentheses only when the list is non-null and non-empty, so an empty
     * order shows the bare grand-total label.
     */
    private String getTitle() {
        StringBuilder builder = new StringBuilder();
        builder.append(mView.getContext().getString(R.string.my_account_orders_label_grand_total));

        if (orderItemModels != null) {
            if (orderItemModels.size() > 0) {
                builder.append("(" + orderItemModels.size() + ")");
            }
        }
        return builder.toString();
    }

    /**
     * Sums price times quantity over all items; for example, 2.50 x 4 and -1.00 x 2 give 10.0.
     */
    private Double getTotalPrice() {
        double price = 0.0;
        for (OrderItemModel itemModel : orderItemModels) {
            double itemPrice = itemModel.getPrice().doubleValue();
            // negative prices count as zero
            if (itemPrice < 0) {
                itemPrice = 0.0;
            }
            int count = itemModel.getQuantity();
            price += itemPrice * count;
        }
        return price;
    }

    /**
     * Rebuilds the title on each result so that the label and count follow the current item list.
     */
    private class FormatTotalPrice extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String price) {
            String title = getTitle();
            mView.setTitle(title, price);
        }
    }
}
