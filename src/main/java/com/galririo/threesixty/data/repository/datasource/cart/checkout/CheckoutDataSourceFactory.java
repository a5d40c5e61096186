/*
 * Receives the network clients, Gson and mappers by injection and passes them to a new
 * CheckoutDataCloudStore each time a data source is requested. Callers ask this factory for a
 * CheckoutDataSource instead of wiring the store themselves.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked for singleton scope, but the stores it creates are not shared: createCloudDataStore
 * builds a new one on each call.
 */
@Singleton
public class CheckoutDataSourceFactory {

    private final RestApi mRestApi;
    private final RestEcomApi mRestEcomApi;
    private final Gson mGson;

    private final UserEntityDataMapper mUserEntityDataMapper;
    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public CheckoutDataSourceFactory(RestApi jsonRestApi, RestEcomApi jsonService, Gson gson,
                                     UserEntityDataMapper userEntityDataMapper,
                                     CartEntityDataMapper cartEntityDataMapper) {
        mRestApi = jsonRestApi;
        mRestEcomApi = jsonService;
        mGson = gson;
        mUserEntityDataMapper = userEntityDataMapper;
        mCartEntityDataMapper = cartEntityDataMapper;
    }

    /**
     * Returns a new instance on every call, each one holding the same collaborator references.
     */
    public CheckoutDataSource createCloudDataStore() {
        return new CheckoutDataCloudStore(mRestApi, mRestEcomApi, mGson,
                mUserEntityDataMapper, mCartEntityDataMapper);
    }
}
