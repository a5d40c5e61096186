/*
 * Shows a product price in the small layout, using the vertical variants of the starting-at,
 * special and as-low-as boxes. displayPrice takes the business mode from the model and, when it is
 * present and shows labels, maps its code to a helper. Each helper hides all views first, then
 * reveals and fills only its own boxes. Otherwise only the show-price text is visible, and a tap
 * on it posts a login-to-view-price event. The fields come from the binder and must be bound
 * before any display call.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.AsLowAsVerticalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.BasePriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.FromToPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.SpecialVerticalPriceView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view.StartingAtVerticalView;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import org.greenrobot.eventbus.EventBus;

public class SmallPriceViewBuilder extends ProductPriceView {

    /**
     * Visible only when no price label is allowed. Its click is wired by the binder.
     */
    @Bind(R.id.tvShowPrice)
    TextView tvShowPrice;

    @Bind(R.id.boxBase)
    BasePriceView boxBase;

    @Bind(R.id.boxStartingAtVertical)
    StartingAtVerticalView boxStartingAtVertical;

    @Bind(R.id.boxSpecialVertical)
    SpecialVerticalPriceView boxSpecialVertical;

    @Bind(R.id.boxFromTo)
    FromToPriceView boxFromTo;

    @Bind(R.id.boxAsLowAsVertical)
    AsLowAsVerticalPriceView boxAsLowAsVertical;

    public SmallPriceViewBuilder(Context context) {
        super(context);
    }

    public SmallPriceViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallPriceViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Holds every id the binder requires. A missing one fails at bind time.
        return R.layout.adapter_product_price_small_view;
    }

    @Override
    public void displayPrice(PriceModel priceModel) {
        // A null priceModel fails here, since nothing checks it first.
        PriceBizMode priceMode = priceModel.getPriceBizMode();
        if (priceMode != null && priceMode.isShowPriceLabel()) {
            // 110 and 210 are the tier cases that add the as-low-as box. An unlisted code, for
            // example 600, hits default and leaves the previous visibility unchanged.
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
            // Hidden first so a box left from an earlier call does not stay beside the prompt.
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
     * Two boxes show together: the base price and, below it, the minimal price in the as-low-as
     * box.
     */
    private void displayBaseTier(PriceModel priceModel) {
        hideAllView();
        boxBase.setVisibility(VISIBLE);
        boxBase.displayPrice(priceModel.getDisplayPrice());

        boxAsLowAsVertical.setVisibility(VISIBLE);
        boxAsLowAsVertical.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayStartingAt(PriceModel priceModel) {
        hideAllView();
        boxStartingAtVertical.setVisibility(VISIBLE);
        //No display "Starting as" if min price = 0
        if (priceModel.getMinimalPrice() == 0) {
            boxStartingAtVertical.noDisplayPrice();
        } else {
            boxStartingAtVertical.displayPrice(priceModel.getDisplayMinimalPrice());
        }
    }

    private void displaySpecial(PriceModel priceModel) {
        hideAllView();
        boxSpecialVertical.setVisibility(VISIBLE);
        // The regular and special display strings are handed to the box as a pair.
        boxSpecialVertical.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());
    }

    private void displaySpecialTier(PriceModel priceModel) {
        hideAllView();
        boxSpecialVertical.setVisibility(VISIBLE);
        boxSpecialVertical.displayPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplaySpecialPrice());

        // The special box and the as-low-as box stay visible together.
        boxAsLowAsVertical.setVisibility(VISIBLE);
        boxAsLowAsVertical.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    private void displayFromTo(PriceModel priceModel) {
        hideAllView();
        boxFromTo.setVisibility(VISIBLE);
        // The from and to display strings fill one box.
        boxFromTo.displayPrice(priceModel.getDisplayFromPrice(), priceModel.getDisplayToPrice());
    }

    private void displayAsLowAs(PriceModel priceModel) {
        hideAllView();
        boxAsLowAsVertical.setVisibility(VISIBLE);
        boxAsLowAsVertical.displayPrice(priceModel.getDisplayMinimalPrice());
    }

    /**
     * Called first by every helper and by the no-label branch, so each handled case leaves only
     * its own views visible.
     */
    private void hideAllView() {
        boxBase.setVisibility(GONE);
        boxStartingAtVertical.setVisibility(GONE);
        boxSpecialVertical.setVisibility(GONE);
        boxFromTo.setVisibility(GONE);
        boxAsLowAsVertical.setVisibility(GONE);
        tvShowPrice.setVisibility(GONE);
    }

    @OnClick(R.id.tvShowPrice)
    public void onClickShowPrice() {
        // Only posts to the default EventBus. What the login prompt does is up to ProductEvent
        // subscribers.
        EventBus.getDefault().post(new ProductEvent(ProductEvent.LOGIN_TO_VIEW_PRICE));
    }
}
