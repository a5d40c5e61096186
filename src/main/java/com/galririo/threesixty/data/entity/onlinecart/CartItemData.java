/*
 * Holds one cart line as annotated fields read and written by the item mapper: its id and quote
 * id, the full product, the selection made for it, an error flag and a list of message entries.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import java.util.List;

@JsonObject
public class CartItemData {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "quoteId")
    private int quoteId;

    @JsonField(name = "product")
    private ProductFullData product;

    @JsonField(name = "itemSelection")
    private CartItemSelectionData itemSelection;

    /**
     * isHasError and getHasError both return this flag; the item mapper reads it through
     * isHasError.
     */
    @JsonField(name = "hasError")
    private boolean hasError;

    /**
     * A list of SuccessEntity entries that is null when the JSON value was not an array and may
     * contain null elements.
     */
    @JsonField(name = "hasMessages")
    private List<SuccessEntity> hasMessages;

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

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }

    public CartItemSelectionData getItemSelection() {
        return itemSelection;
    }

    public void setItemSelection(CartItemSelectionData itemSelection) {
        this.itemSelection = itemSelection;
    }

    public boolean isHasError() {
        return hasError;
    }

    public boolean getHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public List<SuccessEntity> getHasMessages() {
        return hasMessages;
    }

    public void setHasMessages(List<SuccessEntity> hasMessages) {
        this.hasMessages = hasMessages;
    }

}
