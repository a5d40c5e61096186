/*
 * Stores strings and JSON-serialized GalriRioType objects in Android shared preferences through
 * FileManager, using JsonSerializer to turn objects into text and back. Methods without a
 * preference name store under the file "GalriRioPreference" and rewrite each key with buildFile2.
 * Overloads that take a preference name use that file and the key unchanged. The Observable
 * methods are built with Observable.create, so no read or write happens until the Observable is
 * subscribed, and the work then runs on the subscribing thread. put2, evictFile, isFileExist and
 * getValue act at once on the calling thread, while evictAll() hands its work to the
 * ThreadExecutor.
 */
package com.galririo.threesixty.data.file;

import android.content.Context;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.file.serializer.JsonSerializer;
import com.galririo.threesixty.domain.executor.ThreadExecutor;

import java.io.File;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link FileDataSource} implementation backed by shared preferences
 */
@Singleton
public class FileDataSourceImpl implements FileDataSource {

    /**
     * Serves both as the default shared preference file name and as the first part of every key
     * built by buildFile2.
     */
    private static final String DEFAULT_SHARED_PREFERENCE_NAME = "GalriRioPreference";
    private static final String DEFAULT_FILE_NAME = "user_";

    private final Context context;
    private final JsonSerializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    /**
     * Constructor of the class {@link FileDataSourceImpl}.
     *
     * @param context             A
     *                            {@link android.content.Context}.
     * @param userCacheSerializer {@link JsonSerializer} for object serialization.
     * @param fileManager         {@link FileManager} for saving serialized objects to shared preferences.
     */
    @Inject
    public FileDataSourceImpl(Context context, JsonSerializer userCacheSerializer,
                              FileManager fileManager, ThreadExecutor threadExecutor) {
        // All four collaborators are required, and a missing one fails at construction rather than
        // on first use.
        if (context == null || userCacheSerializer == null || fileManager == null
                || threadExecutor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeps the application context, so this singleton holds no reference to a shorter-lived
        // Activity or Service context.
        this.context = context.getApplicationContext();
        this.serializer = userCacheSerializer;
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public synchronized Observable<GalriRioType> get(String key, Type dataType) {
        // The synchronized lock is held only while this Observable is created; the lambda body
        // runs later, on subscribe, outside that lock.
        return Observable.create(subscriber -> {
            final String filePath = buildFile2(key);
            final String fileContent = fileManager.getStringFromPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME, filePath);

            // A key with no stored value emits null followed by completion, not an error.
            if (fileContent != null) {
                final GalriRioType galriRioType = serializer.deserialize(fileContent, dataType);
                subscriber.onNext(galriRioType);
            } else {
                subscriber.onNext(null);
            }

            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<String> get(String preferenceKey, String key) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                final String fileContent = fileManager.getStringFromPreferences(context, preferenceKey, key);
                subscriber.onNext(fileContent);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<String> get(String key) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                final String newKey = buildFile2(key);
                final String fileContent = fileManager.getStringFromPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME, newKey);
                // Trims leading and trailing whitespace from stored text, and a missing value
                // passes through as null.
                subscriber.onNext(fileContent != null ? fileContent.trim() : null);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public synchronized Observable<Boolean> put(String key, GalriRioType galriRioType, Type targetClassType) {
        return Observable.create(
                new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        // A failure in building the key, serializing or writing is reported only
                        // as a DataCorruptionException, and the original exception is not
                        // attached. On success, true is emitted whatever writeToPreferences
                        // returns.
                        try {
                            final String newKey = buildFile2(key);
                            final String jsonData = serializer.serialize(galriRioType, targetClassType);
                            fileManager.writeToPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME,
                                    newKey, jsonData);
                            subscriber.onNext(true);
                            subscriber.onCompleted();

                        } catch (Exception e) {
                            subscriber.onError(new DataCorruptionException());
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> put(String key, String value) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Same flow as the object put, but stores the string as given. The failure's stack
                // trace is printed before the DataCorruptionException is emitted, and success
                // always emits true.
                try {
                    final String newKey = buildFile2(key);
                    fileManager.writeToPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME,
                            newKey, value);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    @Override
    public boolean put2(String key, String value) {
        boolean isSave = false;
        try {
            final String newKey = buildFile2(key);
            fileManager.writeToPreferences(context, DEFAULT_SHARED_PREFERENCE_NAME,
                    newKey, value);
            isSave = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSave;
    }

    @Override
    public Observable<Boolean> put(String preferenceKey, String key, String value) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Unlike the other put overloads, this one emits the boolean that FileManager
                // returns and has no try/catch. The key is used unprefixed in the caller's file.
                final boolean isSave = fileManager.writeToPreferences(context, preferenceKey,
                        key, value);
                subscriber.onNext(isSave);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<Boolean> evictAll(String sharedPreferenceName) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // Emits whatever FileManager reports for clearing the named file, and an
                    // exception becomes a DataCorruptionException.
                    final boolean isEvict = fileManager.evictAll(context, sharedPreferenceName);
                    subscriber.onNext(isEvict);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    @Override
    public Observable<Boolean> evictAllStartingWith(String sharedPreferenceName, String key) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // The key is not passed through buildFile2. To remove entries written by the
                    // default-file methods, a caller must give the prefix in its built form, for
                    // example "GalriRioPreference/user_".
                    final boolean isEvict = fileManager.evictAllStartingWith(context, sharedPreferenceName, key);
                    subscriber.onNext(isEvict);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    @Override
    public void evictFile(String remove) {
        // Removes at once, on the calling thread, the single entry stored under the built key.
        final String newKey = buildFile2(remove);
        this.fileManager.evict(context, DEFAULT_SHARED_PREFERENCE_NAME, newKey);
    }

    @Override
    public synchronized void evictAll() {
        // Returns before the clearing happens, since CacheEvictor runs on the ThreadExecutor. A
        // read made right after this may still see old entries.
        this.executeAsynchronously(new CacheEvictor(context, fileManager,
                DEFAULT_SHARED_PREFERENCE_NAME));
    }

    @Override
    public boolean isFileExist(String cachedFilePath) {
        // Checks the built key, so isFileExist("wish_list") tests the same entry that
        // put("wish_list", …) writes.
        final String newKey = buildFile2(cachedFilePath);
        final boolean isExist = this.fileManager.exists(context, DEFAULT_SHARED_PREFERENCE_NAME, newKey);
        return isExist;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GalriRioType> T getValue(String cachedFilePath, Type type) {
        final String newKey = buildFile2(cachedFilePath);
        final String cacheData = this.fileManager.getStringFromPreferences(this.context, DEFAULT_SHARED_PREFERENCE_NAME, newKey);
        // Deserializes on the calling thread. The cast is unchecked, so if type does not match T,
        // a ClassCastException appears only where the caller assigns the result.
        return (T) this.serializer.deserialize(cacheData, type);
    }

    /**
     * Builds the preference key under which data for the given name is stored.
     *
     * @param fileName username
     */
    private String buildFile2(String fileName) {
        // Joins preference name, path separator, "user_" and the name, so "wish_list" becomes
        // "GalriRioPreference/user_wish_list" on a system whose separator is "/".
        final String fileNameBuild = String.format("%s%s%s%s",
                DEFAULT_SHARED_PREFERENCE_NAME,
                File.separator,
                DEFAULT_FILE_NAME,
                fileName);
        return fileNameBuild;
    }

    /**
     * Asynchronously executes a runnable in a different thread.
     */
    private void executeAsynchronously(Runnable runnable) {
        // Runs the runnable through the injected ThreadExecutor, which decides the thread.
        this.threadExecutor.execute(runnable);
    }

    /**
     * {@link Runnable} class for evicting all the cached entries
     */
    private static class CacheEvictor implements Runnable {

        /**
         * These references are copied at construction, so the evictor can run later on another
         * thread without touching the enclosing instance.
         */
        private final Context context;
        private final FileManager fileManager;
        private final String sharedPreferenceName;

        CacheEvictor(Context context, FileManager fileManager, String sharedPreferenceName) {
            this.context = context;
            this.fileManager = fileManager;
            this.sharedPreferenceName = sharedPreferenceName;
        }

        @Override
        public void run() {
            // Clears the whole preference file named at construction, and the boolean result is
            // discarded.
            this.fileManager.evictAll(this.context, sharedPreferenceName);
        }
    }

}
