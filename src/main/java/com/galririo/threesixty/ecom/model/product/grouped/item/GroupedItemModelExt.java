/*
 * Adds a separate quantity field that every getQty call on this object returns in place of the
 * inherited value.
 */
package com.galririo.threesixty.ecom.model.product.grouped.item;

public class GroupedItemModelExt extends GroupedItemModel {

    private int leftItemsQty;

    public GroupedItemModelExt() {
        super();

        // super.getQty() reads the parent's own value; a plain getQty() here would dispatch to the
        // override and copy leftItemsQty's default 0 onto itself.
        setItemsQuantity(super.getQty());
    }

    @Override
    public int getQty() {
        return leftItemsQty;
    }

    public void setItemsQuantity(int itemsQuantity) {
        this.leftItemsQty = itemsQuantity;
    }
}
