package com.galririo.threesixty.ecom.feature.menu.view;

import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuView_MembersInjector implements MembersInjector<MainMenuView> {
  private final MembersInjector<CustomView> supertypeInjector;
  private final Provider<SideMenuPresenter> mSideMenuPresenterProvider;

  public MainMenuView_MembersInjector(
      MembersInjector<CustomView> supertypeInjector,
      Provider<SideMenuPresenter> mSideMenuPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSideMenuPresenterProvider != null;
    this.mSideMenuPresenterProvider = mSideMenuPresenterProvider;
  }

  @Override
  public void injectMembers(MainMenuView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSideMenuPresenter = mSideMenuPresenterProvider.get();
  }

  public static MembersInjector<MainMenuView> create(
      MembersInjector<CustomView> supertypeInjector,
      Provider<SideMenuPresenter> mSideMenuPresenterProvider) {
    return new MainMenuView_MembersInjector(supertypeInjector, mSideMenuPresenterProvider);
  }
}
