/*
 * Acts as ButterKnife's binder for HomeBGViewHolder: it finds the holder's three view fields by id
 * in the source view and clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class HomeBGViewHolder$$ViewBinder<T extends HomeBGViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the id is absent from the
        // layout; castView then casts the view to the field's type.
        view = finder.findRequiredView(source, R.id.bg_button_container, "field 'bgButtonContainer'");
        target.bgButtonContainer = finder.castView(view, R.id.bg_button_container, "field 'bgButtonContainer'");
        view = finder.findRequiredView(source, R.id.homeButtonIcon, "field 'imageIcon'");
        target.imageIcon = finder.castView(view, R.id.homeButtonIcon, "field 'imageIcon'");
        view = finder.findRequiredView(source, R.id.homeButtonLabel, "field 'label'");
        target.label = finder.castView(view, R.id.homeButtonLabel, "field 'label'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to its views.
        target.bgButtonContainer = null;
        target.imageIcon = null;
        target.label = null;
    }
}
