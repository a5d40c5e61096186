/*
 * Binds a RestApiImpl and three Strings so that the cart fetch runs when a fourth String arrives.
 * Each factory call builds a separate instance.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

/**
 * Func1 capturing three Strings that are passed in order, followed by the emitted String, to
 * doGetCart in RestApiImpl.
 */
final class RestApiImplLambda61 implements Func1 {

  private final RestApiImpl api;
  private final String first;
  private final String second;
  private final String third;

  private RestApiImplLambda61(RestApiImpl api, String first, String second, String third) {
    this.api = api;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  private static Func1 get$Lambda(RestApiImpl api, String first, String second, String third) {
    return new RestApiImplLambda61(api, first, second, third);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, String first, String second, String third) {
    return new RestApiImplLambda61(api, first, second, third);
  }

  /**
   * Swapping the order of first, second or third at construction changes what doGetCart receives,
   * because they are passed by position.
   */
  @Override public Object call(Object o) {
    return api.doGetCart(first, second, third, (String) o);
  }
}
