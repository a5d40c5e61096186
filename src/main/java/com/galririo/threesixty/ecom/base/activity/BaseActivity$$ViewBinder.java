/*
 * Connects four views of a BaseActivity layout to the activity's fields through ButterKnife's
 * Finder, and clears them again. bind looks up each id with findOptionalView, so an id missing
 * from the layout leaves its field null instead of failing. castView then converts the view to the
 * field's type. unbind sets the same four fields back to null, so the activity no longer
 * references those views.
 */
package com.galririo.threesixty.ecom.base.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.viewStubToolbar, null);
        target.viewStubToolbar = finder.castView(view, R.id.viewStubToolbar, "field 'viewStubToolbar'");
        view = finder.findOptionalView(source, R.id.drawer_layout, null);
        target.drlMain = finder.castView(view, R.id.drawer_layout, "field 'drlMain'");
        view = finder.findOptionalView(source, R.id.tvTitle, null);
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findOptionalView(source, R.id.viewMainMenu, null);
        // The string passed to castView names the target field in the error raised if the view has
        // the wrong type.
        target.viewMainMenu = finder.castView(view, R.id.viewMainMenu, "field 'viewMainMenu'");
    }

    @Override
    public void unbind(T target) {
        target.viewStubToolbar = null;
        target.drlMain = null;
        target.tvTitle = null;
        target.viewMainMenu = null;
    }
}
