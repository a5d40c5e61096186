/*
 * Binds MessageDetailModuleView's tvModuleName and imvArrowRight fields by id, type-checking each
 * one. bind sends clicks on boxMessageModule to onModuleClick, and unbind clears the two fields
 * while the listener stays set.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MessageDetailModuleView$$ViewBinder<T extends MessageDetailModuleView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvModuleName, "field 'tvModuleName'");
    target.tvModuleName = finder.<TextView>castView(view, R.id.tvModuleName, "field 'tvModuleName'");
    view = finder.findRequiredView(source, R.id.imvArrowRight, "field 'imvArrowRight'");
    target.imvArrowRight = finder.<ImageView>castView(view, R.id.imvArrowRight, "field 'imvArrowRight'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap posts one event
    // rather than two.
    view = finder.findRequiredView(source, R.id.boxMessageModule, "method 'onModuleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onModuleClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvModuleName = null;
    target.imvArrowRight = null;
  }
}
