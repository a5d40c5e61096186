/*
 * Base for one node of the category tree. It keeps the node's model, the callback for taps, and an
 * expanded or collapsed mode that every constructor starts as collapsed. Subclasses fill
 * themselves from a model, accept child item views, and show or hide them in expand and collapse.
 * The dialog reads getItemModel and getStatus to decide which items to close.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class CategoryTreeItemView extends CustomView {

    public enum Mode {
        EXPANDED,
        COLLAPSED
    }

    protected Callback mCallback;
    protected EcomCategoryItemModel mItemModel;
    protected Mode mMode;

    public CategoryTreeItemView(Context context) {
        super(context);
        mMode = Mode.COLLAPSED;
    }

    public CategoryTreeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMode = Mode.COLLAPSED;
    }

    public CategoryTreeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMode = Mode.COLLAPSED;
    }

    public EcomCategoryItemModel getItemModel() {
        return mItemModel;
    }

    public Mode getStatus() {
        return mMode;
    }

    public abstract void build(EcomCategoryItemModel model, boolean isRoot, Callback callback);

    public abstract void build(CategoryTreeItemView childItemView);

    public abstract void expand();

    public abstract void collapse();

    /**
     * The dialog implements this; each item reports title taps and its own mode changes through
     * it.
     */
    public interface Callback {

        void onCategorySelected(EcomCategoryItemModel itemModel);

        void onCategoryStateChanged(CategoryTreeItemView itemView);

    }
}
