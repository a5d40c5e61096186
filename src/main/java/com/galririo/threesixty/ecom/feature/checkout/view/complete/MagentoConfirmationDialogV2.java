/*
 * Shows a centered confirmation dialog with a continue-shopping action and an order-completed
 * action, and reports the choice to the caller through Callback instead of an event bus. setMode
 * decides whether the completed action is shown: SHOW_CONTINUE_MODE hides it and every other value
 * shows it. Because the mode is only read in initUI, setMode has no visible effect once the UI is
 * set up. Each click calls the matching callback method when one is set and then dismisses, so the
 * dialog closes even with no callback.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

public class MagentoConfirmationDialogV2 extends BaseDialogFragment {

    @Bind(R.id.tvContinueShopping)
    TextView tvContinueShopping;

    @Bind(R.id.tvCompletedShopping)
    TextView tvCompletedShopping;

    /**
     * Defaults to 0, which equals SHOW_NORMAL_MODE. Like callback, it lives only in a field, so
     * recreation resets it.
     */
    private int showMode;
    Callback callback;

    public static final int SHOW_NORMAL_MODE = 0;
    public static final int SHOW_CONTINUE_MODE = 1;

    public interface Callback {
        void onClickContinueShopping();

        void onClickOrderCompleted();
    }

    /**
     * Callback is held only in a field, not in arguments, so it is null after the fragment is
     * recreated, and the click handlers then only dismiss the dialog.
     */
    public static MagentoConfirmationDialogV2 newInstance(Callback callback) {
        MagentoConfirmationDialogV2 fragment = new MagentoConfirmationDialogV2();
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected void initUI() {
        // Example: setMode(1) hides tvCompletedShopping, while setMode(0) or any other value such
        // as 5 leaves it visible.
        if (showMode == SHOW_CONTINUE_MODE) {
            tvCompletedShopping.setVisibility(View.GONE);
        } else {
            tvCompletedShopping.setVisibility(View.VISIBLE);
        }

        initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Centers the dialog window before the base class builds the content view.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_cancel_confirmation_v2;
    }

    public void setMode(int mode) {
        showMode = mode;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initListener() {
        tvContinueShopping.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickContinueShopping();
            }
            // dismiss runs after the callback, so the callback is invoked while the dialog is
            // still attached.
            dismiss();
        });

        tvCompletedShopping.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickOrderCompleted();
            }
            dismiss();
        });
    }
}
