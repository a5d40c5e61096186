package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;

import rx.functions.Func1;

/**
 * Func1 binding a wish-list item options update request; each emitted String is forwarded with it
 * to doUpdateMagentoWishListOption in RestApiImpl.
 */
final class RestApiImplLambda58 implements Func1 {

  private final RestApiImpl api;
  private final RequestUpdateWishListItemOptions request;

  private RestApiImplLambda58(RestApiImpl api,
      RequestUpdateWishListItemOptions request) {
    this.api = api;
    this.request = request;
  }

  private static Func1 get$Lambda(RestApiImpl api,
      RequestUpdateWishListItemOptions request) {
    return new RestApiImplLambda58(api, request);
  }

  public static Func1 lambdaFactory$(RestApiImpl api,
      RequestUpdateWishListItemOptions request) {
    return new RestApiImplLambda58(api, request);
  }

  /**
   * The captured request comes first and the cast emitted String second.
   */
  @Override public Object call(Object o) {
    return api.doUpdateMagentoWishListOption(request, (String) o);
  }
}
