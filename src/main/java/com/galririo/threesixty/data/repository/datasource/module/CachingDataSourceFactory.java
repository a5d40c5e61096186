/*
 * Singleton holding the FileDataSource used for product caching. Each call to
 * createCachingDataDatabaseStore returns a new store, and because all stores use the same storage
 * name, they read and write the same entries.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CachingDataSourceFactory {

    private final FileDataSource mFileDataSource;

    @Inject
    public CachingDataSourceFactory(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    public CachingDataDatabaseStore createCachingDataDatabaseStore() {
        CachingDataDatabaseStore cachingDataDatabaseStore =
                new CachingDataDatabaseStore(mFileDataSource);
        return cachingDataDatabaseStore;
    }

}
