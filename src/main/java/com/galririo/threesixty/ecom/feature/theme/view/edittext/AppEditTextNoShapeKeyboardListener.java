/*
 * Extends AppEditTextNoShape so that the Back key is caught before the input method handles it and
 * reported through a Callback. When no callback is set, Back falls through to the normal pre-IME
 * handling.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class AppEditTextNoShapeKeyboardListener extends AppEditTextNoShape {

    // region Members
    private Callback mCallback;
    // endregion

    // region Constructors
    public AppEditTextNoShapeKeyboardListener(Context context) {
        super(context);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // endregion

    // region Overridden methods
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean result;
        // Both the down and up events are consumed, so the IME never sees either of them, but the
        // callback fires only on ACTION_UP, once for each press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mCallback != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mCallback.onKeyBack();
            }
            result = true;
        } else {
            // Every key other than Back, and Back when no callback is set, gets the default
            // EditText handling.
            result = super.onKeyPreIme(keyCode, event);
        }

        return result;
    }
    // endregion

    // region Public methods
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
    // endregion

    // region Inner class
    public interface Callback {
        void onKeyBack();
    }
    // endregion
}
