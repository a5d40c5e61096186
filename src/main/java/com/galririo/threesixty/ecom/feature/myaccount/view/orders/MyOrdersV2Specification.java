/*
 * Declares an empty class with no fields or methods.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

public class MyOrdersV2Specification {
}
