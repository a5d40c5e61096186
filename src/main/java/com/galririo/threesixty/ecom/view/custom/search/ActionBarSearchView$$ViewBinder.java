/*
 * Binds an ActionBarSearchView to its layout. The four required views are looked up by id into the
 * target's fields, and findRequiredView fails on a missing id. The search and close icons get
 * debounced click listeners that call onClickSearch and onClickClose. No text watcher is attached
 * here, so typed text reaches the target only through its editor action listener.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionBarSearchView$$ViewBinder<T extends ActionBarSearchView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewSearchWrapper, "field 'viewSearchWrapper'");
        target.viewSearchWrapper = view;
        view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearch'");
        target.imvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
        target.imvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'");
        target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    }

    /**
     * Clears only the view fields; the click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.viewSearchWrapper = null;
        target.imvSearch = null;
        target.imvClose = null;
        target.edtSearch = null;
    }
}
