/*
 * Maps payment responses from the data layer to domain-model objects. The merchant-signature
 * overload copies the response field by field, adds the payment method type passed in by the
 * caller, and routes any nested error through a private error overload. The transact-parameters
 * overload copies the post URL and passes the parameter list through private list and item
 * overloads. Only the transact path tolerates null at each level. The class keeps no state, so one
 * instance can serve every caller.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabParameterData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersResponseData;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabParameterBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentEntityDataMapper {

    @Inject
    public PaymentEntityDataMapper() {

    }

    /**
     * Expects a non-null entity, since its getters are called without a check. The payment method
     * type is not read from the response but supplied by the caller and stored alongside it.
     */
    public MerchantSignatureResponseBiz transform(MerchantSignatureResponseData entity,
                                                  int paymentMethodType) {

        MerchantSignatureResponseBiz responseBiz = new MerchantSignatureResponseBiz();
        responseBiz.setPaymentMethodType(paymentMethodType);
        responseBiz.setChecksum(entity.getChecksum());
        responseBiz.setCountry(entity.getCountry());
        responseBiz.setCurrency(entity.getCurrency());
        // The private error mapper reads the error without a null check, so a response with no
        // error object is given no error here.
        responseBiz.setError(entity.getError() != null ? transform(entity.getError()) : null);
        responseBiz.setLang(entity.getLang());
        responseBiz.setMerchantAccount(entity.getMerchantAccount());
        responseBiz.setMerchantId(entity.getMerchantId());
        responseBiz.setMerchantReference(entity.getMerchantReference());
        responseBiz.setMerchantSignature(entity.getMerchantSignature());
        responseBiz.setOrderId(entity.getOrderId());
        responseBiz.setOrderReference(entity.getOrderReference());
        responseBiz.setSecretCode(entity.getSecretCode());
        responseBiz.setSessionValidity(entity.getSessionValidity());
        responseBiz.setShipBeforeDate(entity.getShipBeforeDate());
        responseBiz.setSkinCode(entity.getSkinCode());
        responseBiz.setMerchantSignature(entity.getMerchantSignature());
        responseBiz.setOriginalReferences(entity.getOriginalReferences());
        responseBiz.setTransactionReference(entity.getTransactionReference());
        responseBiz.setUrlCompleted(entity.getUrlCompleted());
        responseBiz.setUrlError(entity.getUrlError());
        responseBiz.setUrlCancelled(entity.getUrlCancelled());
        return responseBiz;
    }

    /**
     * A null response still yields a new, unfilled object rather than null, so callers never
     * receive null from this method.
     */
    public NabTransactParameterResponseBiz transform(NabTransactParametersResponseData nabTransactParametersResponseData) {
        NabTransactParameterResponseBiz nabTransactParameterResponseBiz = new NabTransactParameterResponseBiz();

        if(nabTransactParametersResponseData != null) {
            nabTransactParameterResponseBiz.setPostUrl(nabTransactParametersResponseData.getPostUrl());
            // Resolves to the private list overload, which turns a null parameter list into an
            // empty one.
            nabTransactParameterResponseBiz.setParameters(transform(nabTransactParametersResponseData.getParameters()));
        }
        return nabTransactParameterResponseBiz;
    }

    /**
     * Called only after the caller has checked the error for null, because the code and message
     * are read directly.
     */
    private ErrorBiz transform(ErrorData error) {
        ErrorBiz errorBiz = new ErrorBiz();
        errorBiz.setCode(error.getCode());
        errorBiz.setMessage(error.getMessage());
        return errorBiz;
    }

    /**
     * Keeps the input order and always returns a list: a null input gives an empty list.
     */
    private List<NabParameterBiz> transform(List<NabParameterData> nabParameterEntities) {
        List<NabParameterBiz> nabParameterBizs = new ArrayList<>();

        if(nabParameterEntities != null) {
            for(NabParameterData nabParameterData : nabParameterEntities) {
                // Null elements are not skipped but become blank entries, so the output has the
                // same size as the input; for example, [p1, null] gives two entries, the second
                // with no key or value.
                nabParameterBizs.add(transform(nabParameterData));
            }
        }
        return nabParameterBizs;
    }

    private NabParameterBiz transform(NabParameterData nabParameterData) {
        NabParameterBiz nabParameterBiz = new NabParameterBiz();

        if(nabParameterData != null) {
            nabParameterBiz.setKey(nabParameterData.getKey());
            nabParameterBiz.setValue(nabParameterData.getValue());
        }

        return nabParameterBiz;
    }

}
