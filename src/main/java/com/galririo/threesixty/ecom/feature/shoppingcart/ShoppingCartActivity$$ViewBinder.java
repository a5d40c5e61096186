/*
 * Binds ShoppingCartActivity's header and toolbar views by id onto its fields, after the parent
 * binder has bound the base-activity fields. bind finds each view with findRequiredView and
 * narrows it to the field's type with castView. For the four clickable ids, and for imvBack, it
 * also attaches a DebouncingOnClickListener that calls the matching method on the target. unbind
 * first runs the parent unbind and then nulls every field assigned here, so the activity no longer
 * holds references to these views.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first so that base-class fields are set before this subclass adds its
        // own. Each description string names the field and method to report in the exception
        // thrown when an id is missing from the layout or its view has the wrong type.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.imvScanCard, "field 'imvScanCard' and method 'onClickScanCard'");
        target.imvScanCard = finder.castView(view, R.id.imvScanCard, "field 'imvScanCard'");
        // DebouncingOnClickListener ignores further clicks that arrive before the first one has
        // been handled. A quick double tap on the scan icon therefore calls onClickScanCard only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScanCard();
            }
        });
        view = finder.findRequiredView(source, R.id.layoutWebAction, "field 'layoutWebAction'");
        target.layoutWebAction = finder.castView(view, R.id.layoutWebAction, "field 'layoutWebAction'");
        view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickCloseIcon'");
        target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloseIcon();
            }
        });
        view = finder.findRequiredView(source, R.id.imvDrop, "field 'imvDrop'");
        target.imvDrop = finder.castView(view, R.id.imvDrop, "field 'imvDrop'");
        view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout' and method 'onClickTitle'");
        target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitle();
            }
        });
        view = finder.findRequiredView(source, R.id.layoutTitle, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layoutTitle, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.layoutAdyenToolbar, "field 'layoutAdyenToolbar'");
        target.layoutAdyenToolbar = finder.castView(view, R.id.layoutAdyenToolbar, "field 'layoutAdyenToolbar'");
        view = finder.findRequiredView(source, R.id.tvAdyenTitle, "field 'tvAdyenTitle'");
        target.tvAdyenTitle = finder.castView(view, R.id.tvAdyenTitle, "field 'tvAdyenTitle'");
        // A second scan icon follows the same find, cast and listen sequence, but its clicks go to
        // onClickScanCardRight rather than onClickScanCard.
        view = finder.findRequiredView(source, R.id.imvScanCardInRight,
                "field 'imvScanCardInRight' and method 'onClickScanCardRight'");
        target.imvScanCardInRight = finder.castView(view, R.id.imvScanCardInRight, "field 'imvScanCardInRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScanCardRight();
            }
        });
        // imvBack is looked up only to attach a listener and is never stored in a field, which is
        // why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.imvBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the nine fields that bind assigned are nulled here. The click listeners stay
        // attached to the views themselves.
        super.unbind(target);

        target.imvScanCard = null;
        target.layoutWebAction = null;
        target.imvClose = null;
        target.imvDrop = null;
        target.titleLayout = null;
        target.layoutTitle = null;
        target.layoutAdyenToolbar = null;
        target.tvAdyenTitle = null;
        target.imvScanCardInRight = null;
    }
}
