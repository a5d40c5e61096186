/*
 * Freezes a RestApiImpl, two int ids and a quantity update request so the quantity change can run
 * later when call is invoked. The factories never reuse instances, and all four fields are final.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestUpdateProductQty;

import rx.functions.Func1;

/**
 * Func1 capturing cart and item ids plus a quantity update request; each emitted String goes with
 * them to doUpdateQuantityOfItemInCart in RestApiImpl.
 */
final class RestApiImplLambda68 implements Func1 {

  private final RestApiImpl api;
  private final int cartId;
  private final int itemId;
  private final RequestUpdateProductQty request;

  private RestApiImplLambda68(RestApiImpl api, int cartId, int itemId,
      RequestUpdateProductQty request) {
    this.api = api;
    this.cartId = cartId;
    this.itemId = itemId;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, int cartId, int itemId,
      RequestUpdateProductQty request) {
    return new RestApiImplLambda68(api, cartId, itemId, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, int cartId, int itemId,
      RequestUpdateProductQty request) {
    return new RestApiImplLambda68(api, cartId, itemId, request);
  }

  /**
   * The order is cartId, itemId, the request, then the cast input. A non-String input throws
   * ClassCastException, and null is passed through as null.
   */
  @Override public Object call(Object o) {
    return api.doUpdateQuantityOfItemInCart(cartId, itemId, request, (String) o);
  }
}
