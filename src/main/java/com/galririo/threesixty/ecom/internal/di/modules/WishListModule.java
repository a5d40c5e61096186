/*
 * Declares how the wish-list use cases are built for Dagger. Each @Provides method takes its
 * repositories and threading objects as parameters, which Dagger resolves from the graph, and
 * returns a new use case instance. Most methods return the same BaseUseCase type, so the @Named
 * string is what tells the bindings apart, and an injection point must request both the type and
 * the exact name. @PerActivity scopes each binding so that one activity-level component reuses a
 * single instance instead of building one per injection.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.AddProductToWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.GetWishListCountUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.GetWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.RemoveWishListItemUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.AddWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetLocalWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.RemoveWishListItemV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.UpdateWishListOptionV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.UpdateWishListV2UseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class WishListModule {

    /**
     * Adding a product needs only the wish-list repository plus the threading pair; the V2 add
     * binding below also takes the app and user repositories.
     */
    @PerActivity
    @Provides
    @Named("addProductToWishListUseCase")
    BaseUseCase provideAddProductToWishListUseCase(WishListRepository repository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new AddProductToWishListUseCase(repository, threadExecutor, postExecutionThread);
    }

    /**
     * Dagger matches parameters by type, so the method's parameter order is free; only the
     * constructor call order matters, and it passes the threading objects first, then the app,
     * wish-list and module repositories.
     */
    @PerActivity
    @Provides
    @Named("getWishListUseCase")
    BaseUseCase provideGetWishListUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          WishListRepository repository,
                                          ModuleRepository moduleRepository) {
        return new GetWishListUseCase(threadExecutor, postExecutionThread, appRepository,
                repository, moduleRepository);
    }

    /**
     * The qualifier speaks of removing an item while the class is RemoveWishListItemUseCase;
     * injection points must use the exact string removeItemFromWishListUseCase.
     */
    @PerActivity
    @Provides
    @Named("removeItemFromWishListUseCase")
    BaseUseCase provideRemoveItemFromWishListUseCase(WishListRepository repository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new RemoveWishListItemUseCase(repository, threadExecutor, postExecutionThread);
    }

    /**
     * This binding returns the concrete CheckItemInWishListUseCase, not BaseUseCase, so callers
     * inject it by that type and name; its constructor receives only the repository, with no
     * thread executor or post-execution thread.
     */
    @PerActivity
    @Provides
    @Named("checkItemInWishListUseCase")
    CheckItemInWishListUseCase provideCheckItemInWishListUseCase(
            WishListRepository repository) {
        return new CheckItemInWishListUseCase(repository);
    }

    /**
     * The qualifier says getWishListItemCountUseCase while the class is GetWishListCountUseCase;
     * injection points must match the string, not the class name.
     */
    @PerActivity
    @Provides
    @Named("getWishListItemCountUseCase")
    BaseUseCase provideGetWishListItemCountUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   WishListRepository repository) {
        return new GetWishListCountUseCase(threadExecutor, postExecutionThread, repository);
    }

    /**
     * The V2 list reader needs the shopping cart repository in addition to the app, user and
     * wish-list repositories. The method name says Magento while the qualifier is
     * getWishListsV2UseCase, and only the qualifier matters for injection.
     */
    @PerActivity
    @Provides
    @Named("getWishListsV2UseCase")
    BaseUseCase provideGetMagentoWishListUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 WishListRepository repository,
                                                 ShoppingCartRepository shoppingCartRepository) {
        return new GetWishListV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, repository, shoppingCartRepository);
    }

    /**
     * The qualifier string is addAddWishListV2UseCase exactly as written, and injection points
     * have to use that same spelling.
     */
    @PerActivity
    @Provides
    @Named("addAddWishListV2UseCase")
    BaseUseCase provideAddWishListV2UseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            WishListRepository repository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new AddWishListV2UseCase(appRepository, userRepository, repository, threadExecutor, postExecutionThread);
    }

    /**
     * The add, update-option, remove and update V2 bindings share one dependency set and pass it
     * in the same order: app, user and wish-list repositories, then the executor and the
     * post-execution thread.
     */
    @PerActivity
    @Provides
    @Named("updateWishListOptionV2UseCase")
    BaseUseCase provideUpdateWishListOptionV2UseCase(AppRepository appRepository,
                                                     UserRepository userRepository,
                                                     WishListRepository repository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new UpdateWishListOptionV2UseCase(appRepository, userRepository,
                repository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier removeWishListV2UseCase differs from the class name
     * RemoveWishListItemV2UseCase; consumers must inject by the string.
     */
    @PerActivity
    @Provides
    @Named("removeWishListV2UseCase")
    BaseUseCase provideRemoveWishListItemV2UseCase(AppRepository appRepository,
                                                   UserRepository userRepository,
                                                   WishListRepository repository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        return new RemoveWishListItemV2UseCase(appRepository, userRepository,
                repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("updateWishListV2UseCase")
    BaseUseCase provideUpdateWishListV2UseCase(AppRepository appRepository,
                                               UserRepository userRepository,
                                               WishListRepository repository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new UpdateWishListV2UseCase(appRepository, userRepository,
                repository, threadExecutor, postExecutionThread);
    }

    /**
     * This local variant takes the same six dependencies as the getWishListsV2UseCase binding but
     * has its own qualifier, getLocalWishListsV2UseCase, so both can be injected side by side.
     */
    @PerActivity
    @Provides
    @Named("getLocalWishListsV2UseCase")
    BaseUseCase provideGetLocalWishListV2UseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 WishListRepository wishListRepository,
                                                 ShoppingCartRepository shoppingCartRepository) {
        return new GetLocalWishListV2UseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, wishListRepository, shoppingCartRepository);
    }
}
