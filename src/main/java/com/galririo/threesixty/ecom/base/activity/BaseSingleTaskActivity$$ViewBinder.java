/*
 * Connects the optional title TextView and toolbar ViewStub of a BaseSingleTaskActivity to its
 * fields through ButterKnife, and nulls both fields in unbind. Because the lookups use
 * findOptionalView, a layout lacking either id leaves that field null instead of failing.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BaseSingleTaskActivity$$ViewBinder<T extends BaseSingleTaskActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tvTitle, null);
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findOptionalView(source, R.id.viewStubToolbar, null);
        target.viewStubToolbar = finder.castView(view, R.id.viewStubToolbar, "field 'viewStubToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.viewStubToolbar = null;
    }
}
