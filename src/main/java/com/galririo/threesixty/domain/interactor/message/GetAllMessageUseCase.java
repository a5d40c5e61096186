/*
 * Loads every message together with the app meta data, then prepares each message for display
 * before it is emitted. Observable.zip pairs the first meta data emission with the message list.
 * Each message gets a formatted time string. Any attached product gets ordering, stock and
 * quick-add flags and a price built by PriceRuleBuilder with the currency formatter made in the
 * constructor. Messages and products are changed in place and the same list is returned.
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
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class GetAllMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;
    /**
     * The pattern uses hh with a, so hours print on a 12-hour clock followed by an AM or PM
     * marker, after the full day name, two-digit day, full month name and year.
     */
    public static final String DATE_FORMAT_24 = "EEEE, dd MMMM yyyy - hh:mm a";

    protected CurrencyFormatter mCurrencyFormatter;
    private final AppRepository mAppRepository;

    public GetAllMessageUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;
        this.mAppRepository = appRepository;
        // The formatter is created once here from the app repository and reused for every product
        // price this instance formats.
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<List<MessageBiz>> messageBizObservable = mMessageRepository.loadAllMessage();
        // zip waits for one item from each source; if either completes without emitting, nothing
        // is emitted.
        return Observable.zip(appMetaDataObservable, messageBizObservable,
                (appMetaDataBiz, messageBizs) -> {
                    // A null or empty list is passed through as it is, so subscribers can receive
                    // null.
                    if (messageBizs != null && !messageBizs.isEmpty()){
                        for (MessageBiz messageBiz : messageBizs) {
                            long time = messageBiz.getTime();
                            String date = convertDateToString(time, DATE_FORMAT_24);
                            messageBiz.setDisplayTime(date);
                            if (messageBiz.getProduct() != null){
                                //Format product
                                formatJmProductV2(messageBiz.getProduct(), appMetaDataBiz);
                            }
                        }
                        return messageBizs;
                    }
                    return messageBizs;
                });

    }

    public String convertDateToString(long longDate, String dateFormat) {
        Date date = new Date(longDate);
        // Locale.US keeps day and month names in English whatever the device locale; the time zone
        // is the JVM default.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        String stringDate = null;
        try {
            stringDate = simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
            // On a formatting failure the stack trace is printed and null is returned as the
            // display time.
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
        // Stock info stays shown when the meta data has no general settings.
        if (appMetaData.getGeneralSettings() != null) {
            isStockEnabled = appMetaData.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(isStockEnabled);

        // Type names match ignoring case. For example, a "SIMPLE" product with an empty option
        // list gets quick add, while any other type always has it turned off.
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
