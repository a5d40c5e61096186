/*
 * Declares Dagger bindings for the text catalogue screen. One method builds the text-based product
 * use case from two threading objects and three repositories. The other assembles
 * TextCataloguePresenterImp from three mappers and six use cases selected by @Named qualifiers.
 * The first method's result is published under "getTextBaseUseCase", the same qualifier the
 * presenter method asks for, so the two methods are linked through that string. Both methods are
 * marked @PerActivity.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetTextBaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.ecom.feature.product.presenter.TextCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.TextCataloguePresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TextCatalogueModule {
    /**
     * The qualifier is needed because BaseUseCase is bound many times. The string here must stay
     * identical to the one on the presenter's getTextBaseUseCase parameter.
     */
    @Provides
    @Named("getTextBaseUseCase")
    @PerActivity
    BaseUseCase provideGetTextBaseUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          ProductRepository productRepository,
                                          ModuleRepository moduleRepository) {
        // The constructor receives productRepository before appRepository, the reverse of this
        // method's parameter order. Reordering either list must keep each value in its proper slot
        // here.
        return new GetTextBaseUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    @Provides
    @PerActivity
    TextCataloguePresenter provideTextCataloguePresenter(
            PhotoModelDataMapper photoModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getTextBaseUseCase") BaseUseCase getTextBaseUseCase,
            @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
            @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase) {
        // The arguments follow the parameter order except that checkItemInWishListUseCase, the
        // only one with a concrete use-case type, comes before getWishListItemCountUseCase,
        // matching this method's signature.
        return new TextCataloguePresenterImp(photoModelDataMapper,
                shoppingCartModelDataMapper, productModelDataMapper,
                getTextBaseUseCase, addProductToWishListUseCase, removeItemFromWishListUseCase,
                addToCartUseCase, checkItemInWishListUseCase, getWishListItemCountUseCase);
    }
}
