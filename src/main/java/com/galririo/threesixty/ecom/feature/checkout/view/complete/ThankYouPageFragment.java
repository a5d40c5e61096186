/*
 * Shows the thank-you screen after checkout as a regular fragment. newInstance stores the order id
 * and a guest flag as arguments. initDefaultData registers this fragment as the presenter's view,
 * reads the order id and hands the host activity's business settings to the presenter before
 * asking it to check guest checkout. The ThankYouView render methods then set the title, texts and
 * view-details button from the values passed in. Each button posts a String event on the default
 * EventBus for a subscriber elsewhere to act on.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.internal.di.components.CheckoutComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ThankYouPageFragment extends BaseFragment implements ThankYouView {

	@Inject
	ThankYouPagePresenter mPresenter;

	@Bind(R.id.thankYouPageOrderId)
	TextView mOrderIdText;

	@Bind(R.id.viewOrderDetailButton)
	Button viewOrderDetailButton;

	@Bind(R.id.thankYouTextView)
	TextView thankyouTextView;

	/**
	 * Empty until initDefaultData reads the argument; both text branches of renderGeneralSettings
	 * embed it.
	 */
	private String mOrderId = "";

	public static ThankYouPageFragment newInstance(String orderId, boolean isGuestMode) {
		ThankYouPageFragment fragment = new ThankYouPageFragment();

		Bundle args = new Bundle();
		args.putString("order_id", orderId);
		args.putBoolean("guest", isGuestMode);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_magento_thankyou_page;
	}

	@Override
	protected void setUpDagger() {
		getComponent(CheckoutComponent.class).inject(this);
	}

	@Override
	protected boolean isSubscribeEventBus() {
		return false;
	}

	@Override
	protected Presenter getPresenter() {
		return mPresenter;
	}

	@Override
	protected void initUI() {

	}

	@Override
	protected void initDefaultData() {
		// The view is registered before the presenter calls below, so any render callback they
		// trigger already has a target.
		mPresenter.setView(this);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// The id is read before the settings are handed over, so a render triggered by them
			// shows the real id rather than the empty default.
			mOrderId = bundle.getString("order_id");
		}

		// Without a base activity the settings step is skipped, and no settings reach the
		// presenter from here.
		if (getBaseActivity() != null) {
			mPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
		}

		mPresenter.checkGuestCheckOut();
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
		if (businessSettingModel != null) {
			// Quote requests replace the title, the button label and the thank-you text, and
			// format the id into a string resource. Ordinary orders keep the layout's thank-you
			// text and append the id after the label, so an id of 100045 is shown right after the
			// label's own text.
			if (businessSettingModel.isQuoteRequest()) {
				setTitleBar(getString(R.string.checkout_label_quote_title));
				viewOrderDetailButton.setText(getString(R.string.checkout_label_view_quote_details));
				thankyouTextView.setText(getString(R.string.checkout_message_thank_for_quote_request));
				mOrderIdText.setText(getString(R.string.checkout_label_quote_id, mOrderId));
			}
			else {
				setTitleBar(getString(R.string.checkout_label_thank_you_page_title));
				String orderIdText = getString(R.string.checkout_complete_label_order_number);
				orderIdText += mOrderId;
				mOrderIdText.setText(orderIdText);
			}
		}
	}

	@Override
	public void renderGuestCheckOut(boolean isUserLoggedIn) {
		// Users who are not logged in lose the view-details button, and GONE means it also takes
		// no layout space.
		if (isUserLoggedIn)
			viewOrderDetailButton.setVisibility(View.VISIBLE);
		else
			viewOrderDetailButton.setVisibility(View.GONE);
	}

	@Override
	public void renderQuoteView(boolean isUserLoggedIn) {

	}

	@OnClick(R.id.backToMainMenuButton)
	public void onClickBackToMainMenu() {
		// The event is a bare String, so only subscribers for String or a supertype receive it,
		// and they must match this exact text.
		EventBus.getDefault().post("goto_main_menu");
	}

	@OnClick(R.id.viewOrderDetailButton)
	public void onClickViewOrderDetail() {
		EventBus.getDefault().post("goto_order_details");
	}

	@OnClick(R.id.continueShoppingButton)
	public void onClickContinueShipping() {
		EventBus.getDefault().post("goto_continue_shopping");
	}
}
