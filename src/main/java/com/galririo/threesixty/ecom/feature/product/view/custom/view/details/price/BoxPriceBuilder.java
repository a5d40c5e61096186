/*
 * Drives the product price area by switching three child sections (configured price, tier price
 * wrapper and a show-price prompt) on and off through visibility. Most render calls set the
 * visibility of all three sections and then fill the visible one, so the most recent such call
 * decides what shows. renderTierPrice touches only the tier wrapper, and the other render calls
 * hide it. It must therefore come after the call that picks the main section. Tapping the prompt
 * posts a login-to-view-price event on the default EventBus instead of acting locally.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.ProductPriceViewBehavior;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BoxPriceBuilder extends CustomView implements ProductPriceViewBehavior {

    @Bind(R.id.boxPriceAsConfigured)
    PriceAsConfiguredView boxPriceAsConfigured;

    @Bind(R.id.boxTierPriceWrapper)
    View boxTierPriceWrapper;

    @Bind(R.id.boxTierPrice)
    TierPriceView boxTierPrice;

    @Bind(R.id.boxShowPrice)
    View boxShowPrice;

    public BoxPriceBuilder(Context context) {
        super(context);
    }

    public BoxPriceBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxPriceBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_price_builder_view;
    }

    /**
     * Starts with every section hidden, so nothing appears until a render call arrives. This
     * relies on the section fields already being bound when it runs.
     */
    @Override
    protected void initUI() {
        disableDisplayPrice();
    }

    @Override
    public void disableDisplayPrice() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
    }

    @Override
    public void renderBasePrice(String price) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
        boxPriceAsConfigured.renderPriceAsConfigured(price);
    }

    /**
     * Only specialPrice reaches the configured-price view; basePrice is accepted but not displayed
     * in this layout.
     */
    @Override
    public void renderSpecialPrice(String basePrice, String specialPrice) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
        boxPriceAsConfigured.renderPriceAsConfigured(specialPrice);
    }

    @Override
    public void renderTierPrice(List<String> tierPrice) {
        // Null and empty lists both just hide the wrapper. boxTierPrice is not cleared in that
        // case, so rows from an earlier list stay inside it, hidden.
        if (tierPrice != null && !tierPrice.isEmpty()) {
            boxTierPriceWrapper.setVisibility(VISIBLE);
            boxTierPrice.renderTierPriceList(tierPrice);
        } else {
            boxTierPriceWrapper.setVisibility(GONE);
        }
    }

    @Override
    public void renderPriceAsConfigured(String price) {
        boxPriceAsConfigured.setVisibility(VISIBLE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(GONE);
        boxPriceAsConfigured.renderPriceAsConfigured(price);
    }

    /**
     * Hides both price sections and shows only the prompt whose tvShowPrice tap leads to
     * onClickShowPrice.
     */
    @Override
    public void renderLoginToViewPrice() {
        boxPriceAsConfigured.setVisibility(GONE);
        boxTierPriceWrapper.setVisibility(GONE);
        boxShowPrice.setVisibility(VISIBLE);
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice) {
    }

    @Override
    public void renderAsLowAs(String price) {

    }

    /**
     * Changes only the label of the configured-price section. Its visibility is left as the last
     * render call set it.
     */
    public void setTitle(String title) {
        boxPriceAsConfigured.setTitle(title);
    }

    /**
     * Only posts the event for subscribers elsewhere to handle. Nothing in this view changes on
     * the tap.
     */
    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }
}
