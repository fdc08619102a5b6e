/*
 * Dagger factory for GetTokenInteractor. A component obtains it through create() and calls get()
 * whenever the interactor is injected. newGetTokenInteractor serves callers that already hold an
 * AuthorizationRepository.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new GetTokenInteractor from the AuthorizationRepository its provider returns
 * at that moment; nothing is cached here.
 */
public final class GetTokenInteractor_Factory implements Factory<GetTokenInteractor> {
  /**
   * A provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public GetTokenInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public GetTokenInteractor get() {
    return provideInstance(authorizationRepositoryProvider);
  }

  public static GetTokenInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // Each call yields a new interactor. Under AppModule's @Singleton binding, the repository
    // handed in is the same one every time.
    return new GetTokenInteractor(authorizationRepositoryProvider.get());
  }

  public static GetTokenInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new GetTokenInteractor_Factory(authorizationRepositoryProvider);
  }

  /**
   * Builds directly, without touching any provider.
   */
  public static GetTokenInteractor newGetTokenInteractor(
      AuthorizationRepository authorizationRepository) {
    return new GetTokenInteractor(authorizationRepository);
  }
}
