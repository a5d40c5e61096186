/*
 * Shows an editable quantity with decrease and increase buttons and reports changes to a Callback.
 * mQuantity holds the committed value, while the text field can hold a typed value that is not yet
 * committed. Typed text is parsed and clamped to at least 1 on the editor action, on focus loss
 * while the view is shown, or just before a button step. After each change the text is rewritten
 * from mQuantity, and focus moves to boxFocus with the keyboard hidden.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BundleOptionQuantityView extends CustomView {

    /**
     * Lowest accepted quantity; unparseable or lower input falls back to it, e.g. typing 0, -2 or
     * "abc" commits 1.
     */
    private static final int MIN_QUANTITY = 1;

    @Bind(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;

    @Bind(R.id.boxAction)
    View boxAction;

    @Bind(R.id.boxFocus)
    View boxFocus;

    private Callback mCallback;
    /**
     * Committed value; it can differ from the text in tvQuantity while the user is still typing.
     */
    private int mQuantity = MIN_QUANTITY;

    public BundleOptionQuantityView(Context context) {
        super(context);
    }

    public BundleOptionQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleOptionQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_quantity_view;
    }

    @Override
    protected void initUI() {
        // Starts at 1 and clears any focus on the input views, so the field does not begin in edit
        // mode.
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.clearFocus();
        boxFocus.clearFocus();
        tvQuantity.setCallback(new AppEditTextAutoHide.Callback() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                try {
                    // Trimming lets " 3 " parse as 3; empty text or a number beyond int range
                    // throws and falls back to 1.
                    mQuantity = Integer.parseInt(textView.getText().toString().trim());
                } catch (NumberFormatException ex) {
                    mQuantity = MIN_QUANTITY;
                }

                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                }

                // This path calls back even when the parsed value equals the previous one.
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
                tvQuantity.setText(String.valueOf(mQuantity));
                clearInputFocus();
                // Returning true marks the editor action as handled.
                return true;
            }
        });

        tvQuantity.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus by any route also hides the keyboard and moves focus to boxFocus.
                // A typed value is reported only while the box is shown, so hiding the box with its
                // removed selection does not add that selection back.
                if (!b) {
                    if (isShown()) {
                        commitTypedQuantity();
                    }
                    clearInputFocus();
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling hides the step buttons and makes the field activated but uneditable; enabling
        // reverses all three.
        super.setEnabled(enabled);
        if (enabled) {
            boxAction.setVisibility(VISIBLE);
            tvQuantity.setActivated(false);
            tvQuantity.setEnabled(true);
        } else {
            boxAction.setVisibility(GONE);
            tvQuantity.setActivated(true);
            tvQuantity.setEnabled(false);
        }
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Sets the value and text directly, with no range check and no callback.
     */
    public void setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    @OnClick(R.id.imvDecrease)
    public void onClickSubtraction() {
        // Committing typed text first makes the step start from it, e.g. typed 5 then decrease
        // gives 4. At 1 the decrement gives 0, which is reset to 1 without a callback.
        commitTypedQuantity();
        --mQuantity;

        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        } else if (mCallback != null) {
            mCallback.onProductQuantityChanged(mQuantity);
        }

        tvQuantity.setText(String.valueOf(mQuantity));

        clearInputFocus();
    }

    @OnClick(R.id.imvIncrease)
    public void onClickAddition() {
        // There is no upper bound, and the callback fires for every step.
        commitTypedQuantity();
        ++mQuantity;
        tvQuantity.setText(String.valueOf(mQuantity));

        if (mCallback != null) {
            mCallback.onProductQuantityChanged(mQuantity);
        }

        clearInputFocus();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    private void commitTypedQuantity() {
        // Returns early when the text already matches mQuantity. Otherwise it parses and clamps
        // like the editor action, calls back only if the value really changed, and rewrites the
        // text. For example, "007" with mQuantity 7 gives no callback but shows "7".
        String text = tvQuantity.getText().toString().trim();
        if (text.equals(String.valueOf(mQuantity))) {
            return;
        }
        int quantity;
        try {
            quantity = Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            quantity = MIN_QUANTITY;
        }
        if (!isValidQuantity(quantity)) {
            quantity = MIN_QUANTITY;
        }
        if (quantity != mQuantity) {
            mQuantity = quantity;
            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void clearInputFocus() {
        // Clearing tvQuantity's focus can fire its focus listener, which commits typed text while
        // the view is shown.
        tvQuantity.clearFocus();
        boxFocus.requestFocus();

        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    /**
     * Receives each committed quantity from this view.
     */
    public interface Callback {

        void onProductQuantityChanged(int quantity);
    }
}
