/*
 * Binds a RestApiImpl and three Strings so that a fourth String arriving through call requests the
 * auto-login URL. Both factories return a new instance each time, and all fields are final.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

/**
 * Func1 capturing three Strings, passed in the same order before the emitted String, to
 * doGetAutoLoginUrl in RestApiImpl.
 */
final class RestApiImplLambda60 implements Func1 {

  private final RestApiImpl api;
  private final String first;
  private final String second;
  private final String third;

  private RestApiImplLambda60(RestApiImpl api, String first, String second,
      String third) {
    this.api = api;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  private static Func1 get$Lambda(RestApiImpl api, String first, String second, String third) {
    return new RestApiImplLambda60(api, first, second, third);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, String first, String second, String third) {
    return new RestApiImplLambda60(api, first, second, third);
  }

  /**
   * Positions are fixed: first, second and third keep their constructor order, and the incoming
   * value is always the last argument.
   */
  @Override public Object call(Object o) {
    return api.doGetAutoLoginUrl(first, second, third, (String) o);
  }
}
