/*
 * Freezes a RestApiImpl, two int ids and a base request so the single-item clear can run later
 * when call is invoked. Each factory call makes a new instance; the ints are held by value and the
 * request by reference.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestBase2;

import rx.functions.Func1;

/**
 * Func1 capturing cart and item ids plus a base request; each emitted String goes with them to
 * doClearSingleCartItemInCart in RestApiImpl.
 */
final class RestApiImplLambda67 implements Func1 {

  private final RestApiImpl api;
  private final int cartId;
  private final int itemId;
  private final RequestBase2 request;

  private RestApiImplLambda67(RestApiImpl api, int cartId, int itemId,
      RequestBase2 request) {
    this.api = api;
    this.cartId = cartId;
    this.itemId = itemId;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, int cartId, int itemId,
      RequestBase2 request) {
    return new RestApiImplLambda67(api, cartId, itemId, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, int cartId, int itemId,
      RequestBase2 request) {
    return new RestApiImplLambda67(api, cartId, itemId, request);
  }

  /**
   * Because cartId and itemId share a type, only their order at construction tells them apart, and
   * that order is kept here.
   */
  @Override public Object call(Object o) {
    return api.doClearSingleCartItemInCart(cartId, itemId, request, (String) o);
  }
}
