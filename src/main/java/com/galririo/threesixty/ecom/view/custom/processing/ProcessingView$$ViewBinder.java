/*
 * Finds the required tvMessage view in source, casts it and stores it on the target's field;
 * unbind clears that field again.
 */
package com.galririo.threesixty.ecom.view.custom.processing;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProcessingView$$ViewBinder<T extends ProcessingView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the view be released; bind must run again before tvMessage
        // is used.
        target.tvMessage = null;
    }
}
