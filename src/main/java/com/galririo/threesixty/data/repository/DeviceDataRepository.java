/*
 * Supplies device information to the domain layer. It reads a DeviceFingerprintData stream from a
 * local data store and converts each item to DeviceInfoBiz through the injected mapper. A new
 * local store is requested from the factory on every getDeviceInfo call. The conversion lives in
 * one reusable Func1 field that every call shares.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStore;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class DeviceDataRepository implements DeviceRepository {

    private final DeviceDataStoreFactory mDeviceDataStoreFactory;
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public DeviceDataRepository(DeviceDataStoreFactory appDataStoreFactory, AppEntityDataMapper
            appEntityDataMapper) {
        this.mDeviceDataStoreFactory = appDataStoreFactory;
        this.mAppEntityDataMapper = appEntityDataMapper;
    }

    // Transform function
    private final Func1<DeviceFingerprintData, DeviceInfoBiz> appEntityMapper = new Func1<DeviceFingerprintData, DeviceInfoBiz>() {
        @Override
        public DeviceInfoBiz call(DeviceFingerprintData galriRioType) {
            // The field initializer runs before the constructor body assigns the mapper. This
            // works because the mapper is read only when call runs, after construction.
            DeviceInfoBiz jmApp = DeviceDataRepository.this.mAppEntityDataMapper.transform(galriRioType);
            return jmApp;
        }
    };

    @Override
    public Observable<DeviceInfoBiz> getDeviceInfo() {
        // A new local store is requested per call, and this repository keeps no store between
        // calls.
        final DeviceDataStore appDataStore = this.mDeviceDataStoreFactory.createLocalDataStore();
        return appDataStore.getDeviceInfo().map(this.appEntityMapper);
    }
}
