/*
 * Holds a list of MagentoHistoryOrderData as a plain bean without LoganSquare annotations. The
 * list is null until set, and the setter keeps the caller's reference.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;
import java.util.List;

public class MangentoOrderHistoryResponseData implements GalriRioType {

    private List<MagentoHistoryOrderData> orderList;

    public List<MagentoHistoryOrderData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<MagentoHistoryOrderData> orderList) {
        this.orderList = orderList;
    }

}
