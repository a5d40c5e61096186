/*
 * Builds a list of payment methods where a click selects one. build adds one PaymentMethodItemView
 * per model to viewRoot and registers this view as each row's callback. When a row is clicked,
 * onChecked records its model as the selection and passes it to the owner's CallBack. It then
 * shows the check mark only on rows whose code matches. build has to run before any click or
 * displayDefaultSelected, since both read the row list and the click path calls the owner's
 * callback.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodView extends CustomView implements PaymentMethodItemView.Callback {

    public interface CallBack {

        void onCheckedChange(PaymentMethodModel paymentMethodModel);
    }

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    /**
     * The current selection; null until a row is clicked or displayDefaultSelected finds a match.
     */
    PaymentMethodModel mPaymentMethodModel;

    private List<PaymentMethodItemView> mViewList;

    CallBack callBack;

    public PaymentMethodView(Context context) {
        super(context);
    }

    public PaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_payment_method_view;
    }

    @Override
    public void onChecked(PaymentMethodModel paymentMethodModel, boolean checked) {

        if (checked) {
            mPaymentMethodModel = paymentMethodModel;
            // Requires build to have run, since callBack is null before that.
            callBack.onCheckedChange(paymentMethodModel);
        }

        if (mViewList != null && !mViewList.isEmpty()) {

            String paymentCode = mPaymentMethodModel.getCode();

            for (PaymentMethodItemView itemView : mViewList) {
                // Rows are compared by code, so two rows sharing a code would both be checked.
                itemView.setChecked(itemView.isEqualPaymentMethod(paymentCode));
            }
        }
    }

    public void build(List<PaymentMethodModel> methodModelList, CallBack callBack) {

        this.callBack = callBack;

        mViewList = new ArrayList<>();

        PaymentMethodItemView paymentMethodItemView;

        for (PaymentMethodModel paymentMethodModel : methodModelList) {

            paymentMethodItemView = new PaymentMethodItemView(getContext());
            paymentMethodItemView.setCallback(this);
            paymentMethodItemView.display(paymentMethodModel);
            mViewList.add(paymentMethodItemView);
            viewRoot.addView(paymentMethodItemView);
        }
    }

    public void displayDefaultSelected(PaymentMethodModel selectedPaymentMethod) {

        // Only sets check marks and the stored selection; the owner's callback is not called and
        // other rows are not unchecked.
        if (mViewList == null || mViewList.isEmpty() || selectedPaymentMethod == null) return;

        String paymentCode = selectedPaymentMethod.getCode();

        for (PaymentMethodItemView itemView : mViewList) {
            if (itemView.isEqualPaymentMethod(paymentCode)) {
                itemView.setChecked(true);
                mPaymentMethodModel = selectedPaymentMethod;
            }
        }
    }

    public PaymentMethodModel getSelectedPaymentMethod() {
        return mPaymentMethodModel;
    }
}
