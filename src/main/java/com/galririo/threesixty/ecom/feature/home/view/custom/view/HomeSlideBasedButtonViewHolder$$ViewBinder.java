/*
 * Acts as ButterKnife's binder for HomeSlideBasedButtonViewHolder: it finds the container, image
 * and label fields by id and clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class HomeSlideBasedButtonViewHolder$$ViewBinder<T extends HomeSlideBasedButtonViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails with the given field description; castView casts each view to its
        // field's type.
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.img_homescreen_button1, "field 'homeImage'");
        target.homeImage = finder.castView(view, R.id.img_homescreen_button1, "field 'homeImage'");
        view = finder.findRequiredView(source, R.id.label1, "field 'homeLabel'");
        target.homeLabel = finder.castView(view, R.id.label1, "field 'homeLabel'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the holder's view references.
        target.container = null;
        target.homeImage = null;
        target.homeLabel = null;
    }
}
