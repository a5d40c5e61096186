/*
 * Order request that sends one order under the JSON key "order", on top of the device fingerprint
 * it inherits.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.user.OrderData;

public class GalririoGetQuoteOrderRequestData extends GalririoOrderRequest {

    @SerializedName("order")
    private OrderData order;

}
