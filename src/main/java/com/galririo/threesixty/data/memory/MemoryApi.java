/*
 * Declares an asynchronous key-value cache in which every operation returns an Observable
 * reporting its result.
 */
package com.galririo.threesixty.data.memory;

import rx.Observable;

public interface MemoryApi {
    Observable<Boolean> put(String url, Object message);

    Observable<Object> get(String url);

    Observable<Boolean> evict(String url);

    Observable<Boolean> evictAll();
}
