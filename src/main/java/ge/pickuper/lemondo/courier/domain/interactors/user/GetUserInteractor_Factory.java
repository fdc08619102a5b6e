/*
 * Supplies GetUserInteractor objects, building each one from the UserRepository that a stored
 * Provider hands back.
 */
package ge.pickuper.lemondo.courier.domain.interactors.user;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.UserRepository;

import javax.inject.Provider;

public final class GetUserInteractor_Factory implements Factory<GetUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInteractor get() {
    // Nothing is cached here. Every call runs provideInstance, which asks the provider again and
    // constructs a new GetUserInteractor.
    return provideInstance(userRepositoryProvider);
  }

  public static GetUserInteractor provideInstance(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInteractor(userRepositoryProvider.get());
  }

  public static GetUserInteractor_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller must pass the repository the constructor needs.
   */
  public static GetUserInteractor newGetUserInteractor(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }
}
