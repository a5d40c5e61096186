/*
 * Fills an EditProfileFragmentV2 after construction. injectMembers first runs the base-fragment
 * injector, then takes a ProfilePresenter from the provider and stores it in the fragment's
 * presenter field. Both collaborators are fixed at construction, and create is a static shortcut
 * for that constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragmentV2_MembersInjector implements MembersInjector<EditProfileFragmentV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ProfilePresenter> mMyProfilePresenterProvider;

  public EditProfileFragmentV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mMyProfilePresenterProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyProfilePresenterProvider != null;
    this.mMyProfilePresenterProvider = mMyProfilePresenterProvider;
  }

  @Override
  public void injectMembers(EditProfileFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members go first, so the inherited fields are set before the fragment's own.
    supertypeInjector.injectMembers(instance);
    instance.mMyProfilePresenter = mMyProfilePresenterProvider.get();
  }

  public static MembersInjector<EditProfileFragmentV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ProfilePresenter> mMyProfilePresenterProvider) {
    return new EditProfileFragmentV2_MembersInjector(supertypeInjector, mMyProfilePresenterProvider);
  }
}
