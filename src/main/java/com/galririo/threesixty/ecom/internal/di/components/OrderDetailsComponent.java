/*
 * Empty interface with no annotations or methods, so it takes no part in injection.
 */
package com.galririo.threesixty.ecom.internal.di.components;

public interface OrderDetailsComponent {
}
