/*
 * Renders one bundle option as a title over a stack of rows, with one OptionItemView for each
 * selection that has a positive quantity. OptionBuilderView creates one of these per bundle option
 * and calls build once. It keeps the view only when build reports that at least one row was added.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BundleOptionItemView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.viewSelection)
    LinearLayout boxSelection;

    public BundleOptionItemView(Context context) {
        super(context);
    }

    public BundleOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_bundle_item_view;
    }

    /**
     * Rows are appended to boxSelection without clearing it first, so each instance takes a single
     * build call. The title is set even when no row is added; in that case OptionBuilderView
     * discards the view.
     */
    public boolean build(BundleOptionModel bundleOptionModel) {
        tvTitle.setText(bundleOptionModel.getTitle());

        boolean success = false;

        List<BundleSelectionModel> selectionModelList = bundleOptionModel.getSelections();
        if (selectionModelList != null && !selectionModelList.isEmpty()) {

            for (BundleSelectionModel selectionModel : selectionModelList) {
                int inputQuantity = selectionModel.getInputQuantity();
                // Selections with a zero or negative quantity are skipped. For example, quantities
                // 0, 2 and 1 give two rows and a true result.
                if (inputQuantity > 0) {
                    OptionItemView optionItemView = new OptionItemView(getContext());
                    optionItemView.build(selectionModel);
                    boxSelection.addView(optionItemView);

                    success = true;
                }
            }
        }

        return success;
    }
}
