/*
 * Binds the login screen's views to the activity's fields after the base class binds its own. It
 * looks up the main content, close icon and auto-fill text views by id, and each lookup fails with
 * its quoted field description when the view is missing. The close icon is wired to onClickClose.
 * unbind clears the same three fields after the base unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class GalriRioLoginActivity$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity>
        extends BaseActivity$$ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.main_content, "field 'mMainLayout'");
        target.mMainLayout = view;
        view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickClose'");
        target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
        // The debouncing listener ignores clicks that follow too closely on one another, so a
        // quick double tap reaches onClickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.tvAutoFill, "field 'tvAutoFill'");
        target.tvAutoFill = finder.castView(view, R.id.tvAutoFill, "field 'tvAutoFill'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mMainLayout = null;
        target.imvClose = null;
        target.tvAutoFill = null;
    }
}
