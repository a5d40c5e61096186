/*
 * Coupon box for checkout with two panels: an apply panel with the code field, a clear icon and a
 * spinner, and a cancel panel showing the applied code, its discount, a cancel icon and a spinner.
 * initDefault has to run first because it stores the callback used by the editor action and the
 * cancel click, and it resets to the apply panel with an empty field. The host answers through
 * displayCancelCoupon and showLoading, which swap the panels and trade icons for spinners.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class CouponView extends CustomView implements ICoupon {

    @Bind(R.id.layoutApplyCoupon)
    RelativeLayout layoutApplyCoupon;
    @Bind(R.id.layoutCancelCoupon)
    RelativeLayout layoutCancelCoupon;

    @Bind(R.id.edtCouponCode)
    TextView edtCouponCode;
    @Bind(R.id.imageClearCoupon)
    ImageView imageClearCoupon;
    @Bind(R.id.prbProcessingApply)
    CircularProgressBar prbProcessingApply;

    @Bind(R.id.tvCouponCode)
    TextView tvCouponCode;
    @Bind(R.id.imageCancelCoupon)
    ImageView imageCancelCoupon;
    @Bind(R.id.prbProcessingCancel)
    CircularProgressBar prbProcessingCancel;

    @Bind(R.id.tvCouponPrice)
    TextView tvCouponPrice;

    /**
     * Set only by initDefault and read by onEditorAction and onCancelCouponClick.
     */
    CallBack mCallBack;

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_coupon_view;
    }

    @Override
    public void initDefault(CallBack callBack) {
        mCallBack = callBack;
        layoutApplyCoupon.setVisibility(VISIBLE);
        layoutCancelCoupon.setVisibility(GONE);
        // Clearing the text fires onCouponCodeChanged through the watcher, which hides the clear
        // icon.
        edtCouponCode.setText("");
    }

    /**
     * Takes the applied code from the edit field, so it must run before the field is cleared; the
     * overload below takes the code explicitly.
     */
    public void displayCancelCoupon(String discount) {
        layoutApplyCoupon.setVisibility(GONE);
        layoutCancelCoupon.setVisibility(VISIBLE);
        tvCouponCode.setText(edtCouponCode.getText());
        tvCouponPrice.setText(discount);
    }

    public void displayCancelCoupon(String couponCode, String discount) {
        layoutApplyCoupon.setVisibility(GONE);
        layoutCancelCoupon.setVisibility(VISIBLE);
        tvCouponCode.setText(couponCode);
        tvCouponPrice.setText(discount);
    }

    /**
     * Spinners and icons swap in both panels at once; icons go INVISIBLE rather than GONE, so they
     * keep their layout space.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            prbProcessingApply.setVisibility(VISIBLE);
            prbProcessingCancel.setVisibility(VISIBLE);
            imageClearCoupon.setVisibility(INVISIBLE);
            imageCancelCoupon.setVisibility(INVISIBLE);
        } else {
            // This shows the clear icon even if the field is empty, until the next text change
            // hides it again.
            prbProcessingApply.setVisibility(INVISIBLE);
            prbProcessingCancel.setVisibility(INVISIBLE);
            imageClearCoupon.setVisibility(VISIBLE);
            imageCancelCoupon.setVisibility(VISIBLE);
        }
    }

    //event
    @OnTextChanged(R.id.edtCouponCode)
    public void onCouponCodeChanged(CharSequence text) {
        // One or more characters show the clear icon; an empty field sets it GONE.
        if (text.toString() != null && text.toString().length() > 0) {
            imageClearCoupon.setVisibility(VISIBLE);
        } else {
            imageClearCoupon.setVisibility(GONE);
        }
    }

    @OnEditorAction(R.id.edtCouponCode)
    public boolean onEditorAction() {
        String couponCode = edtCouponCode.getText().toString();
        if (couponCode != null && !couponCode.isEmpty()) {
            mCallBack.onApplyCoupon(couponCode);
        }
        // False leaves the action unconsumed, so the editor's default handling still runs.
        return false;
    }

    @OnClick(R.id.imageClearCoupon)
    public void onClearCouponClick() {
        edtCouponCode.setText("");
        imageClearCoupon.setVisibility(GONE);
    }

    @OnClick(R.id.imageCancelCoupon)
    public void onCancelCouponClick() {
        // Hidden at once so it can't be tapped again while the cancel is pending;
        // showLoading(false) makes it visible again.
        imageCancelCoupon.setVisibility(INVISIBLE);
        mCallBack.onCancelCoupon();
    }

    public interface CallBack {

        void onApplyCoupon(String couponCode);

        void onCancelCoupon();
    }
}
