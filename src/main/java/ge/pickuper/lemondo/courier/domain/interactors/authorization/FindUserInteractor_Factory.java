/*
 * Dagger factory for FindUserInteractor with two routes. A component calls create() once and then
 * get() per request. newFindUserInteractor builds one directly from a repository the caller
 * already has.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new FindUserInteractor from the AuthorizationRepository its provider returns
 * at that moment; nothing is cached here.
 */
public final class FindUserInteractor_Factory implements Factory<FindUserInteractor> {
  /**
   * Held as a provider so the repository is looked up only when an interactor is built.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public FindUserInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public FindUserInteractor get() {
    return provideInstance(authorizationRepositoryProvider);
  }

  public static FindUserInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // A fresh interactor each time. The repository may still be shared when the provider is
    // AppModule's @Singleton binding.
    return new FindUserInteractor(authorizationRepositoryProvider.get());
  }

  public static FindUserInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new FindUserInteractor_Factory(authorizationRepositoryProvider);
  }

  /**
   * Bypasses the provider and uses the given repository as is.
   */
  public static FindUserInteractor newFindUserInteractor(
      AuthorizationRepository authorizationRepository) {
    return new FindUserInteractor(authorizationRepository);
  }
}
