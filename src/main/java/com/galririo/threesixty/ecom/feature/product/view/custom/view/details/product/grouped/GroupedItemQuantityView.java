/*
 * Quantity stepper for one item of a grouped product. It has an editable number and plus/minus
 * buttons that show only while expanded. A short press changes the quantity by one when the finger
 * is lifted. A long press sets mMode and posts TaskRunnable, which steps every 100 ms until the
 * finger is lifted; the Callback then gets the final value once. Typed numbers are parsed when an
 * editor action fires or focus leaves the field. Any result below MIN_QUANTITY is reset to 0.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class GroupedItemQuantityView extends CustomView {

    /**
     * Fires after a tap step, at the end of an auto-repeat run, or after a typed value is
     * accepted; it does not fire for each repeat step.
     */
    public interface Callback {
        void onProductQuantityChanged(int value);
    }

    private static final int MIN_QUANTITY = 0;

    @Bind(R.id.imvDecrease) View imvDecrease;
    @Bind(R.id.imvIncrease) View imvIncrease;
    @Bind(R.id.tvQuantity) AppEditTextAutoHide tvQuantity;
    /**
     * Receives focus whenever the quantity field must give it up, so the field loses its cursor.
     */
    @Bind(R.id.boxFocus) View boxFocus;

    /**
     * Created with the constructing thread's looper, so TaskRunnable runs on the UI thread and may
     * touch the views.
     */
    Handler handler = new Handler();
    Mode mMode = Mode.NORMAL;
    TaskRunnable runnable = new TaskRunnable();

    private int mQuantity = 0;
    private Callback mCallback;

    public GroupedItemQuantityView(Context context) {
        super(context);
    }

    public GroupedItemQuantityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GroupedItemQuantityView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_item_quantity_view;
    }

    @Override
    protected void initUI() {
        mQuantity = 0;

        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.clearFocus();
        boxFocus.clearFocus();
        // An editor action, such as Done, commits the typed text and closes the buttons; returning
        // true keeps the action from being handled further.
        tvQuantity.setCallback((v, actionId, event) -> {
            updateQuantity(v);
            collapse();
            return true; // consume event
        });
        tvQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                expand();
            } else {
                updateQuantity(tvQuantity);
            }
        });

        tvQuantity.setText(String.valueOf(mQuantity));
        // Starts collapsed; tapping the number or focusing the field shows the buttons.
        imvDecrease.setVisibility(GONE);
        imvIncrease.setVisibility(GONE);
        tvQuantity.setSelected(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        tvQuantity.setEnabled(enabled);
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
        tvQuantity.setText(String.valueOf(quantity));
    }

    @OnTouch(R.id.imvIncrease)
    public boolean onTouchAddition(View view, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new press starts in NORMAL mode. It stays a single step unless the long click
            // fires before the finger lifts.
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                // A gesture cancelled before any long click changes nothing.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                mQuantity++;
                tvQuantity.setText(String.valueOf(mQuantity));

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }

            } else {
                // Ends the repeat run started by the long click and reports the value reached, for
                // example 5 after four repeat steps from 1.
                handler.removeCallbacks(runnable);

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }

        // Returning false lets the view keep handling the touch, so long clicks are still
        // detected.
        return false;
    }

    @OnTouch(R.id.imvDecrease)
    public boolean onTouchSubtraction(View view, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // For example, 0 becomes -1 and is reset to 0. Here the callback still fires with
                // 0, and it fires before the text is updated.
                mQuantity--;
                if (!isValidQuantity(mQuantity)) {
                    mQuantity = 0;
                }

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }

                tvQuantity.setText(String.valueOf(mQuantity));

            } else {
                handler.removeCallbacks(runnable);

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }

        return false;
    }

    @OnLongClick(R.id.imvIncrease)
    public boolean onLongClickAddition() {
        mMode = Mode.INCREASE;
        // Posting rather than calling directly makes the first step run right after this handler
        // returns; each later step follows 100 ms after the previous one.
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.imvDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    @OnClick(R.id.tvQuantity)
    public void onClickQuantityText() {
        // Tapping the number toggles the buttons: it collapses if either is showing and expands
        // otherwise.
        if (imvIncrease.getVisibility() == VISIBLE
                || imvDecrease.getVisibility() == VISIBLE) {
            collapse();
        } else {
            expand();
        }

        clearInputFocus();
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    private void updateQuantity(TextView textView) {
        // For example, " 12 " becomes 12 and is reported. "abc" or an empty string becomes 0 and
        // is reported. "-3" is reset to 0 without a callback.
        String temp = textView.getText().toString().trim();

        try {
            mQuantity = Integer.parseInt(temp);
        } catch (NumberFormatException e) {
            mQuantity = 0;
        }

        if (!isValidQuantity(mQuantity)) {
            mQuantity = 0;
        } else {
            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }
        }

        tvQuantity.setText(String.valueOf(mQuantity));

        clearInputFocus();
    }

    /**
     * Repeat steps update only the shown text; the callback waits until the finger is lifted.
     */
    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void autoDecrease() {
        mQuantity--;
        if (!isValidQuantity(mQuantity)) {
            mQuantity = 0;
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private boolean isValidQuantity(int item) {
        return item >= MIN_QUANTITY;
    }

    private void expand() {
        imvDecrease.setVisibility(VISIBLE);
        imvIncrease.setVisibility(VISIBLE);
        tvQuantity.setSelected(false);
    }

    private void collapse() {
        // Rewrites the text from mQuantity, which throws away any typed text that was not
        // committed.
        tvQuantity.setText(String.valueOf(mQuantity));
        imvDecrease.setVisibility(GONE);
        imvIncrease.setVisibility(GONE);
        clearInputFocus();
        tvQuantity.setSelected(true);
    }

    private void clearInputFocus() {
        tvQuantity.clearFocus();
        boxFocus.requestFocus();
        // Hides the soft keyboard along with moving focus.
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    private enum Mode {
        NORMAL,
        INCREASE,
        DECREASE
    }

    class TaskRunnable implements Runnable {
        @Override
        public void run() {
            // NORMAL matches no case, so nothing is reposted. A run otherwise ends only through
            // removeCallbacks in the touch handlers.
            switch (mMode) {
                case INCREASE:
                    autoIncrease();
                    // Posting every 100 ms gives roughly ten steps per second while the finger is
                    // held.
                    handler.postDelayed(runnable, 100);
                    break;

                case DECREASE:
                    autoDecrease();
                    handler.postDelayed(runnable, 100);
                    break;
            }
        }
    }
}
