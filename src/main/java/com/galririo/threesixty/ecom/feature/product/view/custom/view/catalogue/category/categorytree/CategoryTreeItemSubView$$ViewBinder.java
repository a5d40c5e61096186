/*
 * Binds a CategoryTreeItemSubView to its layout. The title box, name text, action icon and child
 * container are found by id and stored in the item's fields. The title box and action icon get
 * debouncing click listeners that call onClickTitle and onClickAction. unbind nulls the four
 * fields, and a missing id or wrong widget type fails here with the quoted description.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CategoryTreeItemSubView$$ViewBinder<T extends CategoryTreeItemSubView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxTitle, "field 'boxTitle' and method 'onClickTitle'");
        target.boxTitle = view;
        // The debouncing listener drops clicks that arrive right after one it has already handled,
        // so a quick double tap on the title triggers one selection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClickTitle();
            }
        });
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.<TextView>castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.imvAction, "field 'imvAction' and method 'onClickAction'");
        target.imvAction = finder.<ImageView>castView(view, R.id.imvAction, "field 'imvAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClickAction();
            }
        });
        view = finder.findRequiredView(source, R.id.boxChildCategories, "field 'boxChildCategories'");
        target.boxChildCategories = finder.<LinearLayout>castView(view, R.id.boxChildCategories, "field 'boxChildCategories'");
    }

    @Override
    public void unbind(T target) {
        target.boxTitle = null;
        target.tvName = null;
        target.imvAction = null;
        target.boxChildCategories = null;
    }
}
