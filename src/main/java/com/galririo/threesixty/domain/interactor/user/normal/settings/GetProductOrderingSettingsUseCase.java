/*
 * Combines the app metadata with the current shopping cart to fill the product ordering settings
 * with display values: a formatted shipping fee, the currency symbol and currency, and formatted
 * pickup and delivery totals. Cart item prices first go through processCartItemPrice for the
 * GALRIRIO app type. The two sources are paired with zip and carried in a string-keyed map, then
 * unpacked to set fields on the settings object, which is emitted. setParameter ignores its
 * argument.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class GetProductOrderingSettingsUseCase extends GetShoppingCartBaseUseCase {

    private final AppRepository mAppRepository;

    private ShoppingCartRepository mShoppingCartRepository;

    /**
     * Created once in the constructor; used for the currency symbol and both totals.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter; 
    
    @Inject
    public GetProductOrderingSettingsUseCase(AppRepository appRepository,
                                             ShoppingCartRepository shoppingCartRepository, ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mShoppingCartRepository = shoppingCartRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A second formatter, created on each build, is used only for the shipping fee text.
        final CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);

        Observable<AppMetaDataBiz> appMetadataObservable = mAppRepository.getAppMetaData();

        //jmCart
        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart()
                .flatMap(jmCart -> Observable.just(processCartItemPrice(jmCart, JmConstants.AppType.GALRIRIO)));


        // zip pairs the n-th metadata with the n-th cart and stops when either source completes,
        // so nothing is emitted unless both emit; an error from either ends the stream.
        Observable<HashMap> hashMapObservable = Observable.zip(appMetadataObservable,
                jmCartObservable,
                (appMetadata, jmCart) -> {
                    // These keys must match the ones read in the flatMap below; a mismatch gives
                    // null there and a NullPointerException.
                    HashMap<String, Object> objectMap = new HashMap();
                    objectMap.put("appMetaData", appMetadata);
                    objectMap.put("cart", jmCart);
                    return objectMap;
                });

        return hashMapObservable
                .flatMap(map -> {
					AppMetaDataBiz appMetaDataBiz = (AppMetaDataBiz) map.get("appMetaData");
					ShoppingCartBiz shoppingCartBiz = (ShoppingCartBiz) map.get("cart");

					ProductOrderingSettingBiz productOrderingSettingBiz = appMetaDataBiz.getProductOrderingSettings();

					productOrderingSettingBiz.setShippingFeeDisplay(currencyFormatter
                            .formatPrice(productOrderingSettingBiz.getShippingFee()));
                    productOrderingSettingBiz.setCurrencySymbol(mCurrencyFormatter.getSymbolCurrency());
                    productOrderingSettingBiz.setCurrency(appMetaDataBiz.getCurrency());
                    // The pickup total is the cart amount alone, with no shipping fee.
                    productOrderingSettingBiz.setPickupTotalPrice(mCurrencyFormatter
                            .formatPrice(shoppingCartBiz.getAmount()));

                    // The delivery total adds the fee to the cart amount before formatting. For
                    // example, an amount of 20 and a fee of 5 give a pickup text formatted from 20
                    // and a delivery text formatted from 25.
                    productOrderingSettingBiz.setDeliveryTotalPrice(mCurrencyFormatter
                            .formatPrice(shoppingCartBiz.getAmount()
                                    + productOrderingSettingBiz.getShippingFee()));

                    return Observable.just(productOrderingSettingBiz);
                });
    }
}
