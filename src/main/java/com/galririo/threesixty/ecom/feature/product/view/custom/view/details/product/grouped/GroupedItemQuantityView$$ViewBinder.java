/*
 * Connects the views of a GroupedItemQuantityView to its fields and routes its events to the
 * target's handler methods. The two step buttons each get a long-click listener and a touch
 * listener. The quantity field gets a debounced click listener, and the focus holder is stored as
 * a plain view. Unbinding nulls the four fields but leaves the listeners on the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GroupedItemQuantityView$$ViewBinder<T extends GroupedItemQuantityView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvDecrease,
                "field 'imvDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
        target.imvDecrease = view;
        // Long click starts auto-repeat on the target. Its boolean result is passed back
        // unchanged, and the target returns false, so the event is not reported as consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClickSubtraction();
            }
        });
        // The touch handler returns false, so the view's own touch handling still runs, and that
        // handling is what detects the long click above.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // Receives DOWN, UP and CANCEL; the target uses UP or CANCEL to end a single step
                // or a repeat run.
                return target.onTouchSubtraction(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.imvIncrease,
                "field 'imvIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
        target.imvIncrease = view;
        // Same long-click and touch wiring as the decrease button, but pointing at the addition
        // handlers.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClickAddition();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouchAddition(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.tvQuantity,
                "field 'tvQuantity' and method 'onClickQuantityText'");
        target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap does not toggle the buttons twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuantityText();
            }
        });
        view = finder.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
        // Stored without a cast because it is only used to take focus away from the quantity
        // field.
        target.boxFocus = view;
    }

    @Override
    public void unbind(T target) {
        target.imvDecrease = null;
        target.imvIncrease = null;
        target.tvQuantity = null;
        target.boxFocus = null;
    }
}
