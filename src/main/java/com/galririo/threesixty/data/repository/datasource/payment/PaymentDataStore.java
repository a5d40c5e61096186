/*
 * Empty interface that the payment factory returns; it declares no methods.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

public interface PaymentDataStore {
}
