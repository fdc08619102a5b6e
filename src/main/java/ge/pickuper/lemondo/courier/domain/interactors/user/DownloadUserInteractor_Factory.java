/*
 * Builds DownloadUserInteractor objects, each from a UserRepository taken from a Provider. The
 * instance method get() and the static provideInstance follow the same path.
 * newDownloadUserInteractor skips the provider for callers that already hold a repository.
 */
package ge.pickuper.lemondo.courier.domain.interactors.user;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.UserRepository;

import javax.inject.Provider;

public final class DownloadUserInteractor_Factory implements Factory<DownloadUserInteractor> {
  /**
   * Only the provider is stored here, not the repository. The repository is fetched each time
   * get() runs, so what each interactor receives depends on that provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public DownloadUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DownloadUserInteractor get() {
    return provideInstance(userRepositoryProvider);
  }

  public static DownloadUserInteractor provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new DownloadUserInteractor(userRepositoryProvider.get());
  }

  public static DownloadUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DownloadUserInteractor_Factory(userRepositoryProvider);
  }

  public static DownloadUserInteractor newDownloadUserInteractor(
      UserRepository userRepository) {
    return new DownloadUserInteractor(userRepository);
  }
}
