/*
 * Wraps a single MagentoHistoryOrderData as a plain bean without LoganSquare annotations; the
 * order stays null until setOrder is called.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.MagentoHistoryOrderData;

public class OrderDetailsResponseData implements GalriRioType {

    private MagentoHistoryOrderData order;

    public MagentoHistoryOrderData getOrder() {
        return order;
    }

    public void setOrder(MagentoHistoryOrderData order) {
        this.order = order;
    }

}
