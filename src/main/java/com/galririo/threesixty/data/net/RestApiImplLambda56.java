/*
 * Wraps a RestApiImpl and one fixed String for the wish-list-to-cart call. Both factories return a
 * new instance on each call.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

/**
 * Func1 capturing one String that is passed, before the emitted String, to
 * doAddMagentoWishListItemToCart.
 */
final class RestApiImplLambda56 implements Func1 {

  private final RestApiImpl api;
  private final String value;

  private RestApiImplLambda56(RestApiImpl api, String value) {
    this.api = api;
    this.value = value;
  }

  private static Func1 get$Lambda(RestApiImpl api, String value) {
    return new RestApiImplLambda56(api, value);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, String value) {
    return new RestApiImplLambda56(api, value);
  }

  /**
   * The captured value stays the same across calls; only the incoming argument varies.
   */
  @Override public Object call(Object o) {
    return api.doAddMagentoWishListItemToCart(value, (String) o);
  }
}
