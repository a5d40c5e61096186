/*
 * Keeps the payment data store factory handed in by dependency injection, as the data-layer
 * payment repository; the singleton mark makes the injector share one instance within its scope.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;
import com.galririo.threesixty.domain.repository.PaymentRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link PaymentRepository} over the payment data stores.
 */
@Singleton
public class PaymentDataRepository implements PaymentRepository {

    private final PaymentDataStoreFactory mPaymentDataStoreFactory;

    @Inject
    public PaymentDataRepository(PaymentDataStoreFactory paymentDataStoreFactory) {
        mPaymentDataStoreFactory = paymentDataStoreFactory;
    }
}
