/*
 * Cloud PaymentDataStore whose only state is the RestApi passed to its constructor.
 */
package com.galririo.threesixty.data.repository.datasource.payment;

import com.galririo.threesixty.data.net.RestApi;

import javax.inject.Inject;

public class PaymentDataCloudStore implements PaymentDataStore {

    private final RestApi mRestApi;

    @Inject
    public PaymentDataCloudStore(RestApi restApi) {
        mRestApi = restApi;
    }
}
