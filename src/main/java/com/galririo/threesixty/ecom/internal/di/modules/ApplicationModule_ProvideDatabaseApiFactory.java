/*
 * Produces DatabaseApi by taking a DatabaseApiImpl from its provider and returning it through
 * ApplicationModule.provideDatabaseApi, failing with NullPointerException if that yields null. The
 * factory keeps no state beyond the module and the provider, so each get() repeats the lookup.
 * Whether a single database API is shared depends on the scoping applied around it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseApiFactory implements Factory<DatabaseApi> {

    private final ApplicationModule module;
    private final Provider<DatabaseApiImpl> databaseApiProvider;

    public ApplicationModule_ProvideDatabaseApiFactory(ApplicationModule module,
                                                       Provider<DatabaseApiImpl> databaseApiProvider) {
        // Constructor checks run only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert databaseApiProvider != null;
        this.databaseApiProvider = databaseApiProvider;
    }

    @Override
    public DatabaseApi get() {
        DatabaseApi provided = module.provideDatabaseApi(databaseApiProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DatabaseApi> create(ApplicationModule module,
                                              Provider<DatabaseApiImpl> databaseApiProvider) {
        return new ApplicationModule_ProvideDatabaseApiFactory(module, databaseApiProvider);
    }
}
