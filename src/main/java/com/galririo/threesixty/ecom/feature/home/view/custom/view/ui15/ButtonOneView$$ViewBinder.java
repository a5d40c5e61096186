/*
 * Connects the ButterKnife fields of a ButtonOneView to views found by id in a source and clears
 * them again on unbind. findRequiredView throws when an id is absent from the layout, and castView
 * checks the view against the field's type. unbind nulls each field so the target no longer holds
 * those views.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ButtonOneView$$ViewBinder<T extends ButtonOneView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxWrapper1, "field 'boxWrapper1'");
    target.boxWrapper1 = view;
    view = finder.findRequiredView(source, R.id.imvOne, "field 'imvOne'");
    target.imvOne = finder.castView(view, R.id.imvOne, "field 'imvOne'");
    view = finder.findRequiredView(source, R.id.tvTitleOne, "field 'tvTitleOne'");
    target.tvTitleOne = finder.castView(view, R.id.tvTitleOne, "field 'tvTitleOne'");
  }

  @Override public void unbind(T target) {
    target.boxWrapper1 = null;
    target.imvOne = null;
    target.tvTitleOne = null;
  }
}
