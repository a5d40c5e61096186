/*
 * Supplies WishListCloudDataStore objects to Dagger. The constructor stores three providers. Each
 * get() call takes a RestApi, a FileDataSource and a WishListDataMapper from them and passes them,
 * in that order, to a new WishListCloudDataStore. This class keeps no store between calls.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListCloudDataStore_Factory implements Factory<WishListCloudDataStore> {
  private final Provider<RestApi> mRestApiProvider;

  private final Provider<FileDataSource> mFileDataSourceProvider;

  private final Provider<WishListDataMapper> mWishListDataMapperProvider;

  public WishListCloudDataStore_Factory(
      Provider<RestApi> mRestApiProvider,
      Provider<FileDataSource> mFileDataSourceProvider,
      Provider<WishListDataMapper> mWishListDataMapperProvider) {
    // These checks apply only when assertions are enabled. Otherwise a null provider is kept and
    // surfaces as a NullPointerException on the first get().
    assert mRestApiProvider != null;
    this.mRestApiProvider = mRestApiProvider;
    assert mFileDataSourceProvider != null;
    this.mFileDataSourceProvider = mFileDataSourceProvider;
    assert mWishListDataMapperProvider != null;
    this.mWishListDataMapperProvider = mWishListDataMapperProvider;
  }

  @Override
  public WishListCloudDataStore get() {
    return new WishListCloudDataStore(
        mRestApiProvider.get(),
        mFileDataSourceProvider.get(),
        mWishListDataMapperProvider.get());
  }

  /**
   * Static shorthand for the constructor that returns the new object typed as a Factory.
   */
  public static Factory<WishListCloudDataStore> create(
      Provider<RestApi> mRestApiProvider,
      Provider<FileDataSource> mFileDataSourceProvider,
      Provider<WishListDataMapper> mWishListDataMapperProvider) {
    return new WishListCloudDataStore_Factory(
        mRestApiProvider, mFileDataSourceProvider, mWishListDataMapperProvider);
  }
}
