/*
 * Hands out BarberDataStore implementations: a cloud store built from the injected RestApi,
 * BarberEntityDataMapper and Gson, or a disk store that takes no dependencies.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BarberDataSourceFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;
    private final RestApi mRestApi;
    private final Gson mGson;
    private final BarberEntityDataMapper mBarberEntityDataMapper;

    @Inject
    public BarberDataSourceFactory(Context context, FileDataSource fileDataSource,
            final RestApi restApi, Gson gson, BarberEntityDataMapper barberEntityDataMapper) {
        // Unlike AppDataStoreFactory, the context is kept as passed and is not converted to the
        // application context.
        this.mContext = context;
        this.mFileDataSource = fileDataSource;
        this.mRestApi = restApi;
        this.mGson = gson;
        this.mBarberEntityDataMapper = barberEntityDataMapper;
    }

    /**
     * Each call returns a new CloudBarberDataStore, but all of them share the same RestApi, mapper
     * and Gson instances held here.
     */
    public BarberDataStore createCloudDataStore() {
        return new CloudBarberDataStore(mRestApi, mBarberEntityDataMapper, mGson);
    }

    public BarberDataStore createLocalDataStore() {
        return new DiskBarberDataStore();
    }

}
