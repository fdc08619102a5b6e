/*
 * Builds UserRepositoryImpl for Dagger from a RemoteDataProvider and a RuntimeDataProvider, the
 * same pair the pickuper repository takes. create keeps a provider for each. get hands them to
 * provideInstance, which resolves both and constructs the repository. newUserRepositoryImpl takes
 * the two dependencies directly.
 */
package ge.pickuper.lemondo.courier.data.repositories;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<RemoteDataProvider> remoteDataProvider;

  private final Provider<RuntimeDataProvider> runtimeDataProvider;

  public UserRepositoryImpl_Factory(Provider<RemoteDataProvider> remoteDataProvider,
      Provider<RuntimeDataProvider> runtimeDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.runtimeDataProvider = runtimeDataProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return provideInstance(remoteDataProvider, runtimeDataProvider);
  }

  public static UserRepositoryImpl provideInstance(
      Provider<RemoteDataProvider> remoteDataProvider,
      Provider<RuntimeDataProvider> runtimeDataProvider) {
    // Each get yields a separate UserRepositoryImpl. AppModule.provideUserRepository takes this
    // concrete type and exposes it as the UserRepository interface.
    return new UserRepositoryImpl(remoteDataProvider.get(), runtimeDataProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<RemoteDataProvider> remoteDataProvider,
      Provider<RuntimeDataProvider> runtimeDataProvider) {
    return new UserRepositoryImpl_Factory(remoteDataProvider, runtimeDataProvider);
  }

  public static UserRepositoryImpl newUserRepositoryImpl(RemoteDataProvider remoteDataProvider,
      RuntimeDataProvider runtimeDataProvider) {
    return new UserRepositoryImpl(remoteDataProvider, runtimeDataProvider);
  }
}
