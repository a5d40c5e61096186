/*
 * Loads one message by the id given to setParameter, together with the app meta data, and prepares
 * it for display. Observable.zip pairs the meta data with the message. The message receives a
 * formatted display time. An attached product gets ordering, stock and quick-add flags and a price
 * built by PriceRuleBuilder using the currency formatter created in the constructor. The message
 * is changed in place and emitted as the result.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;

public class GetMessageByIdUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;
    /**
     * hh and a give a 12-hour clock with an AM or PM marker after the full day name, day, full
     * month name and year.
     */
    public static final String DATE_FORMAT_24 = "EEEE, dd MMMM yyyy - hh:mm a";

    protected Long mId;
    protected CurrencyFormatter mCurrencyFormatter;
    private final AppRepository mAppRepository;

    public GetMessageByIdUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;
        this.mAppRepository = appRepository;
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);

    }

    @Override
    public void setParameter(Object parameter){
        // The base class receives the parameter before it is cast to Long here; the cast accepts
        // only a Long or null, so an Integer id throws ClassCastException.
        super.setParameter(parameter);
        mId = (Long) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        // mId is read at build time, so setParameter must be called before the observable is
        // built.
        Observable<MessageBiz> messageBizObservable = mMessageRepository.getMessage(mId);
        // zip emits only after both sources have emitted, so if either completes empty the message
        // is never emitted.
        return Observable.zip(appMetaDataObservable, messageBizObservable,
                (appMetaDataBiz, messageBiz) -> {
                    long time = messageBiz.getTime();
                    String date = convertDateToString(time, DATE_FORMAT_24);
                    messageBiz.setDisplayTime(date);
                    if (messageBiz.getProduct() != null){
                        //Format product
                        formatJmProductV2(messageBiz.getProduct(), appMetaDataBiz);
                    }
                    return messageBiz;
                });

    }

    public String convertDateToString(long longDate, String dateFormat) {
        Date date = new Date(longDate);
        // Locale.US keeps day and month names in English on any device; the JVM default time zone
        // applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        String stringDate = null;
        try {
            stringDate = simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
            // On failure the trace is printed and null becomes the display time.
            e.printStackTrace();
        }
        return stringDate;
    }

    protected ProductBiz formatJmProductV2(ProductBiz productBiz,
                                           AppMetaDataBiz appMetaData) {
        String productType = productBiz.getType();

        // Checking if online ordering is enabled or not.
        productBiz.setShoppingCartEnabled(appMetaData.isEnableProductOrdering());

        // Checking if showing stock information is enabled or not.
        boolean isStockEnabled = true;
        // Without general settings the stock flag defaults to true.
        if (appMetaData.getGeneralSettings() != null) {
            isStockEnabled = appMetaData.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isStockEnabled);

        // Only simple or jm_simple products, in any case, can get quick add, and only when they
        // have no options; every other type has it switched off.
        if ("simple".equalsIgnoreCase(productType)
                || "jm_simple".equalsIgnoreCase(productType)) {
            // Quick adding to cart is supported only on simple product without custom options
            boolean isAddFromListEnabled =
                    productBiz.getProductOptions() == null
                            || productBiz.getProductOptions().isEmpty();
            productBiz.setAddFromListEnabled(isAddFromListEnabled);
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        // Format product price
        productBiz.setPriceBiz(PriceRuleBuilder.build(productType).analyze(productBiz, mCurrencyFormatter));

        return productBiz;
    }

}
