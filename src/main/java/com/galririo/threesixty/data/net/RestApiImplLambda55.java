/*
 * Pairs a RestApiImpl with one item-update request, both final, so the update runs only when call
 * receives a String. Each factory call creates a new instance.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;

import rx.functions.Func1;

/**
 * Func1 binding a wish-list item update request; each emitted String goes with it to
 * doUpdateMagentoWishList in RestApiImpl.
 */
final class RestApiImplLambda55 implements Func1 {

  private final RestApiImpl api;
  private final RequestUpdateWishListItem request;

  private RestApiImplLambda55(RestApiImpl api, RequestUpdateWishListItem request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, RequestUpdateWishListItem request) {
    return new RestApiImplLambda55(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, RequestUpdateWishListItem request) {
    return new RestApiImplLambda55(api, request);
  }

  /**
   * A null input reaches doUpdateMagentoWishList as null, while a non-String input throws
   * ClassCastException.
   */
  @Override public Object call(Object o) {
    return api.doUpdateMagentoWishList(request, (String) o);
  }
}
