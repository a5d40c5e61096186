/*
 * Shows a sorting dialog where the user picks one sort option from a list and an ascending or
 * descending direction, then reports the choice. newInstance puts the starting SortOptModel into
 * the arguments, and initData reads it back and clones it into mSortOptUpdate. Every later change,
 * from option taps in SortingOptionAdapterV2 or from direction taps, is written to mSortOptUpdate.
 * Apply passes it to the registered Callback and closes; cancel and close only dismiss.
 * onActivityCreated needs initUI and initData to have run already, since it uses both mAdapter and
 * mSortOptUpdate.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.view.adapter.sorting.SortingOptionAdapterV2;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.util.List;

public class BoxSortingDialog extends BaseDialogFragment implements SortingOptionAdapterV2.Callback {

    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.imvAsc) ImageView imvAsc;
    @Bind(R.id.imvDesc) ImageView imvDesc;

    private SortingOptionAdapterV2 mAdapter;
    /**
     * Starting model as read from the arguments; the user's edits are made on mSortOptUpdate.
     */
    SortOptModel mSortOptModel;
    SortOptModel mSortOptUpdate;
    Callback mCallback;

    public interface Callback {
        void onSortingSelected(SortOptModel sortOpt);
    }

    public static BoxSortingDialog newInstance(final SortOptModel sortOptModel) {
        final BoxSortingDialog dialog = new BoxSortingDialog();

        final Bundle arguments = new Bundle();
        // The "sort_opt" key must match the key read back in initData.
        arguments.putSerializable("sort_opt", sortOptModel);

        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the list and then sets the direction buttons from the model's stored direction.
        mAdapter.notifyDataChanged(mSortOptUpdate.getOrders());
        updateSelectedDirection(mSortOptUpdate);
    }

    @Override
    public void onResume() {
        super.onResume();

        DisplayMetrics display = getResources().getDisplayMetrics();
        // The dialog takes 80% of the screen height at full width, centered; for example, a screen
        // 1920 px tall gives a height of 1536 px.
        int height = (int) (display.heightPixels * 0.8);

        Window window = getDialog().getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, height);

        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initUI() {
        super.initUI();

        mAdapter = new SortingOptionAdapterV2(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        mSortOptModel = (SortOptModel) getArguments().getSerializable("sort_opt");
        // Changes are made on the object returned by clone rather than on mSortOptModel directly.
        mSortOptUpdate = mSortOptModel.clone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_catalogue_box_sorting;
    }

    @Override
    public void onSortOptionSelected(OrdersModel orders) {
        List<OrdersModel> currentList = mSortOptUpdate.getOrders();
        for (OrdersModel ord: currentList) {
            if(ord.getKey().equals(orders.getKey())){
                ord.setSelected(true);
            } else {
                ord.setSelected(false);
            }
        }
        mAdapter.notifyDataChanged(mSortOptUpdate.getOrders());
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tvApply)
    public void onApplyClick() {
        // Without a callback the choice is dropped and the dialog just closes.
        if (mCallback != null) {
            mCallback.onSortingSelected(mSortOptUpdate);

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
        }
        dismiss();
    }

    @OnClick(R.id.imvAsc)
    public void onAscClick() {
        imvAsc.setImageResource(R.drawable.ic_sort_asc_selected);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imvAsc.setBackground(getResources().getDrawable(R.drawable.round_border_custom_sort_button_right_selected));
        } else {
            imvAsc.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_custom_sort_button_right_selected));
        }

        imvDesc.setImageResource(R.drawable.ic_sort_desc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imvDesc.setBackground(getResources().getDrawable(R.drawable.round_border_custom_sort_button_left));
        } else {
            imvDesc.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_custom_sort_button_left));
        }
        mSortOptUpdate.setSelectedDirection("asc");
    }

    @OnClick(R.id.imvDesc)
    public void onDescClick() {
        imvDesc.setImageResource(R.drawable.ic_sort_desc_selected);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imvDesc.setBackground(getResources().getDrawable(R.drawable.round_border_custom_sort_button_left_selected));
        } else {
            imvDesc.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_custom_sort_button_left_selected));
        }

        imvAsc.setImageResource(R.drawable.ic_sort_asc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imvAsc.setBackground(getResources().getDrawable(R.drawable.round_border_custom_sort_button_right));
        } else {
            imvAsc.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_border_custom_sort_button_right));
        }

        mSortOptUpdate.setSelectedDirection("desc");
    }

    /**
     * Replays the stored direction through the click handlers so the buttons match it; the
     * handlers write the same value back. A null or any other value leaves both buttons and the
     * direction unchanged.
     */
    public void updateSelectedDirection(SortOptModel model) {
        if("desc".equals(model.getSelectedDirection())) {
            onDescClick();
        } else if ("asc".equals(model.getSelectedDirection())){
            onAscClick();
        }
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        dismiss();
    }

}
