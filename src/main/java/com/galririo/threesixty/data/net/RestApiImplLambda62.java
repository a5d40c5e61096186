/*
 * Binds a RestApiImpl and three Strings so that the cart-count request runs when a fourth String
 * arrives. No instance is shared between factory calls.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

/**
 * Func1 capturing three Strings that are passed in order, followed by the emitted String, to
 * doGetCartCount in RestApiImpl.
 */
final class RestApiImplLambda62 implements Func1 {

  private final RestApiImpl api;
  private final String first;
  private final String second;
  private final String third;

  private RestApiImplLambda62(RestApiImpl api, String first, String second, String third) {
    this.api = api;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  private static Func1 get$Lambda(RestApiImpl api, String first, String second, String third) {
    return new RestApiImplLambda62(api, first, second, third);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, String first, String second, String third) {
    return new RestApiImplLambda62(api, first, second, third);
  }

  /**
   * The three captured Strings are passed by position ahead of the input. The input is cast
   * without a check, so a non-String value throws ClassCastException.
   */
  @Override public Object call(Object o) {
    return api.doGetCartCount(first, second, third, (String) o);
  }
}
