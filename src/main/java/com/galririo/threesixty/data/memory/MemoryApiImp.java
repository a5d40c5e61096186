/*
 * Keeps cached objects in one static HashMap shared by every instance, so all injected copies see
 * the same entries. Each operation wraps its work in Observable.create, so nothing runs until
 * something subscribes, and each new subscription repeats the work. put, get and evict create the
 * map on first use. evictAll sets it to null, and the next put, get or evict builds an empty one.
 * Exceptions thrown inside the work go to onError rather than to the caller.
 */
package com.galririo.threesixty.data.memory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MemoryApiImp implements MemoryApi {
    /**
     * Null until the first put, get or evict, and null again after evictAll.
     */
    private static Map<String, Object> mMemoryDataManager;

    @Inject
    public MemoryApiImp() {
    }

    /**
     * Stores the value under the given key in the in-memory cache.
     *
     * @param url
     * @param message
     * @return boolean
     */
    @Override
    public Observable<Boolean> put(final String url, final Object message) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                // OnSubscribe is used raw, so the subscriber arrives as Object and is cast before
                // use.
                Subscriber<? super Object> subscriber1 = (Subscriber<? super Object>) subscriber;
                try {
                    createMemoryManager();
                    mMemoryDataManager.put(url, message);
                    subscriber1.onNext(Boolean.TRUE);
                    subscriber1.onCompleted();
                } catch (Exception exception) {
                    subscriber1.onError(exception);
                }
            }
        });
    }

    /**
     * evict what it has cached.
     *
     * @param url
     * @return boolean
     */
    @Override
    public Observable<Boolean> evict(final String url) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                Subscriber<? super Object> subscriber1 = (Subscriber<? super Object>) subscriber;
                try {
                    createMemoryManager();
                    if (mMemoryDataManager != null && mMemoryDataManager.containsKey(url)) {
                        mMemoryDataManager.remove(url);
                    }

                    // Emits TRUE whether or not the key was present, so the result does not show
                    // whether anything was removed.
                    subscriber1.onNext(Boolean.TRUE);
                    subscriber1.onCompleted();
                } catch (Exception exception) {
                    subscriber1.onError(exception);
                }
            }
        });
    }

    /**
     * Get the Object by given url
     *
     * @param url
     * @return Object
     */
    @Override
    public Observable<Object> get(final String url) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                Subscriber<? super Object> subscriber1 = (Subscriber<? super Object>) subscriber;
                try {
                    createMemoryManager();

                    // Get data from memory
                    subscriber1.onNext(mMemoryDataManager != null && mMemoryDataManager.containsKey(url) ? mMemoryDataManager.get(url) : null);
                    subscriber1.onCompleted();
                } catch (Exception exception) {
                    subscriber1.onError(exception);
                }
            }
        });
    }

    @Override
    public Observable<Boolean> evictAll() {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                Subscriber<? super Boolean> subscriber1 = (Subscriber<? super Boolean>) subscriber;
                try {
                    if (mMemoryDataManager != null) {
                        mMemoryDataManager.clear();
                        // Dropping the reference discards the cleared map, and createMemoryManager
                        // allocates a fresh one on the next put, get or evict.
                        mMemoryDataManager = null;
                    }

                    subscriber1.onNext(Boolean.TRUE);
                    subscriber1.onCompleted();
                } catch (Exception exception) {
                    subscriber1.onError(exception);
                }
            }
        });
    }

    /**
     * Init memory cache
     */
    private void createMemoryManager() {
        if (mMemoryDataManager == null) {
            mMemoryDataManager = new HashMap<>();
        }
    }
}
