/*
 * Binds PaymentMethodItemView's title text, check mark image and clickable row layout to the views
 * with matching ids. It casts each view to its field type and nulls all three fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PaymentMethodItemView$$ViewBinder<T extends PaymentMethodItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails, naming the field in its message, if the layout lacks that
    // id.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imvChecked, "field 'imvChecked'");
    target.imvChecked = finder.castView(view, R.id.imvChecked, "field 'imvChecked'");
    view = finder.findRequiredView(source, R.id.layoutPaymentMethod, "field 'layoutPaymentMethod'");
    target.layoutPaymentMethod = finder.castView(view, R.id.layoutPaymentMethod, "field 'layoutPaymentMethod'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imvChecked = null;
    target.layoutPaymentMethod = null;
  }
}
