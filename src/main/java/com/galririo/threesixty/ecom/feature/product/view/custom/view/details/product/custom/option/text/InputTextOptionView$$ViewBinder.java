/*
 * Binds the four views of an InputTextOptionView to its fields and clears them on unbind. The base
 * option binder runs first in both directions, so the parent's fields are handled before these.
 * Each id is looked up as a required view, so a layout missing one throws at bind time, and the
 * quoted field name shows up in the error.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder;

public class InputTextOptionView$$ViewBinder<T extends InputTextOptionView>
        extends BaseCustomOptionView$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        // tvTitle is declared as a plain View, so it is assigned without a cast, unlike the three
        // text views below.
        target.tvTitle = view;
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
        target.edtContent = finder.castView(view, R.id.edtContent, "field 'edtContent'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    }

    @Override
    public void unbind(T target) {
        // The parent's references are released first, then this class's four fields are nulled.
        super.unbind(target);

        target.tvTitle = null;
        target.tvPrice = null;
        target.edtContent = null;
        target.tvCount = null;
    }
}
