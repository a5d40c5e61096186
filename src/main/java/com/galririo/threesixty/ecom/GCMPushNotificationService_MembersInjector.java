/*
 * Fills the @Inject field of GCMPushNotificationService. injectMembers first runs the injector for
 * the GcmListenerService supertype, then sets mGcmMessagePresenter from its Provider. create is a
 * static factory equivalent to the constructor.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.google.android.gms.gcm.GcmListenerService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the @Inject fields of {@link GCMPushNotificationService}.
 */
public final class GCMPushNotificationService_MembersInjector implements MembersInjector<GCMPushNotificationService> {
  private final MembersInjector<GcmListenerService> supertypeInjector;

  private final Provider<GcmMessagePresenter> mGcmMessagePresenterProvider;

  public GCMPushNotificationService_MembersInjector(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<GcmMessagePresenter> mGcmMessagePresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // only fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGcmMessagePresenterProvider != null;
    this.mGcmMessagePresenterProvider = mGcmMessagePresenterProvider;
  }

  @Override
  public void injectMembers(GCMPushNotificationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on every injection; whether that yields a new presenter or a shared one depends on
    // the scope of the binding.
    instance.mGcmMessagePresenter = mGcmMessagePresenterProvider.get();
  }

  public static MembersInjector<GCMPushNotificationService> create(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<GcmMessagePresenter> mGcmMessagePresenterProvider) {
    return new GCMPushNotificationService_MembersInjector(supertypeInjector, mGcmMessagePresenterProvider);
  }
}
