/*
 * Binds PaymentRepository: get takes a PaymentDataRepository from its provider, passes it to
 * ApplicationModule.providePaymentRepository, and returns the result, throwing if it is null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePaymentRepositoryFactory
        implements Factory<PaymentRepository> {
    private final ApplicationModule module;
    /**
     * Source of the concrete payment repository, queried once per get.
     */
    private final Provider<PaymentDataRepository> paymentRepositoryProvider;

    public ApplicationModule_ProvidePaymentRepositoryFactory(
            ApplicationModule module,
            Provider<PaymentDataRepository> paymentRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert paymentRepositoryProvider != null;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    /**
     * Holds no state beyond its two final fields, so calls share nothing here but the module and
     * provider themselves.
     */
    @Override
    public PaymentRepository get() {
        PaymentRepository provided = module.providePaymentRepository(
                paymentRepositoryProvider.get());
        // For example, a module method returning null makes get throw NullPointerException with
        // the message below instead of returning.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PaymentRepository> create(
            ApplicationModule module,
            Provider<PaymentDataRepository> paymentRepositoryProvider) {
        return new ApplicationModule_ProvidePaymentRepositoryFactory(
                module,
                paymentRepositoryProvider);
    }
}
