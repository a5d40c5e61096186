/*
 * Ties one cart line, given by item id and quote id, to its product, the selection made for it, an
 * error flag and a list of messages. The product and the selection are stored by reference, so
 * changes made to them show through this item.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;
import java.util.List;

public class CartItemModel implements Serializable {
    /**
     * Both ids are ints that read 0 until set.
     */
    private int id;
    private int quoteId;
    private ProductBaseModel product;
    private CartItemSelectionModel itemSelection;
    /**
     * hasError and hasMessages are set separately, so the flag can be false while the message list
     * is not empty.
     */
    private boolean hasError;
    private List<SuccessModel> hasMessages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public CartItemSelectionModel getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionModel itemSelection) {
        this.itemSelection = itemSelection;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public List<SuccessModel> getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(List<SuccessModel> hasMessages) {
        this.hasMessages = hasMessages;
    }

}
