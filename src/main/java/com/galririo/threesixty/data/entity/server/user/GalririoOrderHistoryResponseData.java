/*
 * Carries an order history response: a list of OrderData and an ErrorData, each bound to a JSON
 * key by @JsonField and converted by GalririoOrderHistoryResponseData$$JsonObjectMapper. Either
 * may be null. A missing or null key leaves it unset, and serialize then omits it.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.entity.user.OrderData;
import java.util.List;

@JsonObject
public class GalririoOrderHistoryResponseData implements GalriRioType {

    @JsonField(name = "orderList")
    private List<OrderData> orderList;

    @JsonField(name = "error")
    private ErrorData error;

    public List<OrderData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderData> orderList) {
        this.orderList = orderList;
    }

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

}
