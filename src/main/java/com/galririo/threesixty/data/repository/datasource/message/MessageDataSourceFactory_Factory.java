/*
 * Dagger Factory that builds a MessageDataSourceFactory from a Context provider and a DatabaseApi
 * provider.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataSourceFactory_Factory implements Factory<MessageDataSourceFactory> {
  private final Provider<Context> contextProvider;
  
  private final Provider<DatabaseApi> databaseApiProvider;
  
  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails once get() runs.
   */
  public MessageDataSourceFactory_Factory(Provider<Context> contextProvider, Provider<DatabaseApi> databaseApiProvider){  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
  }
  
  /**
   * Draws one Context and one DatabaseApi per call, in constructor order, and returns a new
   * factory each time.
   */
  @Override public MessageDataSourceFactory get() {  
    return new MessageDataSourceFactory(
        contextProvider.get(), databaseApiProvider.get()
    );  
  }

  public static Factory<MessageDataSourceFactory> create(Provider<Context> contextProvider, Provider<DatabaseApi> databaseApiProvider){  
    return new MessageDataSourceFactory_Factory(contextProvider, databaseApiProvider);
  }
}
