/*
 * Fixed set of product and cart outcome signals, each a bare enum constant without payload.
 */
package com.galririo.threesixty.ecom.events.product;

public enum ProductMessageEvent {
    ADD_TO_SHOPPING_CART_SUCCESS,
    REMOVE_FROM_SHOPPING_CART_SUCCESS,
    UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS,
    UPDATE_SHOPPING_CART_ITEM_SUCCESS,
    CLEAR_SHOPPING_CART_SUCCESS,
    UPDATE_WISH_LIST_ITEM_SUCCESS
}
