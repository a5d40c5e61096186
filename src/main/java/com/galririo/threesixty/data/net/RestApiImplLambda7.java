package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetAppList;

import rx.functions.Func1;

/**
 * Func1 binding an app list request; each String emitted upstream goes with it to
 * doGetAppEntityList in RestApiImpl.
 */
final class RestApiImplLambda7 implements Func1 {

  private final RestApiImpl api;
  private final RequestGetAppList request;

  private RestApiImplLambda7(RestApiImpl api, RequestGetAppList request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api, RequestGetAppList request) {
    return new RestApiImplLambda7(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, RequestGetAppList request) {
    return new RestApiImplLambda7(api, request);
  }

  /**
   * A non-String upstream item makes this cast throw.
   */
  @Override public Object call(Object o) {
    return api.doGetAppEntityList(request, (String) o);
  }
}
