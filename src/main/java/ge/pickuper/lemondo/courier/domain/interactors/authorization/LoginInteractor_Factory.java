/*
 * Dagger factory for LoginInteractor. Components build it once via create() and call get() per
 * injection. newLoginInteractor constructs one from a repository supplied by the caller.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginInteractor from the AuthorizationRepository its provider returns at
 * that moment; nothing is cached here.
 */
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  /**
   * Resolved lazily, on each get(), instead of at factory construction.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public LoginInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    return provideInstance(authorizationRepositoryProvider);
  }

  public static LoginInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // Every call makes a new LoginInteractor. The repository is shared when the provider is
    // AppModule's @Singleton binding.
    return new LoginInteractor(authorizationRepositoryProvider.get());
  }

  public static LoginInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new LoginInteractor_Factory(authorizationRepositoryProvider);
  }

  /**
   * Uses the passed repository directly, with no provider lookup.
   */
  public static LoginInteractor newLoginInteractor(
      AuthorizationRepository authorizationRepository) {
    return new LoginInteractor(authorizationRepository);
  }
}
