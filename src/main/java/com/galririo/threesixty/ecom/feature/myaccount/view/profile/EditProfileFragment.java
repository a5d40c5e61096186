/*
 * Hosts a two-page pager holding account details and shipping/billing pages, with two tab layouts
 * that switch the page and move a separator underline. initUI builds the adapter, keeps both pages
 * alive and marks the account tab. onResume finds the page fragments by the tag
 * FragmentPagerAdapter gives them and calls their onResume directly, so they refresh whenever this
 * fragment resumes. No presenter is used: setUpDagger injects nothing and getPresenter returns
 * null, so the ProfileView callbacks have nothing driving them and are left empty.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.Locale;

@Deprecated
public class EditProfileFragment extends BaseFragment implements ProfileView {

    @Bind(R.id.vpFragment)
    ViewPager mViewPager;
    @Bind(R.id.account_separate)
    View mListSeparate;
    @Bind(R.id.shipping_separate)
    View mMapSeparate;

    /**
     * Created in initUI, and only after that are the page fragments added under the switcher tags
     * that onResume looks up.
     */
    OurViewPagerAdapter mViewPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_edit_profile;
    }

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

    @Override
    public void onResume() {
        super.onResume();
        setTitleBar(getString(R.string.my_account_actionbar_title));
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + item id, with
        // the item id equal to the position by default, so position 0 gives
        // "android:switcher:<pager id>:0".
        AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) getChildFragmentManager()
                .findFragmentByTag("android:switcher:" +
                                R.id.vpFragment + ":" + OurViewPagerAdapter.ACCOUNT_POS);
        // The lookup returns null until the adapter has added that page, so the direct onResume
        // call is skipped then.
        if (accountDetailsFragment != null) {
            accountDetailsFragment.onResume();
        }

        ShippingBillingFragment shippingBillingFragment = (ShippingBillingFragment) getChildFragmentManager()
                .findFragmentByTag("android:switcher:" +
                                R.id.vpFragment + ":" + OurViewPagerAdapter.SHIPPING_BILLING_POS);
        if (shippingBillingFragment != null) {
            shippingBillingFragment.onResume();
        }
    }

    @Override
    protected void initUI() {
        mViewPagerAdapter = new EditProfileFragment.OurViewPagerAdapter(getChildFragmentManager());

        mViewPager.setAdapter(mViewPagerAdapter);
        // The limit counts pages on each side of the current one, so a limit of 2 with two pages
        // keeps both pages created.
        mViewPager.setOffscreenPageLimit(OurViewPagerAdapter.NUMBER_PAGES);

        // set default fragment is account fragment
        accountFragmentSelected();
    }

    /**
     * None of these ProfileView callbacks is reached in this fragment, since it has no presenter
     * to call them.
     */
    @Override
    public void showAccountDetails() {

    }

    @Override
    public void showShippingBillingAddress() {

    }

    @Override
    public void displayUser(UserModel userModel) {

    }

    @Override
    public void renderEditUserResponse(Boolean result) {

    }

    @Override
    public void renderEditUserFailResponse(Throwable e) {

    }

    @Override
    public void showErrorMissingAllFields() {

    }

    @Override
    public void showErrorMissingFirstname() {

    }

    @Override
    public void showErrorMissingLastname() {

    }

    @Override
    public void showErrorMissingEmail() {

    }

    @Override
    public void showErrorInvalidEmail() {

    }

    @Override
    public void resetFields() {

    }

    @Override
    public void renderView(int applicationType) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        // Returns the hosting activity itself rather than its application context.
        return getActivity();
    }

    /**
     * Separators change only through these two click handlers; nothing in this class reacts to
     * swiping between pages.
     */
    @OnClick(R.id.account_layout)
    public void onAccountClick(){
        accountFragmentSelected();
        mViewPager.setCurrentItem(OurViewPagerAdapter.ACCOUNT_POS);
    }

    @OnClick(R.id.shipping_layout)
    public void onShippingClick(){
        shippingFragmentSelected();
        mViewPager.setCurrentItem(OurViewPagerAdapter.SHIPPING_BILLING_POS);
    }

    private void accountFragmentSelected() {
        mListSeparate.setVisibility(View.VISIBLE);
        mMapSeparate.setVisibility(View.INVISIBLE);
    }

    private void shippingFragmentSelected() {
        mMapSeparate.setVisibility(View.VISIBLE);
        mListSeparate.setVisibility(View.INVISIBLE);
    }

    /**
     * The inner class is non-static so getPageTitle can call the enclosing fragment's getString.
     */
    private class OurViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * NUMBER_PAGES must stay in step with getItem and getPageTitle, which each cover positions
         * 0 and 1.
         */
        public static final int NUMBER_PAGES = 2;
        public static final int ACCOUNT_POS = 0;
        public static final int SHIPPING_BILLING_POS = 1;

        public OurViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than ACCOUNT_POS yields a shipping page, so a count above 2 would
            // repeat it.
            if (position == ACCOUNT_POS) {
                return new AccountDetailsFragment();
            } else {
                return new ShippingBillingFragment();
            }

        }

        @Override
        public int getCount() {
            return NUMBER_PAGES;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String pageTitle = null;
            // Titles are upper-cased with the device's default locale; a position outside the two
            // cases returns null.
            Locale l = Locale.getDefault();
            switch (position) {
                case ACCOUNT_POS:
                    pageTitle = getString(R.string.my_account_profile_title)
                            .toUpperCase(l);
                    break;
                case SHIPPING_BILLING_POS:
                    pageTitle = getString(R.string.my_account_profile_label_shipping_and_billing_address)
                            .toUpperCase(l);
                    break;
            }
            return pageTitle;
        }
    }
}
