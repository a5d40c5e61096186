/*
 * A quantity stepper with a centre number field and plus and minus boxes that are shown only while
 * expanded. A tap on a box changes the count by one. A long press switches mMode and starts
 * TaskRunnable, which steps the count every 100 ms on the handler until the finger lifts. Typed
 * input is parsed and clamped to at least 1. Changes are reported through Callback, and a minus
 * tap at quantity 1 reports removal instead. expand and collapse swap the minus icon between a
 * trash icon at 1 and a minus icon above it.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.quantity;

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

public class BoxQuantityView extends CustomView {

    /**
     * Lowest quantity that typed input, collapse and auto-decrease settle on; only a single minus
     * tap can take the count below it, to 0.
     */
    private static final int MIN_QUANTITY = 1;

    @Bind(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;

    @Bind(R.id.imvDecrease)
    ImageView imvDecrease;

    @Bind(R.id.imvIncrease)
    ImageView imvIncrease;

    @Bind(R.id.boxIncrease)
    View viewIncrease;

    @Bind(R.id.boxDecrease)
    View viewDecrease;

    @Bind(R.id.viewWrapper)
    View viewWrapper;

    private int mQuantity = MIN_QUANTITY;
    private Callback mCallback;

    private Handler handler = new Handler();
    private TaskRunnable runnable = new TaskRunnable();

    /**
     * NORMAL means a plain tap is in progress. INCREASE or DECREASE is set by a long press and
     * stays set until the next ACTION_DOWN resets it.
     */
    private Mode mMode = Mode.NORMAL;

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
        return R.layout.cs_wishlist_2_quantity_view;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.setCallback(new AppEditTextAutoHide.Callback() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Text that is not a number, and any value below 1, both end up as 1, so "abc",
                // "0" and "-4" all become 1.
                try {
                    mQuantity = Integer.parseInt(v.getText().toString().trim());
                } catch (NumberFormatException nfe) {
                    mQuantity = MIN_QUANTITY;
                }

                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                }

                if (mQuantity == MIN_QUANTITY) {
                    displayDeleteIcon();
                }

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
                }
                tvQuantity.setText(String.valueOf(mQuantity));
                // collapse runs next and parses this same text again, so when a callback is set it
                // is told the quantity twice.
                clearInputFocus();
                //hide button
                collapse();

                return true;
            }
        });
        tvQuantity.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus opens the stepper for editing; losing focus only hides the
                // keyboard and leaves the layout as it is.
                if (hasFocus) {
                    expand();
                } else {
                    clearInputFocus();
                }
            }
        });

        // Runs at setup with mCallback still null unless setCallback was called earlier, so the
        // initial collapse reports nothing.
        collapse();
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any pending repeat step so the runnable does not keep posting itself once the view
        // has left the window.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public int getQuantity (){
        return mQuantity;
    }

    public void setQuantity (int quantity){
        mQuantity = quantity;
        tvQuantity.setText(String.valueOf(quantity));
    }

    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View targetView, MotionEvent event) {
        clearInputFocus();
        // Each new press resets the mode, so a long press earlier in the gesture is needed before
        // release is treated as the end of auto-repeat.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {

            // A tap with no long press: one step up, always above 1, so the minus icon replaces
            // the trash icon.
            if (mMode == Mode.NORMAL && event.getAction() == MotionEvent.ACTION_UP) {
                mQuantity += 1;
                tvQuantity.setText(String.valueOf(mQuantity));
                displayDecreaseIcon();
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
                }
            } else if (mMode != Mode.NORMAL) {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
                }
            }
        }
        // Returning false leaves the event unconsumed so the long-click listener on the same box
        // still fires.
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View targetView, MotionEvent event) {
        clearInputFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {

            if (mMode == Mode.NORMAL && event.getAction() == MotionEvent.ACTION_UP) {
                mQuantity -= 1;
                // Worked taps: 3 goes to 2 and reports 2; 2 goes to 1, shows the trash icon and
                // reports 1; 1 goes to 0 and asks for removal with no quantity report.
                if (mQuantity == 1) {
                    displayDeleteIcon();
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
                    }
                } else if (mQuantity == 0) {
                    if (mCallback != null) {
                        mCallback.onRemoveShoppingCartItem(this);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
                    }
                }

                // The field is set after the callbacks, so a value of 0 is displayed once removal
                // has been requested.
                tvQuantity.setText(String.valueOf(mQuantity));

            } else if (mMode != Mode.NORMAL) {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
                }
            }
        }

        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        mMode = Mode.INCREASE;
        // Posting runs the first step right away; TaskRunnable then reschedules itself every 100
        // ms while the mode stays INCREASE.
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    @OnClick(R.id.tvQuantity)
    public void onClickText() {
        // The plus box's visibility stands in for the whole expanded state, since expand and
        // collapse change both boxes together.
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }
        clearInputFocus();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void displayDeleteIcon() {
        imvDecrease.setImageResource(R.drawable.ic_trash);
        viewDecrease.setBackgroundColor(Color.parseColor("#FF2828"));
    }

    public void displayDecreaseIcon() {
        imvDecrease.setImageResource(R.drawable.ic_subtraction_32dp);
        viewDecrease.setBackgroundColor(Color.TRANSPARENT);
    }

    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
        displayDecreaseIcon();
    }

    private void autoDecrease() {
        mQuantity--;
        // Long-press decrease holds at 1 rather than reaching 0: from 4 the ticks give 3, 2, 1,
        // then stay at 1 with the trash icon.
        if (mQuantity <= 1) {
            mQuantity = 1;
            displayDeleteIcon();
        }

        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void expand() {
        viewDecrease.setVisibility(VISIBLE);
        viewIncrease.setVisibility(VISIBLE);
        tvQuantity.setSelected(false);
        viewWrapper.setSelected(false);

        if (mQuantity == 1) {
            displayDeleteIcon();
        } else {
            displayDecreaseIcon();
        }
    }

    private void collapse() {
        // Re-reads the typed text so that a collapse from any path commits the edit. A 0 becomes
        // 1, but negatives pass through unchanged here.
        if (tvQuantity.getText() != null && !tvQuantity.getText().toString().isEmpty()) {
            try {
                mQuantity = Integer.parseInt(tvQuantity.getText().toString().trim());
            } catch (NumberFormatException nfe) {
                mQuantity = MIN_QUANTITY;
            }

            if (mQuantity == 0) {
                mQuantity = 1;
            }

            if (mCallback != null) {
                mCallback.onProductQuantityChanged(BoxQuantityView.this, mQuantity);
            }

            tvQuantity.setText(String.valueOf(mQuantity));

            viewDecrease.setVisibility(GONE);
            viewIncrease.setVisibility(GONE);
            tvQuantity.setSelected(true);
            viewWrapper.setSelected(true);
        } else {
            tvQuantity.setText(String.valueOf(mQuantity));
        }
    }

    public void showDefault() {
        viewDecrease.setVisibility(GONE);
        viewIncrease.setVisibility(GONE);
    }

    private void clearInputFocus() {
        tvQuantity.clearFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    //region enums
    private enum Mode {
        NORMAL,
        INCREASE,
        DECREASE
    }
    //endregion

    //region private class
    private class TaskRunnable implements Runnable {
        @Override
        public void run() {
            // Steps do not notify the callback; the touch handler reports the final count on
            // release. Any other mode ends the repeat because nothing is reposted.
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
    //endregion

    //region interface
    public interface Callback {
        void onProductQuantityChanged(View targetView, int newQuantity);

        void onRemoveShoppingCartItem(View targetView);
    }
    //endregion
}
