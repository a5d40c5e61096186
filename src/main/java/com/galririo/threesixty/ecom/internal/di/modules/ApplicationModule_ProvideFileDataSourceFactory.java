/*
 * Supplies a FileDataSource to Dagger's graph by passing the FileDataSourceImpl from a provider
 * into ApplicationModule.provideFileDataSource. The module and provider are fixed at construction.
 * The factory keeps no result, so each get call runs both again.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileDataSourceFactory
        implements Factory<FileDataSource> {
    private final ApplicationModule module;
    private final Provider<FileDataSourceImpl> fileDataSourceProvider;

    public ApplicationModule_ProvideFileDataSourceFactory(
            ApplicationModule module, Provider<FileDataSourceImpl> fileDataSourceProvider) {
        // These asserts only run when the JVM has assertions enabled.
        assert module != null;
        this.module = module;
        assert fileDataSourceProvider != null;
        this.fileDataSourceProvider = fileDataSourceProvider;
    }

    @Override
    public FileDataSource get() {
        FileDataSource provided = module.provideFileDataSource(fileDataSourceProvider.get());
        // Fails fast with NullPointerException so a null from the module never reaches an
        // injection point.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<FileDataSource> create(ApplicationModule module,
            Provider<FileDataSourceImpl> fileDataSourceProvider) {
        return new ApplicationModule_ProvideFileDataSourceFactory(module, fileDataSourceProvider);
    }
}
