/*
 * Carries a forgot-password request and the RestApiImpl that submits it, so submission waits until
 * a String input arrives. The constructor is private, so instances come only from the two static
 * factories, and each produces a new object.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestMagentoForgotPassword;

import rx.functions.Func1;

/**
 * Func1 binding a forgot-password request; each String emitted upstream is passed with it to
 * doMagentoSubmitForgotPassword in RestApiImpl.
 */
final class RestApiImplLambda59 implements Func1 {

  private final RestApiImpl api;
  private final RequestMagentoForgotPassword request;

  private RestApiImplLambda59(RestApiImpl api,
      RequestMagentoForgotPassword request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api,
      RequestMagentoForgotPassword request) {
    return new RestApiImplLambda59(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api,
      RequestMagentoForgotPassword request) {
    return new RestApiImplLambda59(api, request);
  }

  /**
   * Whatever doMagentoSubmitForgotPassword returns is passed back unchanged.
   */
  @Override public Object call(Object o) {
    return api.doMagentoSubmitForgotPassword(request, (String) o);
  }
}
