/*
 * Builds AuthorizationRepositoryImpl for Dagger from a RemoteDataProvider and a LocalDataProvider.
 * create stores a provider for each. Each get goes through provideInstance, which draws one
 * instance from each provider and passes them to the constructor, remote first and local second.
 * newAuthorizationRepositoryImpl skips the providers for callers that already hold both
 * dependencies.
 */
package ge.pickuper.lemondo.courier.data.repositories;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider;

import javax.inject.Provider;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<RemoteDataProvider> remoteDataProvider;

  private final Provider<LocalDataProvider> localDataProvider;

  public AuthorizationRepositoryImpl_Factory(Provider<RemoteDataProvider> remoteDataProvider,
      Provider<LocalDataProvider> localDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    return provideInstance(remoteDataProvider, localDataProvider);
  }

  public static AuthorizationRepositoryImpl provideInstance(
      Provider<RemoteDataProvider> remoteDataProvider,
      Provider<LocalDataProvider> localDataProvider) {
    // Both providers are asked again on every get, so whether the dependencies are shared depends
    // on how those providers were bound, not on this factory.
    return new AuthorizationRepositoryImpl(remoteDataProvider.get(), localDataProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<RemoteDataProvider> remoteDataProvider,
      Provider<LocalDataProvider> localDataProvider) {
    return new AuthorizationRepositoryImpl_Factory(remoteDataProvider, localDataProvider);
  }

  public static AuthorizationRepositoryImpl newAuthorizationRepositoryImpl(
      RemoteDataProvider remoteDataProvider, LocalDataProvider localDataProvider) {
    return new AuthorizationRepositoryImpl(remoteDataProvider, localDataProvider);
  }
}
