/*
 * Holds a RestApiImpl and a wish-list request that are fixed at creation, so the fetch can run
 * later once a String becomes available. The constructor is private, so lambdaFactory$ and
 * get$Lambda are the only ways to get an instance, and each returns a new one.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;

import rx.functions.Func1;

/**
 * Func1 binding a wish-list fetch request; each emitted String is handed with it to
 * doGetMagentoWishList in RestApiImpl.
 */
final class RestApiImplLambda52 implements Func1 {

  private final RestApiImpl api;
  private final RequestGetMagentoWishList request;

  private RestApiImplLambda52(RestApiImpl api, RequestGetMagentoWishList request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, RequestGetMagentoWishList request) {
    return new RestApiImplLambda52(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, RequestGetMagentoWishList request) {
    return new RestApiImplLambda52(api, request);
  }

  @Override public Object call(Object o) {
    return api.doGetMagentoWishList(request, (String) o);
  }
}
