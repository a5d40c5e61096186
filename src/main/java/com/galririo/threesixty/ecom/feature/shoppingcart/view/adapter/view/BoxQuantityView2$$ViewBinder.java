/*
 * Connects BoxQuantityView2's fields to views in its layout and sends their events to the view's
 * handlers. bind looks up each required id in turn and assigns the view, casting it where the
 * field has a narrower type. It then registers listeners: a debounced click on the quantity text,
 * and both a long-click and a touch listener on each of the increase and decrease boxes. unbind
 * nulls every field that bind assigned. It does not remove the listeners, which keep a reference
 * to the target.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxQuantityView2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity' and method 'onClickText'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not toggle expand and collapse twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText();
      }
    });
    view = finder.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease'");
    target.imvDecrease = finder.castView(view, R.id.imvDecrease, "field 'imvDecrease'");
    view = finder.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease'");
    target.imvIncrease = finder.castView(view, R.id.imvIncrease, "field 'imvIncrease'");
    view = finder.findRequiredView(source, R.id.decrease_divider, "field 'viewDecreaseDivider'");
    target.viewDecreaseDivider = view;
    view = finder.findRequiredView(source, R.id.increase_divider, "field 'viewIncreaseDivider'");
    target.viewIncreaseDivider = view;
    view = finder.findRequiredView(source, R.id.boxIncrease, "field 'viewIncrease', method 'onLongClickAddition', and method 'onTouchAddition'");
    target.viewIncrease = view;
    // The long-click and touch listeners sit on the same boxIncrease view. The long-click handler
    // switches the target into repeat mode, and the touch handler later stops that repeat on
    // release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickAddition();
      }
    });
    // If onTouch returned true, the view's own touch handling and its long-press detection would
    // not run. The target returns false, so both listeners keep working together.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchAddition(p0, p1);
      }
    });
    // Same pairing as for boxIncrease, but routed to the subtraction handlers.
    view = finder.findRequiredView(source, R.id.boxDecrease, "field 'viewDecrease', method 'onLongClickSubtraction', and method 'onTouchSubtraction'");
    target.viewDecrease = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickSubtraction();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchSubtraction(p0, p1);
      }
    });
    // viewWrapper gets no listener; the target uses it only to toggle its selected state.
    view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.viewWrapper = view;
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; listeners added in bind stay on the views.
    target.tvQuantity = null;
    target.imvDecrease = null;
    target.imvIncrease = null;
    target.viewDecreaseDivider = null;
    target.viewIncreaseDivider = null;
    target.viewIncrease = null;
    target.viewDecrease = null;
    target.viewWrapper = null;
  }
}
