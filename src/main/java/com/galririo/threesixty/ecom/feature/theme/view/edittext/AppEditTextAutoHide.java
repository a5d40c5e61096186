/*
 * Extends AppEditText so that the IME Done action hides the soft keyboard and then passes the
 * editor action on to an optional Callback. Theming still runs in the parent constructors, and
 * each constructor then registers the view as its own OnEditorActionListener.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galririo.threesixty.ecom.utils.KeyboardUtils;

public class AppEditTextAutoHide extends AppEditText
        implements TextView.OnEditorActionListener {
    // region members
    private Callback mCallback;
    // endregion

    // region constructor methods
    public AppEditTextAutoHide(Context context) {
        super(context);
        initEvent();
    }

    public AppEditTextAutoHide(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEvent();
    }

    public AppEditTextAutoHide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEvent();
    }
    // endregion

    // region OnEditorActionListener implementation
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The keyboard is hidden only for IME_ACTION_DONE; other actions go to the callback
        // without hiding it.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            KeyboardUtils.hideKeyboard(this, getContext());
        }
        // With no callback this returns false, so the framework still runs its default handling
        // for the action, even after the keyboard has been hidden.
        return mCallback != null && mCallback.onEditorAction(textView, actionId, keyEvent);
    }
    // endregion

    // region public methods
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
    // endregion

    // region private methods
    private void initEvent() {
        // Calling setOnEditorActionListener from outside replaces this listener, which stops both
        // the keyboard hiding and the Callback; use setCallback instead.
        setOnEditorActionListener(this);
    }
    // endregion

    public interface Callback {
        boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent);
    }
}
