/*
 * Implements cache eviction by delegating to a database-backed caching store. Both methods ask the
 * injected factory for that store on each call and return its Observable directly, so the Boolean
 * result and any errors come from the store unchanged.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataStore;
import com.galririo.threesixty.domain.repository.CachingRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CachingDataRepository implements CachingRepository {

    private final CachingDataSourceFactory mCachingDataSourceFactory;

    @Inject
    public CachingDataRepository(CachingDataSourceFactory cachingDataSourceFactory) {
        this.mCachingDataSourceFactory = cachingDataSourceFactory;
    }

    @Override
    public Observable<Boolean> evictCategory(String id) {
        final CachingDataStore cachingDataStore = this.mCachingDataSourceFactory
                .createCachingDataDatabaseStore();
        // The id is passed through without a null or empty check.
        return cachingDataStore.evictCategory(id);
    }

    @Override public Observable<Boolean> evictAll() {
        final CachingDataStore cachingDataStore = this.mCachingDataSourceFactory
                .createCachingDataDatabaseStore();
        return cachingDataStore.evictAll();
    }
}
