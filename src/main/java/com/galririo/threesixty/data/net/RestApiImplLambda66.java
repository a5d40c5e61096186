package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestBase2;

import rx.functions.Func1;

/**
 * Func1 capturing a cart id and a base request; each emitted String is passed with them to
 * doClearAllItemInCart in RestApiImpl.
 */
final class RestApiImplLambda66 implements Func1 {

  private final RestApiImpl api;
  private final int cartId;
  private final RequestBase2 request;

  private RestApiImplLambda66(RestApiImpl api, int cartId, RequestBase2 request) {
    this.api = api;
    this.cartId = cartId;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, int cartId, RequestBase2 request) {
    return new RestApiImplLambda66(api, cartId, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, int cartId, RequestBase2 request) {
    return new RestApiImplLambda66(api, cartId, request);
  }

  /**
   * The cart id is fixed at construction and reused for every emission.
   */
  @Override public Object call(Object o) {
    return api.doClearAllItemInCart(cartId, request, (String) o);
  }
}
