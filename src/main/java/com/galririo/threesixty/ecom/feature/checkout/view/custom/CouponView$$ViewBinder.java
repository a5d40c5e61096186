/*
 * Connects a CouponView to its layout and routes user input to it. bind finds nine children by id,
 * casts them to their field types and stores them on the target, then attaches listeners for three
 * of them: editor actions and text changes on the code field, and clicks on the clear and cancel
 * icons. Each listener calls a target method that reads the target's fields. unbind nulls the nine
 * fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class CouponView$$ViewBinder<T extends CouponView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.layoutApplyCoupon, "field 'layoutApplyCoupon'");
    target.layoutApplyCoupon = (RelativeLayout) finder.castView(view, R.id.layoutApplyCoupon, "field 'layoutApplyCoupon'");
    view = (View) finder.findRequiredView(source, R.id.layoutCancelCoupon, "field 'layoutCancelCoupon'");
    target.layoutCancelCoupon = (RelativeLayout) finder.castView(view, R.id.layoutCancelCoupon, "field 'layoutCancelCoupon'");
    // The description names the field and both handlers, so a missing id reports everything that
    // depended on it.
    view = (View) finder.findRequiredView(source, R.id.edtCouponCode, "field 'edtCouponCode', method 'onEditorAction', and method 'onCouponCodeChanged'");
    target.edtCouponCode = (TextView) finder.castView(view, R.id.edtCouponCode, "field 'edtCouponCode'");
    ((TextView) view).setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          // Action id and key event are ignored; the return value of CouponView.onEditorAction
          // decides whether the action is consumed.
          @Override
          public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            return target.onEditorAction();
          }
        });
    ((TextView) view).addTextChangedListener(
        new TextWatcher() {
          // The CharSequence passed here is the field's whole current text, which lets the target
          // test its length.
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            target.onCouponCodeChanged(s);
          }

          // Required by TextWatcher; nothing happens before or after a change.
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void afterTextChanged(Editable s) {
          }
        });
    view = (View) finder.findRequiredView(source, R.id.imageClearCoupon, "field 'imageClearCoupon' and method 'onClearCouponClick'");
    target.imageClearCoupon = (ImageView) finder.castView(view, R.id.imageClearCoupon, "field 'imageClearCoupon'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap clears only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClearCouponClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.prbProcessingApply, "field 'prbProcessingApply'");
    target.prbProcessingApply = (CircularProgressBar) finder.castView(view, R.id.prbProcessingApply, "field 'prbProcessingApply'");
    view = (View) finder.findRequiredView(source, R.id.tvCouponCode, "field 'tvCouponCode'");
    target.tvCouponCode = (TextView) finder.castView(view, R.id.tvCouponCode, "field 'tvCouponCode'");
    view = (View) finder.findRequiredView(source, R.id.prbProcessingCancel, "field 'prbProcessingCancel'");
    target.prbProcessingCancel = (CircularProgressBar) finder.castView(view, R.id.prbProcessingCancel, "field 'prbProcessingCancel'");
    view = (View) finder.findRequiredView(source, R.id.imageCancelCoupon, "field 'imageCancelCoupon' and method 'onCancelCouponClick'");
    target.imageCancelCoupon = (ImageView) finder.castView(view, R.id.imageCancelCoupon, "field 'imageCancelCoupon'");
    // Same debouncing, so one double tap sends at most one cancel to the target.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCancelCouponClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tvCouponPrice, "field 'tvCouponPrice'");
    target.tvCouponPrice = (TextView) finder.castView(view, R.id.tvCouponPrice, "field 'tvCouponPrice'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.layoutApplyCoupon = null;
    target.layoutCancelCoupon = null;
    target.edtCouponCode = null;
    target.imageClearCoupon = null;
    target.prbProcessingApply = null;
    target.tvCouponCode = null;
    target.prbProcessingCancel = null;
    target.imageCancelCoupon = null;
    target.tvCouponPrice = null;
  }
}
