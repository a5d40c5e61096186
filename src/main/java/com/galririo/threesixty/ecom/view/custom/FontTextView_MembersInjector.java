/*
 * Dagger members injector that fills a FontTextView's typefaceManager field after first running
 * the injector for its TextView supertype; instances come from the static create factory.
 */
package com.galririo.threesixty.ecom.view.custom;

import android.widget.TextView;

import com.galririo.threesixty.ecom.utils.TypefaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontTextView_MembersInjector
    implements MembersInjector<FontTextView> {
  private final MembersInjector<TextView> supertypeInjector;
  private final Provider<TypefaceManager> typefaceManagerProvider;

  public FontTextView_MembersInjector(
      MembersInjector<TextView> supertypeInjector,
      Provider<TypefaceManager> typefaceManagerProvider) {
    // These checks run only when Java assertions are enabled, so otherwise a null argument is
    // stored and fails later, at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert typefaceManagerProvider != null;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public void injectMembers(FontTextView instance) {
    // A null target is rejected before either injector runs, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so inherited members are set before the subclass field; each call
    // asks the provider again rather than caching a value.
    supertypeInjector.injectMembers(instance);
    instance.typefaceManager = typefaceManagerProvider.get();
  }

  public static MembersInjector<FontTextView> create(
      MembersInjector<TextView> supertypeInjector,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new FontTextView_MembersInjector(supertypeInjector, typefaceManagerProvider);
  }
}
