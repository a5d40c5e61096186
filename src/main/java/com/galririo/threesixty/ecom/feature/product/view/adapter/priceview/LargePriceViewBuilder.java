/*
 * Shows a product price in the large layout by choosing price boxes from the model's business
 * mode. displayPrice reads the mode and, if it is present and allows a price label, switches on
 * its integer code to one helper. Each helper calls hideAllView first, then shows only its own box
 * or boxes and fills them from the model's display strings. With no mode, or with labels off, only
 * the show-price text stays visible, and tapping it posts a login-to-view-price event. The binder
 * must fill the fields before displayPrice runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsLowAsHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.BasePriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.FromToPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.SpecialHorizontalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.StartingAtHorizontalPriceView;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import org.greenrobot.eventbus.EventBus;

public class LargePriceViewBuilder extends ProductPriceView {

    /**
     * Shown alone when no price label may be shown. The binder wires its click to
     * onClickShowPrice.
     */
    @Bind(R.id.tvShowPrice)
    TextView tvShowPrice;

    @Bind(R.id.boxBase)
    BasePriceView boxBase;

    @Bind(R.id.boxStartingAtHorizontal)
    StartingAtHorizontalPriceView boxStartingAtHorizontal;

    @Bind(R.id.boxSpecialHorizontal)
    SpecialHorizontalPriceView boxSpecialHorizontal;

    @Bind(R.id.boxFromTo)
    FromToPriceView boxFromTo;

    @Bind(R.id.boxAsLowAsHorizontal)
    AsLowAsHorizontalPriceView boxAsLowAsHorizontal;

    public LargePriceViewBuilder(Context context) {
        super(context);
    }

    public LargePriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargePriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Every id bound below must exist in this layout, because the binder requires each one.
        return R.layout.adapter_product_price_large_view;
    }

    @Override
    public void displayPrice(PriceModel priceModel) {
        // priceModel must not be null, since its getter is called before any check.
        PriceBizMode priceMode = priceModel.getPriceBizMode();
        if (priceMode != null && priceMode.isShowPriceLabel()) {
            // Codes 110 and 210 add the as-low-as box beside the base or special box. A code not
            // listed, such as 600, reaches default and changes no visibility, so boxes from the
            // previous call stay on screen.
            switch (priceMode.toIntValue()) {
                // base price
                case 100:
                    displayBase(priceModel);
                    break;
                // starting at
                case 300:
                    displayStartingAt(priceModel);
                    break;
                // special price
                case 200:
                    displaySpecial(priceModel);
                    break;
                // from / to
                case 500:
                    displayFromTo(priceModel);
                    break;
                // as low as
                case 400:
                    displayAsLowAs(priceModel);
                    break;
                // base price with tier
                case 110:
                    displayBaseTier(priceModel);
                    break;
                // special price with tier
                case 210:
                    displaySpecialTier(priceModel);
                    break;
                default:
                    break;
            }
        } else {
            // Hiding first stops a box left from an earlier call, for example the special box,
            // from showing next to the prompt.
            hideAllView();
            tvShowPrice.setVisibility(VISIBLE);
        }
    }

    private void displayBase(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());
    }

    /**
     * This is the base box plus the as-low-as box with the minimal price, so two boxes are visible
     * at once.
     */
    private void displayBaseTier(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());

        boxAsLowAsHorizontal.setVisibility(VISIBLE);
        boxAsLowAsHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayStartingAt(PriceModel priceModel) {
        hideAllView();
        boxStartingAtHorizontal.setVisibility(VISIBLE);
        //No display "Starting as" if min price = 0
        if (priceModel.getMinimalPrice() == 0) {
            boxStartingAtHorizontal.noDisplayPrice();
        } else {
            boxStartingAtHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
        }
    }

    private void displaySpecial(PriceModel priceModel) {
        hideAllView();
        boxSpecialHorizontal.setVisibility(VISIBLE);
        // The regular and special display strings go to one box together.
        boxSpecialHorizontal.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());
    }

    private void displaySpecialTier(PriceModel priceModel) {
        hideAllView();
        boxSpecialHorizontal.setVisibility(VISIBLE);
        boxSpecialHorizontal.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());

        // As in the base tier case, the minimal price appears next to the special box.
        boxAsLowAsHorizontal.setVisibility(VISIBLE);
        boxAsLowAsHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayFromTo(PriceModel priceModel) {
        hideAllView();
        boxFromTo.setVisibility(VISIBLE);
        // Both ends of the range go to one box.
        boxFromTo.displayPrice(priceModel.getDisplayFromPrice(), priceModel.getDisplayToPrice());
    }

    private void displayAsLowAs(PriceModel priceModel) {
        hideAllView();
        boxAsLowAsHorizontal.setVisibility(VISIBLE);
        boxAsLowAsHorizontal.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    /**
     * Every display helper and the no-label branch call this first. After any handled case, only
     * the views that case turns on are visible.
     */
    private void hideAllView() {
        boxBase.setVisibility(GONE);
        boxStartingAtHorizontal.setVisibility(GONE);
        boxSpecialHorizontal.setVisibility(GONE);
        boxFromTo.setVisibility(GONE);
        boxAsLowAsHorizontal.setVisibility(GONE);
        tvShowPrice.setVisibility(GONE);
    }

    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        // Only posts to the default EventBus. Subscribers to ProductEvent decide what the login
        // prompt does, and this view does nothing else on tap.
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }
}
