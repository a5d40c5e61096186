/*
 * Holds one line of an online cart. It carries the product, the selection made for it as a
 * CartItemSelectionBiz, the quote it belongs to by int id, its own int id, an error flag and a
 * list of SuccessBiz messages.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class CartItemBiz {

    /**
     * The setter stores the list reference and the getter returns it; null until set.
     */
    private List<SuccessBiz> hasMessages;
    private int id;
    private CartItemSelectionBiz itemSelection;
    private ProductBiz product;
    private int quoteId;
    /**
     * Set separately from hasMessages, so this class does not keep the flag and the message list
     * in step.
     */
    private boolean hasError;

    public List<SuccessBiz> getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(List<SuccessBiz> hasMessages) {
        this.hasMessages = hasMessages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CartItemSelectionBiz getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionBiz itemSelection) {
        this.itemSelection = itemSelection;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }
}
