/*
 * Shows the discount-coupon layout with no presenter, no injection and no EventBus subscription;
 * it only supplies its layout id to BaseFragment.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

public class DiscountCouponFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_coupon;
    }

    /**
     * Nothing is injected here, so the fragment needs no dagger component.
     */
    @Override
    protected void setUpDagger() {
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }
}
