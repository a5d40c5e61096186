/*
 * Quantity stepper for a cart line: an editable number with decrease and increase boxes that are
 * visible only while the stepper is expanded. A tap on a box changes the count by one. A long
 * press posts a runnable on a Handler that steps the count every 100 ms until the finger lifts.
 * Typing a number and confirming it sets the count directly. The state shared across handlers is
 * mQuantity and mMode: touch handlers reset the mode on press, long-click handlers set it, and the
 * runnable reads it. Changes go to the Callback; tapping decrease at 1 requests removal instead.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView2 extends CustomView {

    /**
     * Lowest value kept by typed input and by the repeating decrease. Only a single decrease tap
     * can go below it, to 0, which requests removal.
     */
    private static final int MIN_QUANTITY = 1;

    @Bind(R.id.tvQuantity)
    AppEditTextAutoHide      tvQuantity;
    @Bind(R.id.imvDecrease)
    public ImageView         imvDecrease;
    @Bind(R.id.imvIncrease)
    public ImageView         imvIncrease;
    @Bind(R.id.decrease_divider)
    public View              viewDecreaseDivider;
    @Bind(R.id.increase_divider)
    public View              viewIncreaseDivider;
    @Bind(R.id.boxIncrease)
    public View              viewIncrease;
    @Bind(R.id.boxDecrease)
    public View              viewDecrease;
    @Bind(R.id.viewWrapper)
    View                     viewWrapper;
    /**
     * May be null; every report first checks it.
     */
    private Callback mCallback;

    private int mQuantity = MIN_QUANTITY;

    /**
     * NORMAL means no long press is active; INCREASE and DECREASE tell TaskRunnable which way to
     * step.
     */
    private enum Mode {
        NORMAL,
        INCREASE,
        DECREASE
    }

    /**
     * One handler, mode and runnable serve both boxes, so removeCallbacks(runnable) stops
     * whichever repeat is running.
     */
    Handler  handler  = new Handler();
    Mode     mMode    = Mode.NORMAL;
    TaskRunnable runnable = new TaskRunnable();

    public BoxQuantityView2(Context context) {
        super(context);
    }

    public BoxQuantityView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_box_quantity_view_v2;
    }

    @Override
    protected void initUI() {
        // Starts at 1 and collapses at the end, so only the number shows at first. This method
        // reads the bound fields and relies on them being set.
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));

        tvQuantity.setCallback(new AppEditTextAutoHide.Callback() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Text that is not a number falls back to 1; for example, "abc" gives 1 and " 7 "
                // gives 7 after trim.
                try {
                    mQuantity = Integer.parseInt(v.getText().toString().trim());
                } catch (NumberFormatException exception) {
                    mQuantity = MIN_QUANTITY;
                }

                // Zero or a negative value, for example -3, is also reset to 1, so typed input
                // never removes the item.
                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                }

                // At 1 the decrease box shows the trash icon because the next decrease tap
                // requests removal.
                if (mQuantity == MIN_QUANTITY) {
                    displayDeleteIcon();
                }

                // The callback fires even when the value did not change, for example when the same
                // number is retyped.
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }

                // Writing back the normalized value replaces what was typed, for example 0 becomes
                // 1.
                tvQuantity.setText(String.valueOf(mQuantity));
                clearInputFocus();

                collapse();
                return true;
            }
        });

        tvQuantity.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the text opens the steppers; losing focus only hides the keyboard and
                // does not collapse them.
                if (hasFocus) {
                    expand();
                } else {
                    clearInputFocus();
                }
            }
        });

        collapse();
    }

    private boolean isValidQuantity(int quantity) {
        return (quantity >= MIN_QUANTITY);
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
        // Sets only the number; it neither calls the callback nor updates the decrease icon, which
        // is chosen on the next expand.
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View v, MotionEvent event) {
        clearInputFocus();

        // ACTION_DOWN resets the mode, so a long click that fires during this press can switch it
        // to INCREASE. On UP, NORMAL means it was a tap: add one; a CANCEL in NORMAL does nothing.
        // On UP or CANCEL, any other mode means
        // the repeat is stopped and only the final count is reported. Returning false lets the
        // long-click listener still see the events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
            || event.getAction() == MotionEvent.ACTION_CANCEL) {
            //Check previous mode
            if (mMode == Mode.NORMAL && event.getAction() == MotionEvent.ACTION_UP) {
                // A tap adds one, for example 4 becomes 5, and because the count is now at least 2
                // the minus icon replaces the trash icon.
                mQuantity += 1;
                tvQuantity.setText(String.valueOf(mQuantity));
                displayDecreaseIcon();

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            } else if (mMode != Mode.NORMAL) {
                //Stop the repeating task
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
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
            // Same mode handling as onTouchAddition; a tap steps down by one and then chooses the
            // callback by the result.
            if (mMode == Mode.NORMAL && event.getAction() == MotionEvent.ACTION_UP) {
                mQuantity -= 1;

                // Landing on 1, for example by tapping down from 2, shows the trash icon and
                // reports 1 as a normal change.
                if (mQuantity == 1) {
                    displayDeleteIcon();
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(this, mQuantity);
                    }
                } else if (mQuantity == 0) {
                    if (mCallback != null) {
                        mCallback.onRemoveShoppingCartItem(this);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(this, mQuantity);
                    }
                }

                tvQuantity.setText(String.valueOf(mQuantity));
            } else if (mMode != Mode.NORMAL) {
                //Stop the repeating task
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            }
        }
        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        // The shared mode is set first so that the release seen by onTouchAddition only stops the
        // repeat and reports, instead of adding one more. The posted runnable steps at once and
        // then keeps stepping.
        mMode = Mode.INCREASE;
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        // Counterpart for decrease; autoDecrease stops at 1, so holding the box never requests
        // removal.
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    /**
     * Each run steps once and reposts itself 100 ms later while the mode is INCREASE or DECREASE;
     * in NORMAL it returns without reposting. Holding for one second after the long press fires
     * therefore adds about ten.
     */
    class TaskRunnable implements Runnable {

        @Override
        public void run() {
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

    @OnClick(R.id.tvQuantity)
    public void onClickText() {
        // The increase box's visibility serves as the expanded state: visible collapses the
        // steppers, hidden expands them.
        if (viewIncrease.getVisibility() == VISIBLE) {
            collapse();
        } else {
            expand();
        }

        clearInputFocus();
    }

    public void showDefault() {
        // Re-applies the current state instead of toggling it, which refreshes the icon, or the
        // text, from mQuantity.
        if (viewIncrease.getVisibility() == VISIBLE) {
            expand();
        } else {
            collapse();
        }
    }

    private void expand() {
        viewDecrease.setVisibility(VISIBLE);
        viewIncrease.setVisibility(VISIBLE);
        viewDecreaseDivider.setVisibility(VISIBLE);
        viewIncreaseDivider.setVisibility(VISIBLE);
        tvQuantity.setSelected(false);
        viewWrapper.setSelected(false);

        // At 1 the next decrease tap removes the item, so the trash icon is shown; otherwise the
        // minus icon is shown.
        if (mQuantity == 1) {
            displayDeleteIcon();
        } else {
            displayDecreaseIcon();
        }
    }

    private void collapse() {
        // The text is rewritten from mQuantity first, so typing that was not confirmed is
        // discarded when the stepper collapses.
        tvQuantity.setText(String.valueOf(mQuantity));
        viewDecrease.setVisibility(GONE);
        viewIncrease.setVisibility(GONE);
        viewDecreaseDivider.setVisibility(GONE);
        viewIncreaseDivider.setVisibility(GONE);
        tvQuantity.setSelected(true);
        viewWrapper.setSelected(true);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        /**
         * Both methods receive this view as sender.
         */
        void onProductQuantityChanged(View sender, int productCount);

        void onRemoveShoppingCartItem(View sender);
    }

    /**
     * Puts the trash image on a solid colored background; displayDecreaseIcon reverses this with
     * the minus image on a transparent background.
     */
    public void displayDeleteIcon() {
        imvDecrease.setImageResource(R.drawable.ic_trash);
        viewDecrease.setBackgroundColor(Color.parseColor("#FF2828"));
    }

    public void displayDecreaseIcon() {
        imvDecrease.setImageResource(R.drawable.ic_subtraction_32dp);
        viewDecrease.setBackgroundColor(Color.TRANSPARENT);
    }

    private void autoIncrease() {
        // There is no upper limit; the repeat keeps adding until release.
        mQuantity += 1;
        tvQuantity.setText(String.valueOf(mQuantity));
        displayDecreaseIcon();
    }

    private void autoDecrease() {
        // Clamps at 1: for example 3 gives 2, 2 gives 1, and 1 stays 1. The text and icon update
        // here, but the callback waits for the release.
        mQuantity -= 1;
        if (mQuantity <= 1) {
            mQuantity = 1;
            displayDeleteIcon();
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void clearInputFocus() {
        // When the text had focus, clearing it triggers the focus listener, which calls this
        // method once more; the keyboard is hidden by KeyboardUtils.
        tvQuantity.clearFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }
}
