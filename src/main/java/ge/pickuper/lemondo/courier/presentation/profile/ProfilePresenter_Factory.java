/*
 * Builds ProfilePresenter instances for Dagger from a LogOutInteractor and a GetUserInteractor.
 * The instance method get delegates to the static provideInstance, which resolves both providers
 * at call time. create wraps providers into a factory, and newProfilePresenter builds a presenter
 * from interactors the caller already holds.
 */
package ge.pickuper.lemondo.courier.presentation.profile;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.user.LogOutInteractor;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<LogOutInteractor> logOutInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public ProfilePresenter_Factory(
      Provider<LogOutInteractor> logOutInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.logOutInteractorProvider = logOutInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Every call resolves both providers again, so unscoped dependencies yield fresh interactors
    // for each presenter.
    return provideInstance(logOutInteractorProvider, getUserInteractorProvider);
  }

  public static ProfilePresenter provideInstance(
      Provider<LogOutInteractor> logOutInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    // Both get() calls run before construction, so if a provider fails, the failure surfaces here
    // and no presenter is created.
    return new ProfilePresenter(logOutInteractorProvider.get(), getUserInteractorProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<LogOutInteractor> logOutInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new ProfilePresenter_Factory(logOutInteractorProvider, getUserInteractorProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold both interactors.
   */
  public static ProfilePresenter newProfilePresenter(
      LogOutInteractor logOutInteractor, GetUserInteractor getUserInteractor) {
    return new ProfilePresenter(logOutInteractor, getUserInteractor);
  }
}
