package com.galririo.threesixty.domain.repository;



import rx.Observable;

/**
 * Interface that represents a Repository for the caching data.
 */
public interface CachingRepository {

    /**
     * Evicts cached data for one category id. evictAll clears everything.
     */
    Observable<Boolean> evictCategory(String id);

    Observable<Boolean> evictAll();
}
