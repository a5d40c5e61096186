/*
 * Shows a compact summary of the current sort. renderCurrentSortOpt stores a SortOptModel, and
 * drawSelectedSorting shows an icon for its direction along with the sort-by label followed by the
 * selected order's name. The view's layout comes from getLayoutId, and its view binder fills the
 * label and icon fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.sorting.SortingOptionAdapter;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxSortingView extends CustomView implements SortingOptionAdapter.Callback {

    public interface Callback {
        void onSortingSelected(final SortingModel sort);
    }

    @Bind(R.id.tvSelectedValue) TextView tvSelectedValue;
    @Bind(R.id.imvSort) ImageView imvSort;

    private Callback mCallback;
    private SortOptModel mCurrentSortOptModel;

    public BoxSortingView(Context context) {
        super(context);
    }

    public BoxSortingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSortingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_sorting_view;
    }

    @Override
    public void onSortingItemSelected(SortingModel sorting) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void renderCurrentSortOpt(final SortOptModel currentSortOptModel) {
        mCurrentSortOptModel = currentSortOptModel;
        drawSelectedSorting();
    }

    public void setCallback(final Callback callback) {
        mCallback = callback;
    }

    /**
     * Does nothing when no model has been rendered yet.
     */
    private void drawSelectedSorting() {

        String label = getResources().getString(R.string.product_catalogue_dialog_sort_by_title);

        if (mCurrentSortOptModel != null) {

            // Clearing the image first means a direction other than "desc" or "asc" shows no icon
            // instead of the previous one.
            imvSort.setImageResource(0);
            if ("desc".equals(mCurrentSortOptModel.getSelectedDirection())) {
                imvSort.setImageResource(R.drawable.abc_ic_sort_dsc);
            } else if ("asc".equals(mCurrentSortOptModel.getSelectedDirection())){
                imvSort.setImageResource(R.drawable.abc_ic_sort_mtrl_alpha);
            }

            // Redraws and re-measures the icon view so the changed image is shown.
            imvSort.invalidate();
            imvSort.requestLayout();

            List<OrdersModel> ordersModels = mCurrentSortOptModel.getOrders();
            if (ordersModels != null && !ordersModels.isEmpty()) {
                // Only the first selected order is shown, as the label, a space, then its name. If
                // none is selected, or the list is null or empty, the previous text stays.
                for (OrdersModel ordersModel : ordersModels) {
                    if (ordersModel.isSelected()) {
                        StringBuilder builder = new StringBuilder(label);
                        builder.append(" ").append(ordersModel.getName());
                        tvSelectedValue.setText(builder.toString());

                        break;
                    }
                }
            }
        }

    }

}
