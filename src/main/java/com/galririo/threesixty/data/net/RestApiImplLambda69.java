package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestApplyCouponForCart;

import rx.functions.Func1;

/**
 * Func1 capturing a cart id and a coupon request; each emitted String is forwarded with them to
 * doAddPromotionCodeToCart in RestApiImpl.
 */
final class RestApiImplLambda69 implements Func1 {

  private final RestApiImpl api;
  private final int cartId;
  private final RequestApplyCouponForCart request;

  private RestApiImplLambda69(RestApiImpl api, int cartId,
      RequestApplyCouponForCart request) {
    this.api = api;
    this.cartId = cartId;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, int cartId,
      RequestApplyCouponForCart request) {
    return new RestApiImplLambda69(api, cartId, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, int cartId,
      RequestApplyCouponForCart request) {
    return new RestApiImplLambda69(api, cartId, request);
  }

  /**
   * The cast throws if the stream emits something other than a String.
   */
  @Override public Object call(Object o) {
    return api.doAddPromotionCodeToCart(cartId, request, (String) o);
  }
}
