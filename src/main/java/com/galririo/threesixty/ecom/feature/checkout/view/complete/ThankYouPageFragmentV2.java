/*
 * Shows the thank-you screen as a frameless dialog that cannot be cancelled. initUI registers the
 * presenter's view, fills the order id and the view-details button from the arguments, and passes
 * business settings when the host is a ShoppingCartActivity. It then asks the presenter to check
 * guest checkout, and the render callbacks can overwrite the argument-based button state or switch
 * the screen to quote wording. Button taps post String events on the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ThankYouPageFragmentV2 extends BaseDialogFragment implements ThankYouView {

	@Inject
	ThankYouPagePresenter mPresenter;

	@Bind(R.id.thankYouPageOrderId)
	TextView mOrderIdText;

	@Bind(R.id.viewOrderDetailButton)
	Button viewOrderDetailButton;

	@Bind(R.id.thankYouTextView)
	TextView thankyouTextView;

	private String mOrderId = "";
	/**
	 * Taken from the guest argument; true hides the view-details button until a render callback
	 * says otherwise.
	 */
	private boolean mIsGuest = false;

	public static ThankYouPageFragmentV2 newInstance(String orderId, boolean isGuestMode) {
		ThankYouPageFragmentV2 fragment = new ThankYouPageFragmentV2();
		Bundle args = new Bundle();
		args.putString("order_id", orderId);
		args.putBoolean("guest", isGuestMode);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_magento_thankyou_page_v2;
	}

	@Override
	protected void setUpDagger() {
		getComponent(ShoppingCartComponent.class).inject(this);
	}

	@Override
	protected void initUI() {
		// Back presses and outside taps do not dismiss the dialog, so the user leaves through the
		// buttons.
		setCancelable(false);
		mPresenter.setView(this);
		// The argument-based defaults are applied before the presenter calls, so any callbacks
		// they trigger overwrite the defaults rather than the other way round.
		initViewDefault();
		// Settings are passed only when the host is a ShoppingCartActivity; any other host skips
		// that step.
		if (getActivity() != null && getActivity() instanceof ShoppingCartActivity) {
			mPresenter.setGeneralSetting(((ShoppingCartActivity) getActivity()).getBusinessSetting());
		}
		mPresenter.checkGuestCheckOut();
	}

	private void initViewDefault() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			mOrderId = bundle.getString("order_id");
			// A missing guest entry reads as false, so the button is shown by default.
			mIsGuest = bundle.getBoolean("guest", false);
		}
		// ADJUST_RESIZE makes the dialog window shrink when the soft keyboard opens, instead of
		// being covered by it.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setOrderIdText();
		setGuestMode(mIsGuest);
	}

	private void setOrderIdText() {
		String orderTitleText = getString(R.string.checkout_complete_label_order_number);

		// Set bold text for order ID
		SpannableStringBuilder stringOrderBuilder = new SpannableStringBuilder();
		stringOrderBuilder.append(orderTitleText);
		// start marks where the id begins, so the bold span covers the id only; a 12-character
		// label followed by id 5001 makes characters 12 to 16 bold.
		int start = stringOrderBuilder.length();
		stringOrderBuilder.append(mOrderId);
		// EXCLUSIVE_EXCLUSIVE keeps any text later inserted at either edge of the id from becoming
		// bold.
		stringOrderBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, stringOrderBuilder
				.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mOrderIdText.setText(stringOrderBuilder);
	}

	private void setGuestMode(boolean isGuest) {
		if (isGuest) {
			viewOrderDetailButton.setVisibility(View.GONE);
		}
		else {
			viewOrderDetailButton.setVisibility(View.VISIBLE);
		}
	}

	private void setQuoteIdText() {
		mOrderIdText.setText(getString(R.string.checkout_label_quote_id, mOrderId));
	}

	@Override
	protected int getDialogAnimation() {
		return R.style.ShoppingCartTheme_Animation;
	}

	@Override
	protected int getDialogStyle() {
		// STYLE_NO_FRAME drops the dialog frame, and together with the Holo Light theme below it
		// decides how the dialog window is styled.
		return DialogFragment.STYLE_NO_FRAME;
	}

	@Override
	protected int getDialogTheme() {
		return android.R.style.Theme_Holo_Light;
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
		return getActivity();
	}

	@Override
	public void renderGeneralSettings(BusinessSettingModel businessSettingModel) {

	}

	@Override
	public void renderGuestCheckOut(boolean isUserLoggedIn) {
		// The flag is inverted: a logged-in user is treated as not a guest and sees the button.
		setGuestMode(!isUserLoggedIn);
	}

	@Override
	public void renderQuoteView(boolean isUserLoggedIn) {
		// Quote wording is applied whether or not the user is logged in; login only decides
		// whether the view-details button shows and gets the quote label.
		if (!isUserLoggedIn) {
			viewOrderDetailButton.setVisibility(View.GONE);
		}
		else {
			viewOrderDetailButton.setVisibility(View.VISIBLE);
			viewOrderDetailButton.setText(getString(R.string.checkout_label_view_quote_details));
		}
		thankyouTextView.setText(getString(R.string.checkout_message_thank_for_quote_request));
		// Replaces the bold order id set by setOrderIdText with the plain quote-id format.
		setQuoteIdText();
	}

	@OnClick(R.id.viewOrderDetailButton)
	public void onClickViewOrderDetail() {
		EventBus.getDefault().post("goto_order_details");
	}

	@OnClick(R.id.continueShoppingButton)
	public void onClickContinueShipping() {
		// This posts a different event from the first thank-you screen's continue-shopping tap, so
		// subscribers must handle both strings.
		EventBus.getDefault().post("goto_finish_shopping_cart");
	}
}
