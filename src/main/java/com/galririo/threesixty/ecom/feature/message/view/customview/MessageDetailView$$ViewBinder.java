/*
 * Binds the boxMessageDetail container to MessageDetailView.mBoxMessageDetail as a LinearLayout
 * and nulls it on unbind. The field is package-private, so this binder must stay in the same
 * package. A missing id makes bind fail.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MessageDetailView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxMessageDetail, "field 'mBoxMessageDetail'");
        target.mBoxMessageDetail = finder.castView(view, R.id.boxMessageDetail, "field 'mBoxMessageDetail'");
    }

    @Override
    public void unbind(T target) {
        target.mBoxMessageDetail = null;
    }
}
