/*
 * Declares Dagger bindings for the photo catalogue: a use case named getPhotoBaseUseCase, a
 * presenter built from it plus wishlist and cart use cases, and three named product search use
 * cases. Each method builds a new object on every call and leaves any reuse to the component's
 * scope handling. All four use cases are bound as BaseUseCase, so the @Named string is the only
 * key that separates them. A consumer whose string matches no binding fails Dagger's compile-time
 * check.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByModuleIdAndProductIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetPhotoBaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.PhotoBasePresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the photo catalogue use cases and presenter and the product search use cases, all
 * scoped per activity.
 */
@dagger.Module
public class PhotoCatalogModule {
    /**
     * Receives the two repositories in app-then-product order but passes product before app to the
     * GetPhotoBaseUseCase constructor. Dagger fills provides-method parameters by type, so the
     * parameter order here only fixes the order in which the generated factory reads its
     * providers.
     */
    @Provides
    @Named("getPhotoBaseUseCase")
    @PerActivity
    BaseUseCase provideGetPhotoBaseUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           ProductRepository productRepository,
                                           ModuleRepository moduleRepository) {
        return new GetPhotoBaseUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    /**
     * Among the six named use cases requested here, only getPhotoBaseUseCase is bound in this
     * class. Each of the others needs a binding in the component with exactly that name and type,
     * or the component will not compile. CheckItemInWishListUseCase is requested under its
     * concrete type, not BaseUseCase.
     */
    @Provides
    @PerActivity
    PhotoBasePresenter providePhotoBasePresenter(
            PhotoModelDataMapper photoModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getPhotoBaseUseCase") BaseUseCase getPhotoBaseUseCase,
            @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase) {
        // The parameter named addToCartUseCase is requested under the name addItemIntoCartUseCase;
        // the qualifier string, not the Java parameter name, selects the binding. Arguments go to
        // PhotoBasePresenterImp by position, the three mappers first and then the six use cases.
        // Reordering the BaseUseCase arguments would compile but mix up their roles.
        return new PhotoBasePresenterImp(photoModelDataMapper, shoppingCartModelDataMapper,
                productModelDataMapper, getPhotoBaseUseCase, addProductToWishListUseCase,
                getWishListItemCountUseCase, removeItemFromWishListUseCase, addToCartUseCase,
                checkItemInWishListUseCase);
    }

    @Provides
    @Named("searchGalriRioProductUseCase")
    @PerActivity
    BaseUseCase provideGalriRioSearchProductUseCase(ProductRepository productRepository,
                                                    AppRepository appRepository,
                                                    ModuleRepository moduleRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        // The executors go first to the constructor even though they are the last two parameters
        // of this method.
        return new GalriRioSearchProductUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    @Provides
    @Named("searchGalriRioProductByIdUseCase")
    @PerActivity
    BaseUseCase provideGalriRioSearchProductByIdUseCase(ProductRepository productRepository,
                                                        AppRepository appRepository,
                                                        ModuleRepository moduleRepository,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread) {
        return new GalriRioSearchProductByIdUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    /**
     * The generated factory for this binding reads its providers in this parameter order: the
     * product, app and module repositories, then the thread executor and the post-execution
     * thread.
     */
    @Provides
    @Named("searchGalriRioProductByModuleIdAndProductIdUseCase")
    @PerActivity
    BaseUseCase provideGalriRioSearchProductByModuleIdAndProductIdUseCase(
            ProductRepository productRepository,
            AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GalriRioSearchProductByModuleIdAndProductIdUseCase(threadExecutor,
                postExecutionThread, productRepository, appRepository, moduleRepository);
    }
}
