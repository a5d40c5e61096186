/*
 * Adapts one ChangeQuoteStatusRequestData into an RxJava Func1. Each String it receives is paired
 * with the captured request and handed to doChangeOrderStatus on the captured RestApiImpl, and
 * that method's return value becomes the Func1's result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;

import rx.functions.Func1;

final class RestApiImplLambda50 implements Func1 {

  private final RestApiImpl api;
  private final ChangeQuoteStatusRequestData request;

  private RestApiImplLambda50(RestApiImpl api, ChangeQuoteStatusRequestData request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, ChangeQuoteStatusRequestData request) {
    return new RestApiImplLambda50(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, ChangeQuoteStatusRequestData request) {
    return new RestApiImplLambda50(api, request);
  }

  /**
   * An input that is neither a String nor null fails the cast with ClassCastException before
   * RestApiImpl is reached.
   */
  @Override public Object call(Object o) {
    return api.doChangeOrderStatus(request, (String) o);
  }
}
