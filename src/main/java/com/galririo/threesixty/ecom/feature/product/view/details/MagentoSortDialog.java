/*
 * A popup sort picker placed near a screen point. newInstance stores the point, the initial sort
 * code and the price flag in the arguments, and onCreate reads them back. onCreateView then
 * positions the window, hides the price options when they are not allowed, and checks the initial
 * option. Clicking an option sends an integer code from 0 to 4 to the callback and dismisses. The
 * callback is a plain field rather than an argument, and sendSortEvent skips it when it is null.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

public class MagentoSortDialog extends DialogFragment {

    /**
     * Screen point the dialog is placed relative to; see setDialogPosition.
     */
    private int mLocX, mLocY;
    Callback callback;
    private int mInitialSort;
    /**
     * Defaults to true, which is the value used when the first newInstance leaves the key absent.
     */
    private boolean isAllowSortByPrice = true;

    @Bind(R.id.normal_sort_newest) RadioButton sortNewestFirst;
    @Bind(R.id.normal_sort_price_low_high) RadioButton sortPriceLowHigh;
    @Bind(R.id.normal_sort_price_high_low) RadioButton sortPriceHighLow;
    @Bind(R.id.normal_sort_name_az) RadioButton sortNameAZ;
    @Bind(R.id.normal_sort_name_za) RadioButton sortNameZA;

    /**
     * Leaves out the price flag, so onCreate's default of true shows the price options.
     */
    public static MagentoSortDialog newInstance(int locX, int locY, int initialSortType,
            Callback callback) {
        MagentoSortDialog f = new MagentoSortDialog();

        f.callback = callback;

        Bundle args = new Bundle();
        args.putInt("locX", locX);
        args.putInt("locY", locY);
        args.putInt("initialSortType", initialSortType);
        f.setArguments(args);
        return f;
    }

    public static MagentoSortDialog newInstance(int locX, int locY, int initialSortType,
            boolean isAllowSortByPrice, Callback callback) {
        MagentoSortDialog f = new MagentoSortDialog();

        f.callback = callback;

        Bundle args = new Bundle();
        args.putInt("locX", locX);
        args.putInt("locY", locY);
        args.putInt("initialSortType", initialSortType);
        args.putBoolean("isAllowSortByPrice", isAllowSortByPrice);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.normal_sort_dialog, container, false);
        ButterKnife.bind(this, rootView);

        // The positioning uses getDialog(), which already exists when DialogFragment calls
        // onCreateView.
        setDialogPosition(rootView);
        setUpDefaultSettings();
        setItemSelected();

        return rootView;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mLocX = bundle.getInt("locX");
            mLocY = bundle.getInt("locY");
            mInitialSort = bundle.getInt("initialSortType");
            // The default of true covers arguments built by the first newInstance.
            isAllowSortByPrice = bundle.getBoolean("isAllowSortByPrice", true);
        }

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog);
    }

    /**
     * Converts density-independent pixels to pixels for the current display, e.g. 50 dp at density
     * 2.0 gives 100 px.
     */
    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    @OnClick(R.id.normal_sort_newest)
    public void onNewestSelected() {
        // Sort codes are 0 newest, 1 price low to high, 2 price high to low, 3 name A to Z, 4 name
        // Z to A. setItemSelected uses the same mapping.
        sendSortEvent(0);
    }

    @OnClick(R.id.normal_sort_price_low_high)
    public void onPriceLowHighSelected() {
        sendSortEvent(1);
    }

    @OnClick(R.id.normal_sort_price_high_low)
    public void onPriceHighLowSelected() {
        sendSortEvent(2);
    }

    @OnClick(R.id.normal_sort_name_az)
    public void onNameAZtSelected() {
        sendSortEvent(3);
    }

    @OnClick(R.id.normal_sort_name_za)
    public void onNameZASelected() {
        sendSortEvent(4);
    }

    /**
     * With top-left gravity, x and y are offsets from the screen's top-left. The dialog sits 50 dp
     * left of and 80 dp above the point, so locX 400 and locY 600 at density 2.0 give x 300 and y
     * 440.
     */
    private void setDialogPosition(View displayView) {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = mLocX - dpToPx(50);
        params.y = mLocY - dpToPx(80);
        window.setAttributes(params);
    }

    /**
     * A code outside 0 to 4 leaves no option checked.
     */
    private void setItemSelected() {
        switch (mInitialSort) {
            case 0:
                sortNewestFirst.setChecked(true);
                break;
            case 1:
                sortPriceLowHigh.setChecked(true);
                break;
            case 2:
                sortPriceHighLow.setChecked(true);
                break;
            case 3:
                sortNameAZ.setChecked(true);
                break;
            case 4:
                sortNameZA.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * GONE removes both price options from the layout rather than only hiding them.
     */
    private void setUpDefaultSettings() {
        if (isAllowSortByPrice) {
            sortPriceHighLow.setVisibility(View.VISIBLE);
            sortPriceLowHigh.setVisibility(View.VISIBLE);
        } else {
            sortPriceHighLow.setVisibility(View.GONE);
            sortPriceLowHigh.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses even when no callback is set.
     */
    private void sendSortEvent(int sortType) {
        if (callback != null) {
            callback.sort(sortType);
        }
        dismiss();
    }

    public interface Callback {
        void sort(int sortType);
    }
}
