/*
 * Describes one product in a request: its type string, its numeric id and a CartItemSelectionData
 * selection. Each is bound to the JSON key in its @JsonField.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

@JsonObject
public class RequestProduct {

    @JsonField(name = "type")
    private String type;

    @JsonField(name = "selection")
    private CartItemSelectionData selection;

    /**
     * Boxed, so an absent or JSON-null id stays null and is omitted on output instead of becoming
     * 0.
     */
    @JsonField(name = "id")
    private Integer id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CartItemSelectionData getSelection() {
        return selection;
    }

    public void setSelection(CartItemSelectionData selection) {
        this.selection = selection;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
