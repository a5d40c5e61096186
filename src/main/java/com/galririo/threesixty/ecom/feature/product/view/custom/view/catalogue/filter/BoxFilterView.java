/*
 * Builds the filter panel from two lists of navigation models: active filters become one removable
 * chip per selected item, and available filters become one collapsible group each. Every child
 * view gets the same FilterCallback, and clearAll calls its onClearAll. setCallback should come
 * before build, since the callback is handed to each child when it is created and a later change
 * does not reach children that already exist.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxFilterView extends CustomView {

    @Bind(R.id.boxSelectedWrapper)
    View boxSelectedWrapper;
    @Bind(R.id.boxSelected)
    LinearLayout boxSelected;
    @Bind(R.id.boxItems)
    LinearLayout boxItems;
    private FilterCallback mCallback;

    public BoxFilterView(Context context) {
        super(context);
    }

    public BoxFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_view;
    }

    /**
     * Both sections are rebuilt from scratch on every call, selected chips first.
     */
    public void build(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> data) {
        buildSelectedData(selectedData);
        buildNonSelectedData(data);
    }

    public void setCallback(FilterCallback callback) {
        mCallback = callback;
    }

    public void clearAll() {
        if (mCallback != null) {
            mCallback.onClearAll();
        }
    }

    /**
     * Wrapper visibility depends on the outer list alone, so a non-empty list whose groups have no
     * items shows the wrapper with no chips in it.
     */
    private void buildSelectedData(List<LayerNavigationModel> data) {
        boxSelected.removeAllViews();

        if (data != null && !data.isEmpty()) {
            boxSelectedWrapper.setVisibility(View.VISIBLE);

            // Chips are flattened across groups: a group with two items and another with one give
            // three chips, each carrying its own group model so a removal says which group it came
            // from.
            for (LayerNavigationModel model : data) {
                List<LayerNavigationModel.LayerItemModel> itemModelList = model.getItems();

                if (itemModelList != null && !itemModelList.isEmpty()) {
                    for (LayerNavigationModel.LayerItemModel itemModel : itemModelList) {
                        BoxFilterSelectedItemView itemView =
                                new BoxFilterSelectedItemView(getContext());
                        itemView.build(model, itemModel, mCallback);
                        boxSelected.addView(itemView);
                    }
                }
            }
        } else {
            boxSelectedWrapper.setVisibility(View.GONE);
        }
    }

    private void buildNonSelectedData(List<LayerNavigationModel> data) {
        boxItems.removeAllViews();

        // A null or empty list leaves the groups area empty; unlike the selected section, there is
        // no wrapper to hide.
        if (data != null && !data.isEmpty()) {
            for (LayerNavigationModel model : data) {
                BoxFilterNonSelectedBoxView itemView =
                        new BoxFilterNonSelectedBoxView(getContext());
                itemView.build(model, mCallback);
                boxItems.addView(itemView);
            }
        }
    }
}
