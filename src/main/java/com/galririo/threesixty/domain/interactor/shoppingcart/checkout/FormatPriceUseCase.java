/*
 * Turns a numeric price into a display string. It uses a currency formatter built once from the
 * app repository when the use case is constructed. setParameter stores the price, and
 * buildUseCaseObservable formats it immediately and wraps the text in a single-item observable.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class FormatPriceUseCase extends BaseUseCase {

    private CurrencyFormatter mCurrencyFormatter;
    private double price;

    @Inject
    public FormatPriceUseCase(final AppRepository appRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        // The formatter is created once per use case instance, so it reflects whatever the app
        // repository supplies at construction time.
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        // Key 0 must hold a Double. An Integer there throws ClassCastException, and a missing key
        // throws NullPointerException on unboxing.
        this.price = (Double) inputData.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        //Format price to display string
        final String priceFormatted = mCurrencyFormatter.formatCartPrice(price);

        return Observable.just(priceFormatted);
    }
}
