/*
 * Builds the providers behind BlankComponent once, in initialize, and serves activity() and
 * inject(BlankFragment) from them. The activity, the app-name use case and BlankPresenter are
 * cached per component instance. The repository and executor lookups forward to the application
 * component on each get. Builder gathers the activity module, the app module and the application
 * component, and its build method checks them and is the only way to construct the component.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.blank.presenter.BlankPresenter;
import com.galririo.threesixty.ecom.feature.blank.presenter.BlankPresenter_Factory;
import com.galririo.threesixty.ecom.feature.blank.view.BlankFragment;
import com.galririo.threesixty.ecom.feature.blank.view.BlankFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetAppNameUseCaseFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Dagger component for {@link BlankComponent}: the blank screen's presenter and its app-name use
 * case, both scoped to this component.
 */
public final class DaggerBlankComponent implements BlankComponent {
  private Provider<Activity> activityProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<BaseUseCase> provideGetAppNameUseCaseProvider;

  private Provider<BlankPresenter> blankPresenterProvider;

  private MembersInjector<BlankFragment> blankFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * inputs.
   */
  private DaggerBlankComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each create call captures the providers made
   * before it. Moving a line below one that uses it would hand a null provider to the factory that
   * needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Scoped, so every activity() call on this component returns the same Activity.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // A plain Factory: each get asks the application component again and refuses a null result.
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          @Override
          public AppRepository get() {
            AppRepository provided = builder.applicationComponent.appRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Scoped, so the three lookups above run once, on the first get, and later gets reuse that use
    // case.
    this.provideGetAppNameUseCaseProvider =
        ScopedProvider.create(
            GalriRioAppModModule_ProvideGetAppNameUseCaseFactory.create(
                builder.galriRioAppModModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Also scoped, so every BlankFragment injected by this component receives the same presenter.
    // BlankPresenter gets a no-op members injector because it has no injected fields here.
    this.blankPresenterProvider =
        ScopedProvider.create(
            BlankPresenter_Factory.create(
                MembersInjectors.<BlankPresenter>noOp(), provideGetAppNameUseCaseProvider));
    // With a no-op supertype injector, BaseFragment fields are not injected by this component;
    // only blankPresenterProvider is supplied.
    this.blankFragmentMembersInjector =
        BlankFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment>noOp(), blankPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(BlankFragment fragment) {
    // Fills the fragment with the shared scoped presenter.
    blankFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * activityModule and applicationComponent are required, while galriRioAppModModule falls back to
   * a new instance.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GalriRioAppModModule galriRioAppModModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BlankComponent build() {
      // Missing required inputs fail here, before any provider is built.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (galriRioAppModModule == null) {
        // Created with its no-argument constructor when none was supplied.
        this.galriRioAppModModule = new GalriRioAppModModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerBlankComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Setters reject null at once and return the builder for chaining; a second call replaces
      // the earlier value.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      if (galriRioAppModModule == null) {
        throw new NullPointerException("galriRioAppModModule");
      }
      this.galriRioAppModModule = galriRioAppModModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
