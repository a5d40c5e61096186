package com.galririo.threesixty.domain.model.user;

/**
 * An order of the order history: 0 is a GalriRio order, 1 and 3 are Magento orders.
 */
public interface IJmOrderBiz {

    /**
     * Implementations return a constant. Callers can branch on it, so changing a value moves
     * orders from one kind to another.
     */
    int getApplicationType();
}
