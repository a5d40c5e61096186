/*
 * Binds a BoxQuantityView's child views by id and forwards their events to it. bind looks up each
 * required view in source, assigns it to the matching package-visible field (casting the image and
 * text views), and attaches listeners. The increase and decrease boxes each get a long-click and a
 * touch listener, and the quantity text gets a click listener. unbind later clears the same six
 * fields, so bind must run before the target reads them.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.quantity;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxQuantityView$$ViewBinder<T extends BoxQuantityView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
        target.viewWrapper = view;
        view = finder.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease'");
        target.imvDecrease = finder.castView(view, R.id.imvDecrease, "field 'imvDecrease'");
        view = finder.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease'");
        target.imvIncrease = finder.castView(view, R.id.imvIncrease, "field 'imvIncrease'");
        // Both listeners on this box return the target's own result, so BoxQuantityView decides
        // whether each gesture is consumed; its touch handler returning false lets the long-click
        // detection still run.
        view = finder.findRequiredView(source, R.id.boxIncrease, "field 'viewIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
        target.viewIncrease = view;
        view.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View p0) {
                        return target.onLongClickAddition();
                    }
                });
        view.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View p0, MotionEvent p1) {
                        return target.onTouchAddition(p0, p1);
                    }
                });
        // Mirrors the increase box: long press starts repeated stepping, and the touch handler
        // both steps once on a tap and stops repeating on release.
        view = finder.findRequiredView(source, R.id.boxDecrease, "field 'viewDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
        target.viewDecrease = view;
        view.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View p0) {
                        return target.onLongClickSubtraction();
                    }
                });
        view.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View p0, MotionEvent p1) {
                        return target.onTouchSubtraction(p0, p1);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickText'");
        target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one tap toggles expand or collapse only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickText();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners stay attached to the views
        // themselves.
        target.viewWrapper = null;
        target.imvDecrease = null;
        target.imvIncrease = null;
        target.viewIncrease = null;
        target.viewDecrease = null;
        target.tvQuantity = null;
    }
}
