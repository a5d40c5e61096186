/*
 * Tree item with no title row: its layout holds only a container for child item views. expand and
 * collapse both leave that container visible, and neither changes the mode. build stores the model
 * but not the callback, so this item reports nothing back.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

public class CategoryTreeItemRootView extends CategoryTreeItemView {

    @Bind(R.id.boxChildCategories)
    LinearLayout boxChildCategories;

    public CategoryTreeItemRootView(Context context) {
        super(context);
    }

    public CategoryTreeItemRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTreeItemRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // super.setSelected passes the state down to child views. This reset keeps the nested
        // items from showing as selected along with this one.
        boxChildCategories.setSelected(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_tree_item_root_view;
    }

    @Override
    public void build(EcomCategoryItemModel model, boolean isRoot, Callback callback) {
        mItemModel = model;
    }

    @Override
    public void build(CategoryTreeItemView view) {
        boxChildCategories.addView(view);
    }

    @Override
    public void expand() {
        boxChildCategories.setVisibility(VISIBLE);
    }

    @Override
    public void collapse() {
        boxChildCategories.setVisibility(VISIBLE);
    }
}
