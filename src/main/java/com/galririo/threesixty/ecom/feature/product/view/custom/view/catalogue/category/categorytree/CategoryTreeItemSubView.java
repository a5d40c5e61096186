/*
 * Tree item with a tappable title row, a plus or minus action icon and an indented box of child
 * items. The dialog calls build(model, isRoot, callback) to set the name and padding, then
 * build(child) for each child. Adding a child also reveals the icon, so items without children
 * show no icon. Tapping the icon flips between expanded and collapsed and then informs the
 * callback; tapping the title reports the item's model as selected.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

public class CategoryTreeItemSubView extends CategoryTreeItemView {

    @Bind(R.id.boxTitle)
    View boxTitle;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.imvAction)
    ImageView imvAction;
    @Bind(R.id.boxChildCategories)
    LinearLayout boxChildCategories;

    public CategoryTreeItemSubView(Context context) {
        super(context);
    }

    public CategoryTreeItemSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTreeItemSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_category_tree_item_sub_view;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        boxTitle.setSelected(selected);
        boxChildCategories.setSelected(false); // keep child categories unhighlighted
    }

    @Override
    public void build(EcomCategoryItemModel model, boolean isRoot, Callback callback) {
        mItemModel = model;
        mCallback = callback;

        String name = model.getName();
        // Only the root's name is upper-cased; a null or empty name is set as it is.
        if (isRoot && null != name && !name.isEmpty()) {
            name = name.toUpperCase();
        }
        tvName.setText(name);
        imvAction.setVisibility(GONE);

        // Sets the indentation. The root title is shifted by the small spacing, and its child box
        // by that spacing on top of its own left padding; other titles are shifted by half. With a
        // spacing of 8 px, the root title gets 8, its child box gets its own padding plus 8, and
        // child titles get 4. Top, right and bottom padding are set to 0.
        int padding = getResources().getDimensionPixelOffset(R.dimen.standard_spacing_small);
        if (isRoot) {
            boxTitle.setPadding(padding, 0, 0, 0);

            int defaultPadding = boxChildCategories.getPaddingLeft();
            defaultPadding += padding;
            boxChildCategories.setPadding(defaultPadding, 0, 0, 0);

        } else {
            boxTitle.setPadding(padding / 2, 0, 0, 0);
        }
    }

    @Override
    public void build(CategoryTreeItemView childItemView) {
        boxChildCategories.addView(childItemView);
        imvAction.setVisibility(VISIBLE);
    }

    @Override
    public void expand() {
        mMode = Mode.EXPANDED;
        boxChildCategories.setVisibility(VISIBLE);
        imvAction.setImageResource(R.drawable.ic_product_catalogue_category_tree_minus);
    }

    @Override
    public void collapse() {
        mMode = Mode.COLLAPSED;
        boxChildCategories.setVisibility(GONE);
        imvAction.setImageResource(R.drawable.ic_product_catalogue_category_tree_plus);
    }

    @OnClick(R.id.imvAction)
    public void onClickAction() {
        toggle();
        if (null != mCallback) {
            mCallback.onCategoryStateChanged(this);
        }
    }

    @OnClick(R.id.boxTitle)
    public void onClickTitle() {
        if (null != mCallback) {
            mCallback.onCategorySelected(mItemModel);
        }
    }

    private void toggle() {
        if (Mode.EXPANDED == mMode) {
            collapse();
        } else {
            expand();
        }
    }


}
