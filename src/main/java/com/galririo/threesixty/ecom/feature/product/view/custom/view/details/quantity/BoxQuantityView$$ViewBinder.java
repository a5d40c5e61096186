/*
 * Looks up the quantity box's child views in a source object and stores them in the target's
 * fields. It then routes long presses and touches on the increase and decrease boxes to the
 * target's handlers. bind must run before the target uses those fields. unbind clears only the
 * four view fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;

public class BoxQuantityView$$ViewBinder<T extends BoxQuantityView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names what was being bound in that failure.
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = (AppEditTextAutoHide) finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.imvIncrease, "field 'imvIncrease'");
    target.imvIncrease = view;
    view = finder.findRequiredView(source, R.id.imvDecrease, "field 'imvDecrease'");
    target.imvDecrease = view;
    view = finder.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
    target.boxFocus = view;
    // This box is looked up only to attach listeners, so no field holds it and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.boxIncrease, "method 'onLongClickAddition' and method 'onTouchAddition'");
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View p0) {
          return target.onLongClickAddition();
        }
      });
    // The same view carries both a long-click and a touch listener. The target's touch handler
    // returns false, so touches are not consumed and the long press can still be detected.
    view.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View p0, MotionEvent p1) {
            return target.onTouchAddition(p0, p1);
          }
        });
    view = finder.findRequiredView(source, R.id.boxDecrease, "method 'onLongClickSubtraction' and method 'onTouchSubtraction'");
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
  }

  /**
   * Only fields are nulled here. The listeners set in bind stay on the views and keep referring to
   * the target.
   */
  @Override public void unbind(T target) {
    target.tvQuantity = null;
    target.imvIncrease = null;
    target.imvDecrease = null;
    target.boxFocus = null;
  }
}
