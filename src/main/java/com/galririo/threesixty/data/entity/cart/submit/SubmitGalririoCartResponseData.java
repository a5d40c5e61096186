/*
 * Response bean holding the orders returned after a cart submission and an optional network error.
 * The @JsonField names match the keys the paired mapper reads and writes.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.net.entity.NetError;
import java.util.List;

@JsonObject
public class SubmitGalririoCartResponseData implements GalriRioType {

    /**
     * Null unless the response contained an orderList array.
     */
    @JsonField(name = "orderList")
    private List<OrderData> orderList;

    @JsonField(name = "error")
    private NetError error;

    public List<OrderData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderData> orderList) {
        this.orderList = orderList;
    }

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

}
