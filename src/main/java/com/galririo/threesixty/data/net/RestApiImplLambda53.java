/*
 * Keeps a RestApiImpl and an add-item request fixed per instance, so the add call waits until a
 * String input arrives. Neither factory caches; each call yields a distinct instance whose final
 * fields are set once in the constructor.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddWishListItem;

import rx.functions.Func1;

/**
 * Func1 binding an add-wish-list-item request; every emitted String goes with it to
 * doAddMagentoWishList.
 */
final class RestApiImplLambda53 implements Func1 {

  private final RestApiImpl api;
  private final RequestAddWishListItem request;

  private RestApiImplLambda53(RestApiImpl api, RequestAddWishListItem request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, RequestAddWishListItem request) {
    return new RestApiImplLambda53(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, RequestAddWishListItem request) {
    return new RestApiImplLambda53(api, request);
  }

  @Override public Object call(Object o) {
    return api.doAddMagentoWishList(request, (String) o);
  }
}
