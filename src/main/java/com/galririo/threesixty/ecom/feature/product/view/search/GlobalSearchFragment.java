/*
 * Shows a frameless search dialog whose keyboard opens on each resume. Pressing the keyboard's
 * search action with non-blank text posts a search event on the event bus and closes the dialog;
 * losing focus on the search box or pressing back also closes it. The factory methods set whether
 * it came from the home screen and the cart count, which initUI uses to pick which header views
 * show and what the badge says. An optional previous keyword is passed in the arguments and
 * restored into the box. Layout, style, theme and animation are supplied through overrides of
 * BaseDialogFragment hooks.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.StringUtils;

public class GlobalSearchFragment extends BaseDialogFragment implements View.OnFocusChangeListener,
        AppEditTextNoShapeKeyboardListener.Callback {

    @Bind(R.id.edtSearch)
    AppEditTextNoShapeKeyboardListener edtSearch;
    @Bind(R.id.imvSearch)
    ImageView imvSearch;
    @Bind(R.id.imvClear)
    View imvClear;
    @Bind(R.id.imvShoppingCart)
    ImageView imvShoppingCart;
    @Bind(R.id.boxShoppingCart)
    View boxShoppingCart;
    @Bind(R.id.boxSearchBackground)
    View boxSearchBackground;
    @Bind(R.id.tvCount)
    TextView tvShoppingCartCount;
    @Bind(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Read from the "previousKey" argument in initUI; a non-empty value is written back into the
     * search box.
     */
    private String mPreviousKey;
    /**
     * fromHomeScreen and cartItemCount are plain fields, not in the arguments Bundle, so a
     * fragment the system recreates with its empty constructor sees false and 0.
     */
    private boolean fromHomeScreen = false;
    private int cartItemCount;

    /**
     * With no arguments set, getArguments is null and initUI leaves mPreviousKey null, so the box
     * starts empty.
     */
    public static GlobalSearchFragment newInstance() {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        return fragment;
    }

    public static GlobalSearchFragment newInstance(String key) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        Bundle b = new Bundle();
        // Stored under the same "previousKey" key that initUI reads back.
        b.putString("previousKey", key);
        fragment.setArguments(b);
        return fragment;
    }

    public static GlobalSearchFragment newInstance(boolean fromHomeScreen, int cartItemCount) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        fragment.fromHomeScreen = fromHomeScreen;
        fragment.cartItemCount = cartItemCount;
        return fragment;
    }

    public static GlobalSearchFragment newInstance(boolean fromHomeScreen, int cartItemCount, String key) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        fragment.fromHomeScreen = fromHomeScreen;
        fragment.cartItemCount = cartItemCount;
        Bundle b = new Bundle();
        b.putString("previousKey", key);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent dialog background
        if (getDialog() != null) {
            // getDialog returns null when the fragment is not shown as a dialog, so the
            // transparent background is only set when a dialog window exists.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboard(getActivity(), edtSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN is set on the host activity's window and stays there
        // after this dialog is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void initUI() {
        if (getArguments() != null) {
            mPreviousKey = getArguments().getString("previousKey");
        }

        // Both calls read fromHomeScreen and cartItemCount, so those must be set before initUI
        // runs, which the factory methods do.
        renderCartIcon();

        showShoppingCartCount(cartItemCount);

        edtSearch.setOnFocusChangeListener(this);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning false for other actions or blank text leaves the event to default
                // handling; for example "   " trims to empty and nothing is searched.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = edtSearch.getText().toString().trim();

                    if (!keyword.trim().isEmpty()) {
                        doSearch(keyword);
                        handled = true;
                    }
                }
                return handled;
            }
        });
        edtSearch.setCallback(this);

        //Setup hint color
        int color = edtSearch.getCurrentTextColor();
        // The hint color is derived from the current text color, so it follows whatever text color
        // the theme gives.
        int hintColor = ColorUtils.shadeColor2(color);
        edtSearch.setHintTextColor(hintColor);

        if (!TextUtils.isEmpty(mPreviousKey)) {
            // Focus is requested while the focus listener is already set, so onFocusChange fires
            // with true and does nothing; setSelection puts the cursor after the text, e.g.
            // "shoes" gives 5.
            edtSearch.requestFocus();
            edtSearch.setText(mPreviousKey);
            edtSearch.setSelection(mPreviousKey.length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search;
    }

    @Override
    protected int getDialogStyle() {
        return DialogFragment.STYLE_NO_FRAME;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any focus loss on the search box closes the dialog; dismissAllowingStateLoss does not
        // throw if the state was already saved.
        if (!hasFocus) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onKeyBack() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Setting null clears the box to empty text, which runs onAfterTextChanged and hides
        // imvClear.
        edtSearch.setText(null);
    }

    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable e) {
        // The clear icon shows only while there is at least one character, including plain spaces.
        if (e.length() > 0) {
            imvClear.setVisibility(View.VISIBLE);
        } else {
            imvClear.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        // The dialog is closed before the cart activity starts, so the search screen is not left
        // open beneath it.
        dismissAllowingStateLoss();

        Intent intent = ShoppingCartActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    @OnClick(R.id.imvSearch)
    public void onClickSearchIcon() {
    }

    public void renderCartIcon() {
        // From the home screen, the cart box shows only when the app type is 0 and ordering is
        // enabled; with a null business setting its visibility is left as the layout set it.
        if (fromHomeScreen) {
            boxSearchBackground.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
            // The cast needs the host activity to be a BaseActivity, otherwise it throws
            // ClassCastException.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity.getAppType() == 0) {
                BusinessSettingModel businessSettingModel = baseActivity.getBusinessSetting();
                if (businessSettingModel != null) {
                    if (businessSettingModel.isProductOrderingEnabled()) {
                        boxShoppingCart.setVisibility(View.VISIBLE);
                        //render icon
                        if (businessSettingModel.isQuoteRequest()) {
                            // Quote mode swaps the cart icon for a quote icon; otherwise the icon
                            // from the layout stays.
                            imvShoppingCart.setImageResource(R.drawable.ic_quote);
                        }
                    } else {
                        boxShoppingCart.setVisibility(View.GONE);
                    }
                }
            } else {
                boxShoppingCart.setVisibility(View.GONE);
            }
        } else {
            boxSearchBackground.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.GONE);
        }
    }

    public void showShoppingCartCount(int cartItemCount) {
        // Zero hides the badge with INVISIBLE so it keeps its space; above 99 shows the text from
        // makeShoppingCartCount, e.g. 150; any other value, even a negative one, shows as its
        // decimal string, e.g. 42 gives "42".
        if (cartItemCount == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (cartItemCount > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(cartItemCount));
        }
    }

    private void doSearch(String keyword) {
        ProductEvent event = new ProductEvent(ProductEvent.FROM_SEARCH_TO_SEARCH_RESULT);
        event.setKeyword(keyword);
        // The event is posted before the dialog closes, on mEventBus inherited from the base
        // class.
        mEventBus.post(event);
        dismissAllowingStateLoss();
    }
}
