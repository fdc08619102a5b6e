/*
 * Dagger factory for AuthenticationInteractor, reachable two ways. A component calls create() once
 * and then get() whenever the binding is needed. Code that already holds a repository can call
 * newAuthenticationInteractor directly.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthenticationInteractor from the AuthorizationRepository its provider
 * returns at that moment; nothing is cached here.
 */
public final class AuthenticationInteractor_Factory implements Factory<AuthenticationInteractor> {
  /**
   * Kept as a provider rather than a repository, so the lookup happens at get() time.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AuthenticationInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public AuthenticationInteractor get() {
    return provideInstance(authorizationRepositoryProvider);
  }

  public static AuthenticationInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // The provider is asked on each call. With AppModule's @Singleton binding behind it, every
    // interactor gets the same repository.
    return new AuthenticationInteractor(authorizationRepositoryProvider.get());
  }

  public static AuthenticationInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new AuthenticationInteractor_Factory(authorizationRepositoryProvider);
  }

  /**
   * Skips the provider entirely and builds from the repository passed in.
   */
  public static AuthenticationInteractor newAuthenticationInteractor(
      AuthorizationRepository authorizationRepository) {
    return new AuthenticationInteractor(authorizationRepository);
  }
}
