/*
 * Supplies the checkout step fragments to a ViewPager. getItem maps a page position to a new step
 * fragment through the STEP_ constants, and getCount fixes the page total at five.
 * FragmentStatePagerAdapter calls getItem whenever it needs a fragment for a page, so each call
 * builds a fresh instance with no state carried over.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.BillingInfomationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.DiscountCouponFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.PaymentInformationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingInfomationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;

public class MagentoCheckoutAdapter extends FragmentStatePagerAdapter {

    /**
     * Step numbers matched against the pager position in getItem; they start at 1, not 0.
     */
    public static final int STEP_BILLING_INFORMATION = 1;
    public static final int STEP_SHIPPING_INFORMATION = 2;
    public static final int STEP_SHIPPING_METHOD = 3;
    public static final int STEP_PAYMENT_INFORMATION = 4;
    public static final int STEP_DISCOUNT_COUPON = 5;

    public MagentoCheckoutAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment fragment;
        switch (position) {

            case STEP_BILLING_INFORMATION:
                fragment = new BillingInfomationFragment();
                break;
            case STEP_SHIPPING_INFORMATION:
                fragment = new ShippingInfomationFragment();
                break;
            case STEP_SHIPPING_METHOD:
                fragment = new ShippingMethodFragment();
                break;
            case STEP_PAYMENT_INFORMATION:
                fragment = new PaymentInformationFragment();
                break;
            case STEP_DISCOUNT_COUPON:
                fragment = new DiscountCouponFragment();
                break;
            // Any position without a constant, including 0, falls here and gets a billing
            // fragment, so positions 0 and 1 both show billing.
            default:
                fragment = new BillingInfomationFragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Pages run from position 0 to 4.
        return 5;
    }
}
