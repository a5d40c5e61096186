/*
 * Captures a RestApiImpl, an int cart id and an add-to-cart request so the item can be added to an
 * existing cart. Unlike the new-cart variant, it needs that id. The id is a primitive copied at
 * construction, so later changes to the caller's variable do not affect it.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddProductToCart;

import rx.functions.Func1;

/**
 * Func1 capturing a cart id and an add-to-cart request; each emitted String is forwarded with both
 * to doAddItemIntoExistingCart.
 */
final class RestApiImplLambda64 implements Func1 {

  private final RestApiImpl api;
  private final int cartId;
  private final RequestAddProductToCart request;

  private RestApiImplLambda64(RestApiImpl api, int cartId,
      RequestAddProductToCart request) {
    this.api = api;
    this.cartId = cartId;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, int cartId,
      RequestAddProductToCart request) {
    return new RestApiImplLambda64(api, cartId, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, int cartId,
      RequestAddProductToCart request) {
    return new RestApiImplLambda64(api, cartId, request);
  }

  /**
   * The order is cartId, then request, then the cast input.
   */
  @Override public Object call(Object o) {
    return api.doAddItemIntoExistingCart(cartId, request, (String) o);
  }
}
