/*
 * Freezes two int ids and a request alongside a RestApiImpl so the existing-cart update can run
 * later when call is invoked. The ints are stored by value, so each instance keeps the ids it was
 * built with.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddProductToCart;

import rx.functions.Func1;

/**
 * Func1 capturing cart and item ids plus an add-to-cart request; each emitted String goes with
 * them to doUpdateExistingCart in RestApiImpl.
 */
final class RestApiImplLambda65 implements Func1 {

  private final RestApiImpl api;
  private final int cartId;
  private final int itemId;
  private final RequestAddProductToCart request;

  private RestApiImplLambda65(RestApiImpl api, int cartId, int itemId,
      RequestAddProductToCart request) {
    this.api = api;
    this.cartId = cartId;
    this.itemId = itemId;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, int cartId, int itemId,
      RequestAddProductToCart request) {
    return new RestApiImplLambda65(api, cartId, itemId, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, int cartId, int itemId,
      RequestAddProductToCart request) {
    return new RestApiImplLambda65(api, cartId, itemId, request);
  }

  /**
   * cartId comes before itemId. Both are ints, so passing them in swapped order at construction
   * would compile without error and target the wrong ids.
   */
  @Override public Object call(Object o) {
    return api.doUpdateExistingCart(cartId, itemId, request, (String) o);
  }
}
