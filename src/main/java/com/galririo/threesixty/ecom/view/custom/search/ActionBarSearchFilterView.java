/*
 * Provides an action-bar search box that filters as the user types and reports to a Callback. It
 * switches between hidden and search modes: the search icon enters search mode and focuses the
 * field, and the close icon returns to hidden mode and empties it. Each text change sends the
 * trimmed keyword, or asks for a filter reset when the trimmed text is empty. The keyboard's
 * search or done action also sends the keyword and hides the keyboard.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class ActionBarSearchFilterView extends CustomView implements TextView.OnEditorActionListener {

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

    public ActionBarSearchFilterView(Context context) {
        super(context);
    }

    public ActionBarSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarSearchFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_action_bar_search_filter_view;
    }

    @Override
    protected void initUI() {
        edtSearch.setOnEditorActionListener(this);

        setUpHiddenMode();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEARCH == actionId
                || EditorInfo.IME_ACTION_DONE == actionId) {
            KeyboardUtils.hideKeyboard(edtSearch, getContext());

            if (mCallback != null) {
                mCallback.onSearchWithKeyword(v.getText().toString().trim());
            }

            return true;
        }

        return false;
    }

    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(CharSequence chars) {
        if (mCallback != null) {
            String keyword = chars.toString().trim();

            if (!TextUtils.isEmpty(keyword)) {
                imvClose.setVisibility(VISIBLE);

                mCallback.onSearchWithKeyword(chars.toString().trim());
            } else {
                imvClose.setVisibility(GONE);

                mCallback.onResetFilter();
            }
        }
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
        // Clearing the text fires the text watcher, so with a callback set, onResetFilter runs
        // before onModeChangedToHidden.
        edtSearch.setText(null);
        mMode = Mode.HIDDEN;
        imvClose.setVisibility(GONE);

        KeyboardUtils.hideKeyboard(edtSearch, getContext());

        if (mCallback != null) {
            mCallback.onModeChangedToHidden();
        }
    }

    public void setUpSearchMode() {
        // Only focuses the field. The keyboard is shown separately through showKeyboard, which
        // needs an Activity.
        mMode = Mode.SEARCH;
        imvClose.setVisibility(VISIBLE);
        edtSearch.requestFocus();

        if (mCallback != null) {
            mCallback.onModeChangedToSearch();
        }
    }

    public void showKeyboard(Activity activity) {
        KeyboardUtils.showKeyboard(activity, edtSearch);
    }

    /**
     * True between setUpSearchMode and the next setUpHiddenMode; the mode starts as HIDDEN.
     */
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

        void onResetFilter();

    }
}
