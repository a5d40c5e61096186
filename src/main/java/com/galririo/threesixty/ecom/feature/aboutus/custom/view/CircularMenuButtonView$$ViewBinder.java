/*
 * Connects the imvAction image of a CircularMenuButtonView to its field on bind and clears it on
 * unbind. After unbind, expand and collapse would throw NullPointerException.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CircularMenuButtonView$$ViewBinder<T extends CircularMenuButtonView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvAction, "field 'imvAction'");
        target.imvAction = finder.castView(view, R.id.imvAction, "field 'imvAction'");
    }

    @Override
    public void unbind(T target) {
        target.imvAction = null;
    }
}
