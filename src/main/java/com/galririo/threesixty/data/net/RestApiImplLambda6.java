/*
 * Defers a Google-account login through RestApiImpl until an RxJava subscriber arrives. As an
 * Observable.OnSubscribe, its call runs each time the Observable it backs is subscribed. The
 * context, GoogleApiClient and UserData are captured once and reused for every subscription. The
 * subscriber itself is passed on, so doLoginCasUserWithGooglePlus must emit results and signal
 * completion or errors.
 */
package com.galririo.threesixty.data.net;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.galririo.threesixty.data.entity.user.UserData;

import rx.Observable;
import rx.Subscriber;

final class RestApiImplLambda6 implements Observable.OnSubscribe {

  private final RestApiImpl api;
  private final Context context;
  private final GoogleApiClient client;
  private final UserData user;

  private RestApiImplLambda6(RestApiImpl api, Context context,
      GoogleApiClient client, UserData user) {
    this.api = api;
    this.context = context;
    this.client = client;
    this.user = user;
  }

  private static Observable.OnSubscribe get$Lambda(RestApiImpl api, Context context,
      GoogleApiClient client, UserData user) {
    return new RestApiImplLambda6(api, context, client, user);
  }

  public static Observable.OnSubscribe lambdaFactory$(RestApiImpl api, Context context,
      GoogleApiClient client, UserData user) {
    return new RestApiImplLambda6(api, context, client, user);
  }

  /**
   * This returns nothing, so output reaches the subscriber only through the Subscriber handed on.
   */
  @Override public void call(Object o) {
    api.doLoginCasUserWithGooglePlus(context, client, user, (Subscriber) o);
  }
}
