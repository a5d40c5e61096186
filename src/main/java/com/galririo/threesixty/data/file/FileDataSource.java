/*
 * Declares reads, writes and removals on stored strings and on JSON-serialized GalriRioType
 * objects. Most of its methods return Observables, but put2, evictAll(), evictFile, isFileExist
 * and getValue return plain results or nothing. The overloads that take a preferenceKey name the
 * store explicitly, while the others leave the store to the implementation.
 */
package com.galririo.threesixty.data.file;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.lang.reflect.Type;

import rx.Observable;

/**
 * Key-value storage for strings and serialized GalriRioType objects; most operations are deferred
 * Observables.
 */
public interface FileDataSource {

    Observable<GalriRioType> get(String currentFileName, Type dataType);

    Observable<String> get(String preferenceKey, String key);

    Observable<String> get(String key);

    Observable<Boolean> put(String key, String value);

    /**
     * Synchronous counterpart of put(key, value); it returns the outcome directly instead of
     * through an Observable.
     */
    boolean put2(String key, String value);

    Observable<Boolean> put(String preferenceKey, String key, String value);

    /**
     * targetClassType tells the serializer which class to write, so the same type should be given
     * to get when reading it back.
     */
    Observable<Boolean> put(String key, GalriRioType galriRioType, Type targetClassType);

    Observable<Boolean> evictAll(String sharedPreferenceName);

    /**
     * Removes only the entries in the named store whose keys begin with the given key.
     */
    Observable<Boolean> evictAllStartingWith(String sharedPreferenceName, String key);

    /**
     * Returns nothing, so a caller cannot tell when or whether the removal has finished.
     */
    void evictAll();

    void evictFile(String remove);

    boolean isFileExist(String cachedFilePath);

    <T extends GalriRioType> T getValue(String cachedFilePath, Type type);

}
