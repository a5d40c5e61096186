/*
 * Implements the domain wish-list repository by asking the wish-list store factory for a data
 * source on each call and translating between domain and data models with the injected mappers.
 * Local work goes to the disk data source: the original list, adding and deleting products, item
 * counts, membership checks and the stored V2 list. Remote V2 work goes to the cloud data store,
 * and only after the caller's user and app have been mapped to their data forms. Results come back
 * as rx Observables, except the membership check, which answers directly.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataStore;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataSource;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Scoped as a singleton, so one instance and its mappers serve every caller; all fields are final
 * and set once in the constructor, which keeps the class free of per-call state.
 */
@Singleton
public class WishListDataRepository implements WishListRepository {

    /**
     * Source of both the disk and the cloud wish-list data sources; the factory method a
     * repository method calls decides whether its data is local or remote.
     */
    private final WishListDataStoreFactory mWishListDataStoreFactory;
    /**
     * Read only by addProduct(String), to look up a catalogue item in the local module store
     * before inserting it.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;
    /**
     * Maps wish-list data both ways: transform turns domain objects into data objects, and
     * transformV2 turns V2 data entities back into domain models.
     */
    private final WishListDataMapper mWishListDataMapper;
    /**
     * Used only by the cloud methods, to turn the caller's user into request data.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;
    /**
     * Used only by addProduct(ProductBiz).
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * The parameter order differs from the field order: the product mapper comes before the user
     * and app mappers. WishListDataRepository_Factory.get() passes its arguments by position, so
     * reordering these parameters needs the same change there.
     */
    @Inject
    public WishListDataRepository(WishListDataStoreFactory storeFactory,
            ModuleDataSourceFactory moduleDataSourceFactory,
            WishListDataMapper wishListDataMapper,
            ProductEntityDataMapper productEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper,
            AppEntityDataMapper appEntityDataMapper) {

        mWishListDataStoreFactory = storeFactory;
        mWishListDataMapper = wishListDataMapper;
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mProductEntityDataMapper = productEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    @Override
    public Observable<WishListBiz> getWishList() {
        final WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        // The flatMap over Observable.just acts as a map: each entity read from disk yields
        // exactly one domain wish list, and errors from the read pass through unchanged.
        return wishListDataStore.getWishList()
                .flatMap(wishListEntity -> Observable.just(mWishListDataMapper.transform(wishListEntity)));
    }

    /**
     * Works in two steps. It first looks the id up in the local module store, then inserts each
     * emitted item into the disk wish list. If the lookup emits nothing, nothing is inserted and
     * the result completes with no Boolean. A lookup error skips the insert and reaches the
     * subscriber.
     */
    @Override
    public Observable<Boolean> addProduct(String id) {
        ModuleDataStore productEntityDataStore =
                mModuleDataSourceFactory.createLocalDataStore();
        Observable<ProductItemData> productItemEntityObservable =
                productEntityDataStore.getModuleCatalogueItem(id);

        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        return productItemEntityObservable
                .flatMap(productItemEntity ->
                        wishListDataStore.insertItem(productItemEntity));
    }

    @Override
    public Observable<Boolean> addProduct(ProductBiz product) {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();
        // The product is mapped as soon as this method is called, not when the Observable is
        // subscribed to.
        return wishListDataStore.insertItem(mProductEntityDataMapper.transform(product));
    }

    /**
     * Converts the product with the wish-list mapper instead of the product mapper used by
     * addProduct(ProductBiz). The conversion runs at call time inside Observable.just, and the
     * insert runs once for that single item.
     */
    @Override
    public Observable<Boolean> addProduct(String moduleId, ProductBiz product) {
        Observable<ProductItemData> productItemEntityObservable =
                Observable.just(mWishListDataMapper.transform(product));
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();
        return productItemEntityObservable
                .flatMap(productItemEntity ->
                        wishListDataStore.insertItem(productItemEntity));
    }

    @Override
    public Observable<Boolean> deleteProduct(String id) {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();
        // Removes the item from the disk store only; the cloud list is not touched here.
        return wishListDataStore.deleteItem(id);
    }

    @Override
    public Observable<Integer> getItemCount() {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();
        return wishListDataStore.getItemCount();
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        return mWishListDataStoreFactory.createDiskDataSource().clearStaticWishList();
    }

    @Override
    public boolean isItemInWishList(String id) {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        // A null id short-circuits to false without asking the store; any other id is checked
        // synchronously against the disk data source.
        return id != null && wishListDataStore.isProductInWishList(id);
    }

    // V2
    @Override
    public Observable<WishListV2Biz> getMagentoWishList(AppBiz app,
            UserBiz userBiz,
            int pageSize,
            int pageNumber) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        // Without a user the request cannot be built, so the failure is returned as an error
        // Observable rather than thrown. Its type comes from app, so app must not be null on this
        // path.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(app.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(app);

        // pageSize and pageNumber pass through unchanged. From each response only the V2 wish-list
        // entity is unwrapped and mapped to the domain model.
        return wishListDataSource.getMagentoWishList(userData, appEntityData, pageSize,
                pageNumber).flatMap(response -> Observable.just(
                mWishListDataMapper.transformV2(response.getWishListEntityV2())));
    }

    @Override
    public Observable<WishListItemV2Biz> addMagentoWishList(AppBiz appBiz,
            UserBiz userBiz,
            WishListItemV2Biz itemBiz) {

        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        // Same guard as getMagentoWishList: a missing user becomes an error Observable typed by
        // the app, and no request is sent.
        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        WishListItemData wishListItemData = new WishListItemData();

        // A null item is replaced by an empty WishListItemData, so the data source always receives
        // an object, never null.
        if (itemBiz != null) {
            wishListItemData = mWishListDataMapper.transform(itemBiz);
        }

        // Only the response's single item, not a whole list, is mapped back with transformV2 and
        // emitted.
        return wishListDataSource.addMagentoWishList(
                userData, appEntityData, wishListItemData)
                .flatMap(response -> Observable.just(
                        mWishListDataMapper.transformV2(response.getItem())));
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(AppBiz appBiz,
            UserBiz userBiz,
            WishListItemV2Biz itemV2Biz) {
        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);
        WishListItemData wishListItemData = new WishListItemData();
        // The same null-item rule as addMagentoWishList: a missing item is sent as an empty
        // WishListItemData.
        if (itemV2Biz != null) {
            wishListItemData = mWishListDataMapper.transform(itemV2Biz);
        }

        return wishListDataSource.updateMagentoWishListOption(userData, appEntityData,
                wishListItemData);
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(AppBiz appBiz,
            UserBiz userBiz,
            String itemId) {
        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Only the user guard and the mapping happen here; the item id goes to the cloud source as
        // given.
        return wishListDataSource.removeMagentoWishListItem(userData, appEntityData, itemId);

    }

    @Override
    public Observable<Boolean> updateMagentoWishList(AppBiz appBiz,
            UserBiz userBiz,
            Map<String, String> descriptionsMap,
            Map<String, Integer> qtyMap) {
        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Both maps are forwarded to the cloud source unchanged, and their keys and values are not
        // checked here.
        return wishListDataSource.updateMagentoWishList(userData, appEntityData, descriptionsMap,
                qtyMap);
    }

    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(AppBiz appBiz,
            UserBiz userBiz,
            Map<String, Integer> qtyMap) {
        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Follows the same guard and mapping steps as the other cloud methods; only qtyMap is
        // added to the request.
        return wishListDataSource.addMagentoWishListItemToCart(userData, appEntityData, qtyMap);
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz) {
        WishListDataSource wishListDataSource =
                mWishListDataStoreFactory.createCloudDataStore();

        if (userBiz == null) {
            UserNotFoundException exception = new UserNotFoundException();
            exception.setType(appBiz.getApplicationType());
            return Observable.error(exception);
        }

        UserData userData = mUserEntityDataMapper.transform(userBiz);
        AppEntityData appEntityData = mAppEntityDataMapper.transform(appBiz);

        // Needs no item selection, so the request is built from the mapped user and app alone.
        return wishListDataSource.addAllMagentoWishListItemToCart(userData, appEntityData);
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListV2Biz mWishListEntity) {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        // Maps the V2 domain list to data form with transform and stores it through the disk data
        // source, the same kind of source the no-argument getMagentoWishList() reads from.
        return wishListDataStore.updateLocalMagentoWishList(
                mWishListDataMapper.transform(mWishListEntity));

    }

    @Override
    public Observable<WishListV2Biz> getMagentoWishList() {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        // Reads the V2 list from disk instead of the cloud, then maps it with transformV2 in the
        // same way the cloud variant does.
        return wishListDataStore.getMagentoWishList()
                .flatMap(wishListEntityV2 -> Observable.just(
                        mWishListDataMapper.transformV2(wishListEntityV2)));
    }

    @Override
    public Observable<Boolean> removeLocalWishListItemV2(String itemId) {
        WishListDataSource wishListDataStore =
                mWishListDataStoreFactory.createDiskDataSource();

        // Deletes the V2 item from disk only; removing it remotely goes through
        // removeMagentoWishListItem.
        return wishListDataStore.deleteMagentoWishListItem(itemId);
    }
}
