/*
 * An empty, stateless class; its injectable no-argument constructor lets the container create it.
 */
package com.galririo.threesixty.ecom.mapper;

import javax.inject.Inject;

public class OrderModelDataMapper {

    @Inject
    public OrderModelDataMapper() {
    }
}
