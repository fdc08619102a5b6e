/*
 * Dagger factory for the LocalDataProvider binding. Each get() call takes a LocalDataProviderImpl
 * from its provider and passes it to AppModule.provideLocalDataProvider. Nothing is cached, so
 * every call runs both steps again.
 */
package ge.pickuper.lemondo.courier.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProviderImpl;

import javax.inject.Provider;

public final class AppModule_ProvideLocalDataProviderFactory implements Factory<LocalDataProvider> {
  private final AppModule module;

  private final Provider<LocalDataProviderImpl> localDataProvider;

  public AppModule_ProvideLocalDataProviderFactory(AppModule module,
      Provider<LocalDataProviderImpl> localDataProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public LocalDataProvider get() {
    return provideInstance(module, localDataProvider);
  }

  /**
   * The implementation is fetched first; the module method then decides what is returned under the
   * LocalDataProvider type.
   */
  public static LocalDataProvider provideInstance(AppModule module,
      Provider<LocalDataProviderImpl> localDataProvider) {
    return proxyProvideLocalDataProvider(module, localDataProvider.get());
  }

  public static AppModule_ProvideLocalDataProviderFactory create(AppModule module,
      Provider<LocalDataProviderImpl> localDataProvider) {
    return new AppModule_ProvideLocalDataProviderFactory(module, localDataProvider);
  }

  public static LocalDataProvider proxyProvideLocalDataProvider(AppModule instance,
      LocalDataProviderImpl localDataProvider) {
    return Preconditions.checkNotNull(instance.provideLocalDataProvider(localDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
