/*
 * Supplies DatabaseApiImpl instances to Dagger: each get() takes a FileDataSource from the stored
 * provider and passes it to a new DatabaseApiImpl, so nothing is cached and every call builds a
 * fresh object.
 */
package com.galririo.threesixty.data.db;

import com.galririo.threesixty.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseApiImpl_Factory implements Factory<DatabaseApiImpl> {
    private final Provider<FileDataSource> fileDataSourceProvider;

    public DatabaseApiImpl_Factory(Provider<FileDataSource> fileDataSourceProvider) {
        // This null check runs only when JVM assertions are enabled; otherwise a null provider is
        // stored and get() throws NullPointerException.
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
    }

    @Override
    public DatabaseApiImpl get() {
        return new DatabaseApiImpl(this.fileDataSourceProvider.get());
    }

    public static Factory<DatabaseApiImpl> create(Provider<FileDataSource> fileDataSourceProvider) {
        return new DatabaseApiImpl_Factory(fileDataSourceProvider);
    }
}
