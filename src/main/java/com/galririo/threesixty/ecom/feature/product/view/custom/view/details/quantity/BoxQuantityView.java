/*
 * A quantity stepper with a floor of 1. A tap on the increase or decrease box changes the value by
 * one. A long press starts a repeating step every 100 ms through the handler and TaskRunnable, and
 * that repetition stops on release. A typed value is parsed when the editor action fires. mMode is
 * shared by the touch handlers, the long-click handlers and the runnable. ACTION_DOWN resets it to
 * NORMAL, and a long click sets INCREASE or DECREASE. On ACTION_UP or ACTION_CANCEL, the handler
 * either applies a single step or stops the repetition and reports the final value once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView extends CustomView {

    /**
     * Floor enforced when parsing typed input and when decreasing; a value below it snaps back to
     * 1. setQuantity does not apply it.
     */
    private static final int MIN_QUANTITY = 1;

    /**
     * The handler is created on the constructing thread, so the runnable's repeated steps run on
     * that thread's looper.
     */
    Handler handler = new Handler();
    /**
     * A single shared instance, so that removeCallbacks(runnable) cancels exactly the pending
     * repeat step.
     */
    TaskRunnable runnable = new TaskRunnable();

    @Bind(R.id.tvQuantity) AppEditTextAutoHide tvQuantity;
    @Bind(R.id.imvIncrease) View imvIncrease;
    @Bind(R.id.imvDecrease) View imvDecrease;
    @Bind(R.id.boxFocus) View boxFocus;

    private int mQuantity = MIN_QUANTITY;
    /**
     * NORMAL means no long press is in progress, which the ACTION_UP branches use to tell a tap
     * from the end of a hold.
     */
    Mode mMode = Mode.NORMAL;
    private Callback mCallback;

    public BoxQuantityView(Context context) {
        super(context);
    }

    public BoxQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_box_quantity_view;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.clearFocus();
        boxFocus.requestFocus();

        // On an editor action the trimmed text is parsed. Non-numeric or out-of-int-range text
        // becomes 1, as does anything below 1, and these cases do not notify. For example, "0"
        // becomes 1 with no callback, while " 5 " becomes 5 and calls onProductQuantityChanged(5).
        tvQuantity.setCallback((textView, actionId, keyEvent) -> {
            try {
                mQuantity = Integer.parseInt(textView.getText().toString().trim());
            } catch (NumberFormatException exception) {
                mQuantity = MIN_QUANTITY;
            }

            if (!isValidQuantity(mQuantity)) {
                mQuantity = MIN_QUANTITY;
            } else {
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }

            // The field is rewritten from mQuantity, so the display always matches the stored
            // value, e.g. "007" is shown as "7".
            tvQuantity.setText(String.valueOf(mQuantity));
            clearInputFocus();

            // Returning true consumes the editor action.
            return true;
        });
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * The value is stored and shown as given, with no floor check and no callback.
     */
    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
        tvQuantity.setText(String.valueOf(quantity));
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    /**
     * Returns false so the touch is not consumed and the long-click listener still receives the
     * press. A CANCEL while still in NORMAL changes nothing.
     */
    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View v, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only a real ACTION_UP with no long press counts as a tap, so it adds exactly one and
            // notifies.
            if (mMode == Mode.NORMAL && event.getAction() == MotionEvent.ACTION_UP) {
                mQuantity = mQuantity + 1;
                tvQuantity.setText(String.valueOf(mQuantity));
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            } else if (mMode != Mode.NORMAL) {
                // After a hold, the pending repeat step is removed and the final value is reported
                // once. The individual repeat steps never notify.
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View v, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL && event.getAction() == MotionEvent.ACTION_UP) {
                mQuantity = mQuantity - 1;
                // Tapping decrease at 1 yields 0, which is reset to 1 and skips the callback, so a
                // tap at the floor reports nothing.
                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(mQuantity);
                    }
                }
                tvQuantity.setText(String.valueOf(mQuantity));
            } else if (mMode != Mode.NORMAL) {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }
        return false;
    }

    /**
     * Posts the runnable immediately, so the first repeat step happens at once. The mode change
     * makes the following ACTION_UP skip the single tap step.
     */
    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        mMode = Mode.INCREASE;
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    /**
     * No callback here; the touch handler reports the final value when the press ends.
     */
    private void autoIncrease() {
        mQuantity = mQuantity + 1;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    /**
     * Clamped at the floor, so holding decrease at 1 keeps showing 1.
     */
    private void autoDecrease() {
        mQuantity = mQuantity - 1;
        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    /**
     * Used by every touch on the steppers so the text field loses focus and the keyboard is hidden
     * before the buttons change the value.
     */
    private void clearInputFocus() {
        tvQuantity.clearFocus();
        boxFocus.requestFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    public interface Callback {
        void onProductQuantityChanged(int quantity);
    }

    // Keeps stepping the quantity every 100 ms while a long press is held.
    class TaskRunnable implements Runnable {
        @Override
        public void run() {
            // Each run applies one step and reposts itself. The chain ends only when a touch
            // handler removes the pending post, and NORMAL takes no step and does not repost.
            switch (mMode) {
                case INCREASE:
                    autoIncrease();
                    handler.postDelayed(runnable, 100);
                    break;
                case DECREASE:
                    autoDecrease();
                    handler.postDelayed(runnable, 100);
                    break;
                default:
                    break;
            }
        }
    }

    private enum Mode {
        NORMAL,
        INCREASE,
        DECREASE
    }
}
