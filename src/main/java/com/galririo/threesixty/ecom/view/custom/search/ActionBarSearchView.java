/*
 * Provides an action-bar search box that sends a keyword to a Callback only when the keyboard's
 * search or done action fires. In hidden mode only the search icon shows. In search mode that icon
 * hides and the input wrapper and close icon show, and the field is emptied, focused and the soft
 * keyboard is requested. Every mode switch notifies the callback, and the keyboard is also hidden
 * whenever this view loses focus.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ActionBarSearchView extends CustomView implements TextView.OnEditorActionListener {

    @Bind(R.id.viewSearchWrapper)
    View viewSearchWrapper;

    @Bind(R.id.imvSearch)
    View imvSearch;

    @Bind(R.id.imvClose)
    View imvClose;

    @Bind(R.id.edtSearch)
    EditText edtSearch;

    private Mode mMode = Mode.HIDDEN;

    private Callback mCallback;

    public ActionBarSearchView(Context context) {
        super(context);
    }

    public ActionBarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_action_bar_search_view;
    }

    @Override
    protected void initUI() {
        edtSearch.setOnEditorActionListener(this);

        // The listener is set on this view, not on the field, so rv is this view; its window token
        // is enough to dismiss the keyboard.
        setOnFocusChangeListener((rv, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(rv);
            }
        });

        setUpHiddenMode();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEARCH == actionId
                || EditorInfo.IME_ACTION_DONE == actionId) {
            KeyboardUtils.hideKeyboard(edtSearch, getContext());

            if (mCallback != null) {
                // The text is trimmed, so an empty or all-space field sends an empty keyword
                // instead of skipping the call.
                mCallback.onSearchWithKeyword(v.getText().toString().trim());
            }

            return true;
        }

        return false;
    }

    @OnClick(R.id.imvSearch)
    public void onClickSearch() {
        setUpSearchMode();
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        setUpHiddenMode();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setUpHiddenMode() {
        // Text is cleared and focus dropped before the wrapper is hidden, so a reopened box starts
        // empty. The keyboard is then hidden through the field's window token.
        edtSearch.setText(null);
        edtSearch.clearFocus();
        mMode = Mode.HIDDEN;
        imvSearch.setVisibility(VISIBLE);
        imvClose.setVisibility(GONE);
        viewSearchWrapper.setVisibility(GONE);

        hideKeyboard(edtSearch);

        if (mCallback != null) {
            mCallback.onModeChangedToHidden();
        }
    }

    public void setUpSearchMode() {
        edtSearch.setText(null);
        mMode = Mode.SEARCH;
        imvSearch.setVisibility(GONE);
        imvClose.setVisibility(VISIBLE);
        viewSearchWrapper.setVisibility(VISIBLE);

        // The field takes focus first because showSoftInput is asked to open the keyboard for that
        // field.
        edtSearch.requestFocus();
        showKeyboard(edtSearch);

        if (mCallback != null) {
            mCallback.onModeChangedToSearch();
        }
    }

    public void hideKeyboard(View rv) {
        // Looks up the input method service on each call and hides any soft keyboard in the window
        // of rv. The flag value 0 sets no extra conditions.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rv.getWindowToken(), 0);
    }

    public void showKeyboard(View rv) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(rv, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isSearching() {
        return mMode == Mode.SEARCH;
    }

    public void setHintText(String text) {
        edtSearch.setHint(text);
    }

    private enum Mode {
        HIDDEN,
        SEARCH
    }

    public interface Callback {

        void onModeChangedToSearch();

        void onModeChangedToHidden();

        void onSearchWithKeyword(String keyword);

    }
}
