/*
 * Holds a RestApiImpl together with a cart index and shipping request, so that an RxJava operator
 * taking a Func1 can supply the remaining string later.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSetShippingMethodForCart;

import rx.functions.Func1;

/**
 * Func1 adapter that captures the cart index and shipping request, then calls
 * doSetShippingMethodForCart with each emitted string.
 */
final class RestApiImplLambda72 implements Func1 {

    private final RestApiImpl restApi;
    private final int index;
    private final RequestSetShippingMethodForCart request;

    /**
     * Private, so instances are built only through newInstance.
     */
    private RestApiImplLambda72(RestApiImpl restApi, int index, RequestSetShippingMethodForCart request) {
        this.restApi = restApi;
        this.index = index;
        this.request = request;
    }

    public static Func1 newInstance(RestApiImpl restApi,
                                    int index,
                                    RequestSetShippingMethodForCart request) {
        return new RestApiImplLambda72(restApi, index, request);
    }

    @Override
    public Object call(Object appSiteIndex) {
        // Whatever doSetShippingMethodForCart returns goes back to the operator unchanged. A
        // non-String emission throws ClassCastException before the call is made.
        return restApi.doSetShippingMethodForCart(index, request, (String) appSiteIndex);
    }
}
