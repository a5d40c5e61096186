/*
 * Builds the module data stores, backed by the database, the cloud or memory, from dependencies
 * injected once through the constructor. Each create method returns a new store instance. Stores
 * built by the same factory share its DatabaseApi, RestApi and MemoryApi references, so cached
 * data written through one memory store stays visible through a later one. The class is annotated
 * @Singleton, so within one Dagger component a single factory, and so a single set of these
 * references, is used.
 */
package com.galririo.threesixty.data.repository.datasource.module;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleDataSourceFactory {

    private final Context mContext;
    private final RestApi mRestApi;
    private final MemoryApi mMemoryApi;
    private final DatabaseApi mDatabaseApi;
    private final FileDataSource mFileDataSource;
    private final ModuleEntityDataMapper mModuleEntityDataMapper;
    private final ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public ModuleDataSourceFactory(Context context,
                                   DatabaseApi databaseApi,
                                   MemoryApi memoryApi,
                                   ModuleEntityDataMapper moduleDataMapper,
                                   RestApi restApi,
                                   FileDataSource fileDataSource,
                                   ProductEntityDataMapper productEntityDataMapper) {

        this.mContext = context;
        this.mDatabaseApi = databaseApi;
        this.mRestApi = restApi;
        this.mFileDataSource = fileDataSource;
        this.mModuleEntityDataMapper = moduleDataMapper;
        this.mProductEntityDataMapper = productEntityDataMapper;
        this.mMemoryApi = memoryApi;
    }

    /**
     * The database store also receives the Context and the module mapper. The memory store is
     * given the same mapper reference.
     */
    public ModuleDataStore createLocalDataStore() {
        return new ModuleDataDatabaseStore(mContext, mDatabaseApi, mModuleEntityDataMapper);
    }

    public ModuleDataCloudStore createCloudDataStore() {
        return new ModuleDataCloudStore(mRestApi);
    }

    /**
     * Cheap to call repeatedly, because the new store holds no state of its own beyond references
     * to the shared MemoryApi and mapper.
     */
    public ModuleDataStore createMemoryDataStore() {
        return new ModuleDataMemoryStore(mMemoryApi, mModuleEntityDataMapper);
    }

}
