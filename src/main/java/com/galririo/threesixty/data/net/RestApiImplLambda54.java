package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;

import rx.functions.Func1;

/**
 * Func1 binding a wish-list item removal request; each String emitted upstream is forwarded with
 * it to doRemoveMagentoWishListItem in RestApiImpl.
 */
final class RestApiImplLambda54 implements Func1 {

  private final RestApiImpl api;
  private final RequestRemoveMagentoWishListItem request;

  private RestApiImplLambda54(RestApiImpl api,
      RequestRemoveMagentoWishListItem request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api,
      RequestRemoveMagentoWishListItem request) {
    return new RestApiImplLambda54(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api,
      RequestRemoveMagentoWishListItem request) {
    return new RestApiImplLambda54(api, request);
  }

  /**
   * A null emission passes through the cast unchanged.
   */
  @Override public Object call(Object o) {
    return api.doRemoveMagentoWishListItem(request, (String) o);
  }
}
