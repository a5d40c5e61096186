/*
 * A non-cancelable dialog that hosts the filter panel and keeps the latest selected and available
 * lists for it. show stores the lists, opens the dialog and schedules the panel build 100 ms later
 * on a Handler, while notifyDataChanged redraws at once. The callback reaches the panel only
 * through newInstance, so a dialog made with a public constructor forwards no filter events.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.List;

public class FilterDialog extends Dialog {

    @Bind(R.id.boxFilterView)
    BoxFilterView boxFilterView;
    @Bind(R.id.tvClearAll)
    View tvClearAll;
    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.viewLoading2)
    View viewLoading2;
    private Handler mHandler;
    private List<LayerNavigationModel> mSelectedData;
    private List<LayerNavigationModel> mNonSelectedData;
    /**
     * Shows the overlays, draws, and hides them again in one pass on the handler's thread, so they
     * are gone by the time drawing ends.
     */
    private Runnable mRunnableBuildData = () -> {
        showLoading();
        drawData();
        hideLoading();
    };

    public FilterDialog(Context context) {
        // With no theme given, a Holo light, no-action-bar dialog theme with minimum width is
        // used.
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        initLayout();
    }

    public FilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    public FilterDialog(
            Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    public static FilterDialog newInstance(Context context, FilterCallback listener) {
        FilterDialog filterDialog = new FilterDialog(context);
        filterDialog.addCallback(listener);
        return filterDialog;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancels a build still pending from show, so it does not run after the dialog has left
        // the window.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnableBuildData);
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.tvClearAll)
    public void onClickClearAll() {
        boxFilterView.clearAll();
    }

    @OnClick(R.id.tvDone)
    public void onClickDone() {
        dismiss();
    }

    public void show(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> data) {
        mSelectedData = selectedData;
        mNonSelectedData = data;

        // The Handler is created on the first show and bound to the calling thread's Looper; on
        // later shows a pending build is cancelled, so only the latest lists are drawn, and drawn
        // once.
        if (mHandler == null) {
            mHandler = new Handler();
        } else {
            mHandler.removeCallbacks(mRunnableBuildData);
        }
        // The 100 ms delay lets the dialog open before the panel is built; show must therefore be
        // called on a thread that has a Looper.
        mHandler.postDelayed(mRunnableBuildData, 100);

        super.show();
    }

    public void notifyDataChanged(
            List<LayerNavigationModel> selectedData, List<LayerNavigationModel> data) {
        mSelectedData = selectedData;
        mNonSelectedData = data;

        // Unlike show, this draws straight away and without the loading overlays.
        drawData();
    }

    public void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
        viewLoading2.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        viewLoading.setVisibility(View.GONE);
        viewLoading2.setVisibility(View.GONE);
    }

    private void drawData() {
        boxFilterView.build(mSelectedData, mNonSelectedData);

        // Clear all is enabled only when at least one selected group exists; a null list and an
        // empty list both disable it.
        if (mSelectedData != null && !mSelectedData.isEmpty()) {
            tvClearAll.setEnabled(true);
        } else {
            tvClearAll.setEnabled(false);
        }
    }

    private void initLayout() {
        // Must come before setContentView, because window features can no longer be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_product_catalogue_filter_view);
        // Binding right after setContentView fills the @Bind fields that addCallback and drawData
        // use.
        ButterKnife.bind(this, this);

        // Back presses and outside taps do not dismiss the dialog; the close and done buttons
        // dismiss it.
        this.setCancelable(false);
    }

    private void addCallback(FilterCallback listener) {
        boxFilterView.setCallback(listener);
    }
}
