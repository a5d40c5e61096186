/*
 * Lets an object expose a component of type C to its callers.
 */
package com.galririo.threesixty.ecom.internal.di;

public interface HasComponent<C> {
    C getComponent();
}
