/*
 * Butter Knife binder that finds the five step labels in a CheckoutStepView, stores them in its
 * fields and sends a click on each label to the matching onClickStepN method. bind needs the
 * layout already inflated, since findRequiredView throws when an id is missing; unbind only clears
 * the five fields.
 */
package com.galririo.threesixty.ecom.view.custom.checkout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CheckoutStepView$$ViewBinder<T extends CheckoutStepView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error thrown when the view is absent.
    view = finder.findRequiredView(source, R.id.text_step_1, "field 'mTextStep1' and method 'onClickStep1'");
    target.mTextStep1 = finder.castView(view, R.id.text_step_1, "field 'mTextStep1'");
    // The debouncing listener drops a repeat click that arrives before its reset is posted back to
    // the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The listener holds the target through this final reference, and unbind does not remove
          // it.
          target.onClickStep1();
        }
      });
    view = finder.findRequiredView(source, R.id.text_step_2, "field 'mTextStep2' and method 'onClickStep2'");
    target.mTextStep2 = finder.castView(view, R.id.text_step_2, "field 'mTextStep2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickStep2();
        }
      });
    view = finder.findRequiredView(source, R.id.text_step_3, "field 'mTextStep3' and method 'onClickStep3'");
    target.mTextStep3 = finder.castView(view, R.id.text_step_3, "field 'mTextStep3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickStep3();
        }
      });
    view = finder.findRequiredView(source, R.id.text_step_4, "field 'mTextStep4' and method 'onClickStep4'");
    target.mTextStep4 = finder.castView(view, R.id.text_step_4, "field 'mTextStep4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickStep4();
        }
      });
    view = finder.findRequiredView(source, R.id.text_step_5, "field 'mTextStep5' and method 'onClickStep5'");
    target.mTextStep5 = finder.castView(view, R.id.text_step_5, "field 'mTextStep5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickStep5();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the references are cleared; the click listeners set in bind stay on the views.
    target.mTextStep1 = null;
    target.mTextStep2 = null;
    target.mTextStep3 = null;
    target.mTextStep4 = null;
    target.mTextStep5 = null;
  }
}
