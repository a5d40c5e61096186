/*
 * Dagger Factory for PaymentDataStoreFactory. Each get() resolves both providers anew and
 * constructs a separate factory instance from them, so callers that need one shared instance must
 * keep the result themselves.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataStoreFactory_Factory implements Factory<PaymentDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public PaymentDataStoreFactory_Factory(Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {  
    // These asserts reject null providers only when assertions are enabled at run time; the final
    // fields are then set once and never change.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public PaymentDataStoreFactory get() {    
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // FileDataSource provider.
    return new PaymentDataStoreFactory(contextProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<PaymentDataStoreFactory> create(Provider<Context> contextProvider, Provider<FileDataSource> fileDataSourceProvider) {
    return new PaymentDataStoreFactory_Factory(contextProvider, fileDataSourceProvider);
  }
}
