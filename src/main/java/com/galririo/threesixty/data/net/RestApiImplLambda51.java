/*
 * Bundles a String and a BaseJsonParser with a RestApiImpl so that a later String input can
 * trigger doGetQuoteOrder. Both factories build a new instance on every call, and the captured
 * references are final and never reassigned.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import rx.functions.Func1;

final class RestApiImplLambda51 implements Func1 {

  private final RestApiImpl api;
  private final String value;
  private final BaseJsonParser parser;

  private RestApiImplLambda51(RestApiImpl api, String value, BaseJsonParser parser) {
    this.api = api;
    this.value = value;
    this.parser = parser;
  }

  private static Func1 get$Lambda(RestApiImpl api, String value, BaseJsonParser parser) {
    // Func1 that forwards one String emitted upstream, together with the captured value and
    // parser, to doGetQuoteOrder in RestApiImpl.
    return new RestApiImplLambda51(api, value, parser);
  }

  public static Func1 lambdaFactory$(RestApiImpl api, String value, BaseJsonParser parser) {
    return new RestApiImplLambda51(api, value, parser);
  }

  /**
   * Argument order matters: the captured String goes first, the parser second and the incoming
   * value last.
   */
  @Override public Object call(Object o) {
    return api.doGetQuoteOrder(value, parser, (String) o);
  }
}
