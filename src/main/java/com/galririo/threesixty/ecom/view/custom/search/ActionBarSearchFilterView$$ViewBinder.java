/*
 * Wires an ActionBarSearchFilterView to its layout. Each required view is looked up by id from the
 * source and stored in the target's fields. The search and close icons get debounced click
 * listeners that call onClickSearch and onClickClose, and the text field gets a watcher that
 * forwards finished edits to onTextChanged. unbind clears the four view fields.
 */
package com.galririo.threesixty.ecom.view.custom.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionBarSearchFilterView$$ViewBinder<T extends ActionBarSearchFilterView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not in the layout, so
        // the layout and the fields must stay in step.
        view = finder.findRequiredView(source, R.id.viewSearchWrapper, "field 'viewSearchWrapper'");
        target.viewSearchWrapper = view;
        view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch' and method 'onClickSearch'");
        target.imvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
        target.imvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onTextChanged'");
        // castView types the found view as the EditText field, and the watcher below is added to
        // that same view.
        target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only afterTextChanged is forwarded, with the Editable cast to CharSequence. The
                // target therefore sees the text after each change, including changes made by
                // setText calls.
                target.onTextChanged(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "onTextChanged", 0));
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.viewSearchWrapper = null;
        target.imvSearch = null;
        target.imvClose = null;
        target.edtSearch = null;
    }
}
