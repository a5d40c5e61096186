/*
 * Resolves DeviceRepository on demand: get() asks its provider for a DeviceDataRepository and
 * hands it to ApplicationModule.provideDeviceRepository, which returns the same object as the
 * interface type. The component creates this factory through create() and may call get() many
 * times; the factory itself stores no result.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceRepositoryFactory
        implements Factory<DeviceRepository> {

    private final ApplicationModule module;
    private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

    public ApplicationModule_ProvideDeviceRepositoryFactory(ApplicationModule module,
                                                            Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert deviceDataRepositoryProvider != null;
        this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    }

    @Override
    public DeviceRepository get() {
        // Any exception thrown while the provider builds the DeviceDataRepository propagates out
        // of get() unchanged, before the module method is reached.
        DeviceRepository provided =
                module.provideDeviceRepository(deviceDataRepositoryProvider.get());
        // Only a null from the module method triggers this throw; a non-null repository is
        // returned as is.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DeviceRepository> create(ApplicationModule module,
                                                   Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
        return new ApplicationModule_ProvideDeviceRepositoryFactory(module,
                deviceDataRepositoryProvider);
    }
}
