/*
 * Wires the views of an ActionViewPortrait to its fields and click handlers. bind looks up each
 * child by id in source and stores it on target. For the phone, email, site, Twitter, Facebook and
 * menu controls, it also attaches a DebouncingOnClickListener that forwards to the matching
 * handler. Each contact channel is bound as a box, a text view and an image view. The text and the
 * image call the same handler, so a tap on either triggers the action. unbind clears every field
 * that bind set, so bind must come first.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Typed by T so one binder serves ActionViewPortrait and any subclass. The fields are assigned
 * directly, so they must stay non-private and visible from this package.
 */
public class ActionViewPortrait$$ViewBinder<T extends ActionViewPortrait>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup. After each findRequiredView it holds the plain View, which is
        // the object that gets the click listener even where the field stores a cast reference.
        View view;
        // findRequiredView fails with the given description if the id is absent, so every id
        // listed here must exist among the views under source. The string only feeds that error
        // message.
        view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
        target.boxContent = view;
        view = finder.findRequiredView(source, R.id.boxPhone, "field 'boxPhone'");
        target.boxPhone = view;
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClickPhone'");
        // castView hands back the same view typed as the field's type, here TextView. The listener
        // below is set on the uncast variable, which refers to the same object.
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // step has run on the main thread, so a quick double tap reaches onClickPhone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone(p0);
            }
        });
        // The image shares onClickPhone with the text view, so the handler reads the action URL
        // from whichever view was clicked; renderPhone tags both with it.
        view = finder.findRequiredView(source, R.id.imvPhone, "field 'imvPhone' and method 'onClickPhone'");
        target.imvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhone(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.boxEmail, "field 'boxEmail'");
        target.boxEmail = view;
        view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onClickEmail'");
        target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmail(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail' and method 'onClickEmail'");
        target.imvEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmail(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.boxSite, "field 'boxSite'");
        target.boxSite = view;
        view = finder.findRequiredView(source, R.id.tvSite, "field 'tvSite' and method 'onClickSite'");
        target.tvSite = finder.castView(view, R.id.tvSite, "field 'tvSite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSite(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imvSite, "field 'imvSite' and method 'onClickSite'");
        target.imvSite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSite(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.boxTwitter, "field 'boxTwitter'");
        target.boxTwitter = view;
        view = finder.findRequiredView(source, R.id.tvTwitter, "field 'tvTwitter' and method 'onClickTwitter'");
        target.tvTwitter = finder.castView(view, R.id.tvTwitter, "field 'tvTwitter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTwitter(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imvTwitter, "field 'imvTwitter' and method 'onClickTwitter'");
        target.imvTwitter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTwitter(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.boxFacebook, "field 'boxFacebook'");
        target.boxFacebook = view;
        view = finder.findRequiredView(source, R.id.tvFacebook, "field 'tvFacebook' and method 'onClickFacebook'");
        target.tvFacebook = finder.castView(view, R.id.tvFacebook, "field 'tvFacebook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imvFacebook, "field 'imvFacebook' and method 'onClickFacebook'");
        target.imvFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook(p0);
            }
        });
        // The menu handler takes no argument, so the clicked view p0 is not passed on.
        view = finder.findRequiredView(source, R.id.viewMenu, "field 'viewMenu' and method 'onClickMenu'");
        target.viewMenu = finder.castView(view, R.id.viewMenu, "field 'viewMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this every bound field is null, so target methods that touch them, such as
        // initialize or renderPhone, would throw NullPointerException. The click listeners set in
        // bind are not removed.
        target.boxContent = null;
        target.boxPhone = null;
        target.tvPhone = null;
        target.imvPhone = null;
        target.boxEmail = null;
        target.tvEmail = null;
        target.imvEmail = null;
        target.boxSite = null;
        target.tvSite = null;
        target.imvSite = null;
        target.boxTwitter = null;
        target.tvTwitter = null;
        target.imvTwitter = null;
        target.boxFacebook = null;
        target.tvFacebook = null;
        target.imvFacebook = null;
        target.viewMenu = null;
    }
}
