/*
 * Draws a category path for photo categories as a row of BoxCategoryNameItem views built from a
 * Stack. Each build call replaces all the items in the row. Each item gets the same callback, so a
 * tap on any level reports that level's model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Stack;

@Deprecated
public class BoxCategoryName extends CustomView {

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    public BoxCategoryName(Context context) {
        super(context);
    }

    public BoxCategoryName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxCategoryName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_photo_base_category_name_view;
    }

    /**
     * Walks the stack by index from the bottom, so index 0 is the root and the top element is
     * highlighted. With one element, that single item is both the root and the highlighted item.
     */
    public void build(Stack<PhotoCategoryModel> categoryModelStack,
                      BoxCategoryNameItem.Callback callback) {
        // Remove all before
        viewRoot.removeAllViews();

        // With a null or empty stack, the row is left empty after the clear.
        if (categoryModelStack != null && !categoryModelStack.isEmpty()) {
            int size = categoryModelStack.size();
            for (int i = 0; i < size; i++) {
                PhotoCategoryModel photoCategoryModel = categoryModelStack.get(i);
                boolean isRoot = i == 0;
                boolean isHighLight = i == (size - 1);

                BoxCategoryNameItem view = new BoxCategoryNameItem(getContext());
                view.build(isRoot, isHighLight, photoCategoryModel, callback);
                viewRoot.addView(view);
            }
        }
    }
}
