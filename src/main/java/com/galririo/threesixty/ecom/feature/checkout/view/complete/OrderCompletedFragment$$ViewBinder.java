/*
 * Connects an order-completed screen to its layout. bind looks up each required view by id in the
 * source, casts it to the type of the matching target field and assigns it. It then attaches
 * debounced click listeners that forward taps on the confirm button and on the ordered-products
 * area to the target's handlers. unbind later sets the same fields back to null, so the target
 * stops holding the views. bind must run only after the layout exists in the source, because every
 * lookup is required. The two methods share no state beyond the target's fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * The type parameter lets the same binder serve OrderCompletedFragment or any subclass, since it
 * only touches fields and methods visible on that class.
 */
public class OrderCompletedFragment$$ViewBinder<T extends OrderCompletedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per layout; the finder decides how ids are searched for in source, so the same code
   * works for whatever source the finder supports.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field assignment reads it straight after its
    // own findRequiredView call, so a lookup and its cast must stay next to each other.
    View view;
    // findRequiredView throws when the id is absent from source and puts this description in the
    // message, so a layout that lacks any of these ids cannot be bound at all rather than bound
    // partly.
    view = finder.findRequiredView(source, R.id.orderCompletedMessage, "field 'orderCompletedMessage'");
    // castView converts the view to the declared field type; a view of another class makes it
    // throw, again naming the field in the message.
    target.orderCompletedMessage = finder.castView(view, R.id.orderCompletedMessage, "field 'orderCompletedMessage'");
    view = finder.findRequiredView(source, R.id.orderCompletedId, "field 'orderCompletedId'");
    target.orderCompletedId = finder.castView(view, R.id.orderCompletedId, "field 'orderCompletedId'");
    view = finder.findRequiredView(source, R.id.subitemsAndQuantityTitle, "field 'subitemsAndQuantityTitle'");
    target.subitemsAndQuantityTitle = finder.castView(view, R.id.subitemsAndQuantityTitle, "field 'subitemsAndQuantityTitle'");
    view = finder.findRequiredView(source, R.id.subitemsAmount, "field 'subitemsAmount'");
    target.subitemsAmount = finder.castView(view, R.id.subitemsAmount, "field 'subitemsAmount'");
    view = finder.findRequiredView(source, R.id.payUseText, "field 'payUseText'");
    target.payUseText = finder.castView(view, R.id.payUseText, "field 'payUseText'");
    // Row containers are bound separately from the text views inside them, so each section has
    // both a container field and its content fields.
    view = finder.findRequiredView(source, R.id.payUseRow, "field 'payUseRow'");
    target.payUseRow = finder.castView(view, R.id.payUseRow, "field 'payUseRow'");
    view = finder.findRequiredView(source, R.id.paypaltxnRow, "field 'paypaltxnRow'");
    target.paypaltxnRow = finder.castView(view, R.id.paypaltxnRow, "field 'paypaltxnRow'");
    view = finder.findRequiredView(source, R.id.paypaltxnId, "field 'paypaltxnId'");
    target.paypaltxnId = finder.castView(view, R.id.paypaltxnId, "field 'paypaltxnId'");
    view = finder.findRequiredView(source, R.id.timeRow, "field 'timeRow'");
    target.timeRow = finder.castView(view, R.id.timeRow, "field 'timeRow'");
    view = finder.findRequiredView(source, R.id.timeTitleText, "field 'timeTitleText'");
    target.timeTitleText = finder.castView(view, R.id.timeTitleText, "field 'timeTitleText'");
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.timeText, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.shippingAddressRow, "field 'shippingAddressRow'");
    target.shippingAddressRow = finder.castView(view, R.id.shippingAddressRow, "field 'shippingAddressRow'");
    view = finder.findRequiredView(source, R.id.shippingName, "field 'shippingName'");
    target.shippingName = finder.castView(view, R.id.shippingName, "field 'shippingName'");
    view = finder.findRequiredView(source, R.id.shippingPhone, "field 'shippingPhone'");
    target.shippingPhone = finder.castView(view, R.id.shippingPhone, "field 'shippingPhone'");
    view = finder.findRequiredView(source, R.id.shippingAddress, "field 'shippingAddress'");
    target.shippingAddress = finder.castView(view, R.id.shippingAddress, "field 'shippingAddress'");
    view = finder.findRequiredView(source, R.id.shippingCityPostcode, "field 'shippingCityPostcode'");
    target.shippingCityPostcode = finder.castView(view, R.id.shippingCityPostcode, "field 'shippingCityPostcode'");
    view = finder.findRequiredView(source, R.id.shippingCountry, "field 'shippingCountry'");
    target.shippingCountry = finder.castView(view, R.id.shippingCountry, "field 'shippingCountry'");
    view = finder.findRequiredView(source, R.id.pickupAddressRow, "field 'pickupAddressRow'");
    target.pickupAddressRow = finder.castView(view, R.id.pickupAddressRow, "field 'pickupAddressRow'");
    view = finder.findRequiredView(source, R.id.pickupName, "field 'pickupName'");
    target.pickupName = finder.castView(view, R.id.pickupName, "field 'pickupName'");
    view = finder.findRequiredView(source, R.id.pickupPhone, "field 'pickupPhone'");
    target.pickupPhone = finder.castView(view, R.id.pickupPhone, "field 'pickupPhone'");
    view = finder.findRequiredView(source, R.id.pickupAddress, "field 'pickupAddress'");
    target.pickupAddress = finder.castView(view, R.id.pickupAddress, "field 'pickupAddress'");
    // Pickup notes get their own row and text pair, separate from the pickup address row bound
    // just above.
    view = finder.findRequiredView(source, R.id.pickupNotesRow, "field 'pickupNotesRow'");
    target.pickupNotesRow = finder.castView(view, R.id.pickupNotesRow, "field 'pickupNotesRow'");
    view = finder.findRequiredView(source, R.id.pickupNoteText, "field 'pickupNoteText'");
    target.pickupNoteText = finder.castView(view, R.id.pickupNoteText, "field 'pickupNoteText'");
    view = finder.findRequiredView(source, R.id.billingRow, "field 'billingRow'");
    target.billingRow = finder.castView(view, R.id.billingRow, "field 'billingRow'");
    view = finder.findRequiredView(source, R.id.billingName, "field 'billingName'");
    target.billingName = finder.castView(view, R.id.billingName, "field 'billingName'");
    view = finder.findRequiredView(source, R.id.billingPhone, "field 'billingPhone'");
    target.billingPhone = finder.castView(view, R.id.billingPhone, "field 'billingPhone'");
    view = finder.findRequiredView(source, R.id.billingAddress, "field 'billingAddress'");
    target.billingAddress = finder.castView(view, R.id.billingAddress, "field 'billingAddress'");
    view = finder.findRequiredView(source, R.id.billingCityPostcode, "field 'billingCityPostcode'");
    target.billingCityPostcode = finder.castView(view, R.id.billingCityPostcode, "field 'billingCityPostcode'");
    view = finder.findRequiredView(source, R.id.billingCountry, "field 'billingCountry'");
    target.billingCountry = finder.castView(view, R.id.billingCountry, "field 'billingCountry'");
    view = finder.findRequiredView(source, R.id.instructionRow, "field 'instructionRow'");
    target.instructionRow = finder.castView(view, R.id.instructionRow, "field 'instructionRow'");
    view = finder.findRequiredView(source, R.id.instructionText, "field 'instructionText'");
    target.instructionText = finder.castView(view, R.id.instructionText, "field 'instructionText'");
    view = finder.findRequiredView(source, R.id.statusRow, "field 'statusRow'");
    target.statusRow = finder.castView(view, R.id.statusRow, "field 'statusRow'");
    view = finder.findRequiredView(source, R.id.orderCompletedStatus, "field 'orderCompletedStatus'");
    target.orderCompletedStatus = finder.castView(view, R.id.orderCompletedStatus, "field 'orderCompletedStatus'");
    // The confirm button is both a field and a click target, so its description names both; the
    // cast runs before the listener is attached, so a type mismatch stops bind before any handler
    // is wired.
    view = finder.findRequiredView(source, R.id.confirmButton, "field 'confirmBtn' and method 'onClickConfirmButton'");
    target.confirmBtn = finder.castView(view, R.id.confirmButton, "field 'confirmBtn'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the next
    // main-thread pass; that flag is shared by every such listener, so a quick double tap, or taps
    // on two bound views in the same pass, yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, because the target's handler takes no parameters.
        target.onClickConfirmButton();
      }
    });
    // The ordered-products layout gets only a click handler and no field, which is why nothing for
    // it appears in unbind.
    view = finder.findRequiredView(source, R.id.orderedProductLayout, "method 'onViewItemsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewItemsClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.orderCompletedMessage = null;
    target.orderCompletedId = null;
    target.subitemsAndQuantityTitle = null;
    target.subitemsAmount = null;
    target.payUseText = null;
    target.payUseRow = null;
    target.paypaltxnRow = null;
    target.paypaltxnId = null;
    target.timeRow = null;
    target.timeTitleText = null;
    target.timeText = null;
    target.shippingAddressRow = null;
    target.shippingName = null;
    target.shippingPhone = null;
    target.shippingAddress = null;
    target.shippingCityPostcode = null;
    target.shippingCountry = null;
    target.pickupAddressRow = null;
    target.pickupName = null;
    target.pickupPhone = null;
    target.pickupAddress = null;
    target.pickupNotesRow = null;
    target.pickupNoteText = null;
    target.billingRow = null;
    target.billingName = null;
    target.billingPhone = null;
    target.billingAddress = null;
    target.billingCityPostcode = null;
    target.billingCountry = null;
    target.instructionRow = null;
    target.instructionText = null;
    target.statusRow = null;
    target.orderCompletedStatus = null;
    target.confirmBtn = null;
  }
}
