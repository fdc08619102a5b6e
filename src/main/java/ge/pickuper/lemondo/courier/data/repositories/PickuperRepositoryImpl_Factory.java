/*
 * Builds PickuperRepositoryImpl for Dagger from a RemoteDataProvider and a RuntimeDataProvider.
 * The factory from create holds one provider per dependency. get delegates to provideInstance,
 * which resolves both and calls the constructor with remote then runtime.
 * newPickuperRepositoryImpl offers the same construction when both dependencies are already at
 * hand.
 */
package ge.pickuper.lemondo.courier.data.repositories;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider;

import javax.inject.Provider;

public final class PickuperRepositoryImpl_Factory implements Factory<PickuperRepositoryImpl> {
  private final Provider<RemoteDataProvider> remoteDataProvider;

  private final Provider<RuntimeDataProvider> runtimeDataProvider;

  public PickuperRepositoryImpl_Factory(Provider<RemoteDataProvider> remoteDataProvider,
      Provider<RuntimeDataProvider> runtimeDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.runtimeDataProvider = runtimeDataProvider;
  }

  @Override
  public PickuperRepositoryImpl get() {
    return provideInstance(remoteDataProvider, runtimeDataProvider);
  }

  public static PickuperRepositoryImpl provideInstance(
      Provider<RemoteDataProvider> remoteDataProvider,
      Provider<RuntimeDataProvider> runtimeDataProvider) {
    // The argument order must match the PickuperRepositoryImpl constructor. A new repository is
    // built on each call, while its dependencies are whatever the providers return.
    return new PickuperRepositoryImpl(remoteDataProvider.get(), runtimeDataProvider.get());
  }

  public static PickuperRepositoryImpl_Factory create(
      Provider<RemoteDataProvider> remoteDataProvider,
      Provider<RuntimeDataProvider> runtimeDataProvider) {
    return new PickuperRepositoryImpl_Factory(remoteDataProvider, runtimeDataProvider);
  }

  public static PickuperRepositoryImpl newPickuperRepositoryImpl(
      RemoteDataProvider remoteDataProvider, RuntimeDataProvider runtimeDataProvider) {
    return new PickuperRepositoryImpl(remoteDataProvider, runtimeDataProvider);
  }
}
