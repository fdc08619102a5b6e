/*
 * Fills a ProfileActivity's injected members by taking a ProfilePresenter from the stored provider
 * and handing it to the base activity's presenter injection.
 */
package ge.pickuper.lemondo.courier.presentation.profile;

import dagger.MembersInjector;

import ge.pickuper.lemondo.courier.presentation.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each injection calls get() again, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
