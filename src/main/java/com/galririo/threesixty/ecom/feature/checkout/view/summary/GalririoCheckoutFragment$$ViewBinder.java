/*
 * Connects the checkout summary screen's views to the fragment. For each id it finds the view,
 * casts it to the field's type and stores it, and it attaches listeners that forward clicks and
 * text changes to the fragment's handler methods. The layout must therefore contain the pickup and
 * delivery sections, the selection tabs, the price rows and the place-order button, because bind
 * fails if any of these ids is missing. unbind nulls the stored fields but leaves the listeners on
 * the views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class GalririoCheckoutFragment$$ViewBinder<T extends  GalririoCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the field's type; the description string is used only in those error
    // messages.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = (ProcessingView) finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.pickupLayout, "field 'pickupLayout'");
    target.pickupLayout = (LinearLayout) finder.castView(view, R.id.pickupLayout, "field 'pickupLayout'");
    view = finder.findRequiredView(source, R.id.deliveryLayout, "field 'deliveryLayout'");
    target.deliveryLayout = (LinearLayout) finder.castView(view, R.id.deliveryLayout, "field 'deliveryLayout'");
    view = finder.findRequiredView(source, R.id.deliveryIndicator, "field 'deliveryIndicator'");
    // The two indicators are stored as plain View without a cast, so any view type works for these
    // ids.
    target.deliveryIndicator = view;
    view = finder.findRequiredView(source, R.id.pickupIndicator, "field 'pickupIndicator'");
    target.pickupIndicator = view;
    view = finder.findRequiredView(source, R.id.shippingFeeLayout, "field 'shippingFeeLayout'");
    target.shippingFeeLayout = (RelativeLayout) finder.castView(view, R.id.shippingFeeLayout, "field 'shippingFeeLayout'");
    // The price and subtotal views in this block are bound as fields only and get no listeners.
    view = finder.findRequiredView(source, R.id.subtotalPrice, "field 'subtotalPrice'");
    target.subtotalPrice = (TextView) finder.castView(view, R.id.subtotalPrice, "field 'subtotalPrice'");
    view = finder.findRequiredView(source, R.id.subtotalText, "field 'subtotalText'");
    target.subtotalText = (TextView) finder.castView(view, R.id.subtotalText, "field 'subtotalText'");
    view = finder.findRequiredView(source, R.id.shippingFeePrice, "field 'shippingFeePrice'");
    target.shippingFeePrice = (TextView) finder.castView(view, R.id.shippingFeePrice, "field 'shippingFeePrice'");
    view = finder.findRequiredView(source, R.id.pickupPriceLayout, "field 'pickupPriceLayout'");
    target.pickupPriceLayout = (LinearLayout) finder.castView(view, R.id.pickupPriceLayout, "field 'pickupPriceLayout'");
    view = finder.findRequiredView(source, R.id.deliveryPriceLayout, "field 'deliveryPriceLayout'");
    target.deliveryPriceLayout = (LinearLayout) finder.castView(view, R.id.deliveryPriceLayout, "field 'deliveryPriceLayout'");
    view = finder.findRequiredView(source, R.id.pickupTotalPrice, "field 'pickupTotalPrice'");
    target.pickupTotalPrice = (TextView) finder.castView(view, R.id.pickupTotalPrice, "field 'pickupTotalPrice'");
    view = finder.findRequiredView(source, R.id.deliveryTotalPrice, "field 'deliveryTotalPrice'");
    target.deliveryTotalPrice = (TextView) finder.castView(view, R.id.deliveryTotalPrice, "field 'deliveryTotalPrice'");
    view = finder.findRequiredView(source, R.id.timeTitleText, "field 'timeTitleText'");
    target.timeTitleText = (TextView) finder.castView(view, R.id.timeTitleText, "field 'timeTitleText'");
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = (TextView) finder.castView(view, R.id.timeText, "field 'timeText'");
    // The id timeLayout fills the field pTimeLayout; because the two names differ, search by id
    // rather than by field name when changing the layout.
    view = finder.findRequiredView(source, R.id.timeLayout, "field 'pTimeLayout' and method 'pickupTimeClick'");
    target.pTimeLayout = (LinearLayout) finder.castView(view, R.id.timeLayout, "field 'pTimeLayout'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the view's
    // next posted message, and that flag is shared by all such listeners, so taps on two of these
    // rows in the same instant run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pAddressLayout, "field 'pAddressLayout' and method 'pickupAddressClick'");
    target.pAddressLayout = (LinearLayout) finder.castView(view, R.id.pAddressLayout, "field 'pAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupAddressClick();
      }
    });
    // Only this one contact row id is bound, and its taps go to pickupContactDetailClick.
    view = finder.findRequiredView(source, R.id.contactDetailLayout, "field 'contactDetailLayout' and method 'pickupContactDetailClick'");
    target.contactDetailLayout = (LinearLayout) finder.castView(view, R.id.contactDetailLayout, "field 'contactDetailLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupContactDetailClick();
      }
    });
    // contactDetailText, like the address and billing text views, is display-only and gets no
    // listener.
    view = finder.findRequiredView(source, R.id.contactDetailText, "field 'contactDetailText'");
    target.contactDetailText = (TextView) finder.castView(view, R.id.contactDetailText, "field 'contactDetailText'");
    // shippingAddressClick is the only handler attached to a shipping-address row.
    view = finder.findRequiredView(source, R.id.dShippingAddressLayout, "field 'dShippingAddressLayout' and method 'shippingAddressClick'");
    target.dShippingAddressLayout = (LinearLayout) finder.castView(view, R.id.dShippingAddressLayout, "field 'dShippingAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shippingAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dShippingAddressText, "field 'dShippingAddressText'");
    target.dShippingAddressText = (TextView) finder.castView(view, R.id.dShippingAddressText, "field 'dShippingAddressText'");
    // The two billing rows have separate handlers, pickupBillingAddressClick and
    // deliveryBillingAddressClick, while their text views are bound further down.
    view = finder.findRequiredView(source, R.id.pBillingAddressLayout, "field 'pBillingAddressLayout' and method 'pickupBillingAddressClick'");
    target.pBillingAddressLayout = (LinearLayout) finder.castView(view, R.id.pBillingAddressLayout, "field 'pBillingAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupBillingAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dBillingAddressLayout, "field 'dBillingAddressLayout' and method 'deliveryBillingAddressClick'");
    target.dBillingAddressLayout = (LinearLayout) finder.castView(view, R.id.dBillingAddressLayout, "field 'dBillingAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliveryBillingAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dBillingAddressText, "field 'dBillingAddressText'");
    target.dBillingAddressText = (TextView) finder.castView(view, R.id.dBillingAddressText, "field 'dBillingAddressText'");
    view = finder.findRequiredView(source, R.id.pBillingAddressText, "field 'pBillingAddressText'");
    target.pBillingAddressText = (TextView) finder.castView(view, R.id.pBillingAddressText, "field 'pBillingAddressText'");
    // The note views get no listener; of all the text views, only instructionText reacts to input.
    view = finder.findRequiredView(source, R.id.pNoteLayout, "field 'pNoteLayout'");
    target.pNoteLayout = (LinearLayout) finder.castView(view, R.id.pNoteLayout, "field 'pNoteLayout'");
    view = finder.findRequiredView(source, R.id.pNoteText, "field 'pNoteText'");
    target.pNoteText = (TextView) finder.castView(view, R.id.pNoteText, "field 'pNoteText'");
    // Only onTextChanged is forwarded, with no arguments, so onInstructionTextChanged must read
    // instructionText itself to get the new text. A setText call on this field also triggers it,
    // and the other two callbacks do nothing.
    view = finder.findRequiredView(source, R.id.instructionText, "field 'instructionText' and method 'onInstructionTextChanged'");
    target.instructionText = (TextView) finder.castView(view, R.id.instructionText, "field 'instructionText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInstructionTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // selectionTab gets no listener; deliveryTab and pickupTab below each get their own click
    // handler.
    view = finder.findRequiredView(source, R.id.selectionTab, "field 'selectionTab'");
    target.selectionTab = (LinearLayout) finder.castView(view, R.id.selectionTab, "field 'selectionTab'");
    view = finder.findRequiredView(source, R.id.deliveryTab, "field 'deliveryTab' and method 'deliveryTabClick'");
    target.deliveryTab = (RelativeLayout) finder.castView(view, R.id.deliveryTab, "field 'deliveryTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliveryTabClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pickupTab, "field 'pickupTab' and method 'pickupTabClick'");
    target.pickupTab = (RelativeLayout) finder.castView(view, R.id.pickupTab, "field 'pickupTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupTabClick();
      }
    });
    // The id btnPlaceOrder fills placeOrderButton, and taps go to onClickPlaceOrder through the
    // debouncing listener, so a quick double tap does not place the order twice.
    view = finder.findRequiredView(source, R.id.btnPlaceOrder, "field 'placeOrderButton' and method 'onClickPlaceOrder'");
    target.placeOrderButton = (Button) finder.castView(view, R.id.btnPlaceOrder, "field 'placeOrderButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlaceOrder();
      }
    });
    // subtotalLayout is looked up only to attach subtotalClick and is never stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.subtotalLayout, "method 'subtotalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.subtotalClick();
      }
    });
  }

  /**
   * Nulls every field that bind stored so the fragment no longer holds the views. The listeners
   * stay attached and still call target, so a handler that runs after unbind would see null
   * fields.
   */
  @Override public void unbind(T target) {
    target.viewProcessing = null;
    target.pickupLayout = null;
    target.deliveryLayout = null;
    target.deliveryIndicator = null;
    target.pickupIndicator = null;
    target.shippingFeeLayout = null;
    target.subtotalPrice = null;
    target.subtotalText = null;
    target.shippingFeePrice = null;
    target.pickupPriceLayout = null;
    target.deliveryPriceLayout = null;
    target.pickupTotalPrice = null;
    target.deliveryTotalPrice = null;
    target.timeTitleText = null;
    target.timeText = null;
    target.pTimeLayout = null;
    target.pAddressLayout = null;
    target.contactDetailLayout = null;
    target.contactDetailText = null;
    target.dShippingAddressLayout = null;
    target.dShippingAddressText = null;
    target.pBillingAddressLayout = null;
    target.dBillingAddressLayout = null;
    target.dBillingAddressText = null;
    target.pBillingAddressText = null;
    target.pNoteLayout = null;
    target.pNoteText = null;
    target.instructionText = null;
    target.selectionTab = null;
    target.deliveryTab = null;
    target.pickupTab = null;
    target.placeOrderButton = null;
  }
}
