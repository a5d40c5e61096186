/*
 * Binds a CategoryTreeItemRootView to its layout. It finds the required boxChildCategories view,
 * casts it to LinearLayout and stores it in the field. unbind clears that field.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CategoryTreeItemRootView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree.CategoryTreeItemRootView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxChildCategories, "field 'boxChildCategories'");
        target.boxChildCategories = finder.<LinearLayout>castView(view, R.id.boxChildCategories, "field 'boxChildCategories'");
    }

    @Override
    public void unbind(T target) {
        target.boxChildCategories = null;
    }
}
