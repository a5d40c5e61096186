/*
 * Bus event that carries shipping choices in one of two shapes: a flat list of methods with a
 * selected method, or a list of cart shipping groups with a selected cart shipping entry. Each
 * constructor fills only its own pair, so the other pair's getters return null, and receivers must
 * check which pair is set.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;

import java.util.List;

public class GoToSelectShippingMethodEvent extends BaseBusEvent {
    List<ShippingMethodModel> shippingMethodModels;
    ShippingMethodModel selectedShippingMethod;

    /**
     * Second payload shape, filled only by the group-list constructor.
     */
    List<CartShippingGroupModel> shippingGroupModels;
    CartShippingModel selectedShippingMethodV2;

    /**
     * Overloads are chosen by the static argument types; calling with two null literals matches
     * both constructors and does not compile, so one argument needs a typed value or cast.
     */
    public GoToSelectShippingMethodEvent(List<ShippingMethodModel> list,
            ShippingMethodModel selected) {
        shippingMethodModels = list;
        selectedShippingMethod = selected;
    }

    /**
     * Leaves shippingMethodModels and selectedShippingMethod null.
     */
    public GoToSelectShippingMethodEvent(List<CartShippingGroupModel> list,
            CartShippingModel selected) {
        shippingGroupModels = list;
        selectedShippingMethodV2 = selected;
    }

    public List<ShippingMethodModel> getShippingMethodModels() {
        return shippingMethodModels;
    }

    public void setShippingMethodModels(List<ShippingMethodModel> shippingMethodModels) {
        this.shippingMethodModels = shippingMethodModels;
    }

    public ShippingMethodModel getSelectedShippingMethod() {
        return selectedShippingMethod;
    }

    public void setSelectedShippingMethod(ShippingMethodModel selectedShippingMethod) {
        this.selectedShippingMethod = selectedShippingMethod;
    }

    public List<CartShippingGroupModel> getShippingGroupModels() {
        return shippingGroupModels;
    }

    public void setShippingGroupModels(
            List<CartShippingGroupModel> shippingGroupModels) {
        this.shippingGroupModels = shippingGroupModels;
    }

    /**
     * Null when the event was built with the flat method list.
     */
    public CartShippingModel getSelectedShippingMethodV2() {
        return selectedShippingMethodV2;
    }

    public void setSelectedShippingMethodV2(
            CartShippingModel selectedShippingMethodV2) {
        this.selectedShippingMethodV2 = selectedShippingMethodV2;
    }
}
