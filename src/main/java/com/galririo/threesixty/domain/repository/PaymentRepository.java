package com.galririo.threesixty.domain.repository;

/**
 * Interface that represents a Repository for payment data; the payment calls themselves go
 * through {@link AppRepository}, so it declares no methods.
 */
public interface PaymentRepository {
}
