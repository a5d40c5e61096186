package com.galririo.threesixty.ecom.feature.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MenuAdapter$MenuViewHolder$$ViewBinder<T extends MenuAdapter.MenuViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewMenuItemWrapper,
                "field 'menuMenuItemWrapper'");
        target.menuMenuItemWrapper = view;
        view = finder.findRequiredView(source, R.id.imvCategory, "field 'imvCategory'");
        target.imvCategory = finder.castView(view, R.id.imvCategory, "field 'imvCategory'");
        view = finder.findRequiredView(source, R.id.tvCategoryName, "field 'tvCategoryName'");
        target.tvCategoryName = finder.castView(view, R.id.tvCategoryName, "field 'tvCategoryName'");
    }

    @Override
    public void unbind(T target) {
        target.menuMenuItemWrapper = null;
        target.imvCategory = null;
        target.tvCategoryName = null;
    }
}
