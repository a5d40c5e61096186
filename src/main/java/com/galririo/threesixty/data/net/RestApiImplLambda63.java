/*
 * Keeps a RestApiImpl and one add-to-cart request, deferring creation of a new cart with that item
 * until a String input arrives. Both factories create a new instance per call.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddProductToCart;

import rx.functions.Func1;

/**
 * Func1 binding an add-to-cart request; each emitted String goes with it to doAddItemIntoNewCart
 * in RestApiImpl.
 */
final class RestApiImplLambda63 implements Func1 {

  private final RestApiImpl api;
  private final RequestAddProductToCart request;

  private RestApiImplLambda63(RestApiImpl api, RequestAddProductToCart request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, RequestAddProductToCart request) {
    return new RestApiImplLambda63(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, RequestAddProductToCart request) {
    return new RestApiImplLambda63(api, request);
  }

  /**
   * The field holds a reference, so every call on this instance passes the same request object.
   */
  @Override public Object call(Object o) {
    return api.doAddItemIntoNewCart(request, (String) o);
  }
}
