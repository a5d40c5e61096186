package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSetAddressForCart;

import rx.functions.Func1;

/**
 * Func1 adapter that defers doSetAddressForCart until the upstream emits a string, passed through as
 * the last argument.
 */
final class RestApiImplLambda71 implements Func1 {

    private final RestApiImpl restApi;
    private final int index;
    private final RequestSetAddressForCart request;

    private RestApiImplLambda71(RestApiImpl restApi, int index, RequestSetAddressForCart request) {
        this.restApi = restApi;
        this.index = index;
        this.request = request;
    }

    public static Func1 newInstance(RestApiImpl restApi,
                                    int index,
                                    RequestSetAddressForCart request) {
        return new RestApiImplLambda71(restApi, index, request);
    }

    @Override
    public Object call(Object appSiteIndex) {
        // Any non-String emission fails here with ClassCastException rather than reaching
        // doSetAddressForCart.
        return restApi.doSetAddressForCart(index, request, (String) appSiteIndex);
    }
}
