/*
 * Adapts a UIThread into the PostExecutionThread binding: get() first asks uiThreadProvider for a
 * UIThread, hands it to ApplicationModule.providePostExecutionThread(), and returns the result,
 * throwing NullPointerException if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.ecom.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ApplicationModule#providePostExecutionThread}.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Source of the UIThread argument; it is queried on every get(), so the module sees whatever
   * instance this provider yields each time.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // If uiThreadProvider.get() throws, the module method is never called.
    PostExecutionThread provided = module.providePostExecutionThread(uiThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
