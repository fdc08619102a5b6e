/*
 * Dagger factory for the RemoteDataProvider binding. Each get() call takes the String base URL and
 * then a LocalDataProvider from their providers and passes both to
 * AppModule.provideRemoteDataProviderIdentity. The factory keeps no instance, so every call
 * repeats the lookups and the module call.
 */
package ge.pickuper.lemondo.courier.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteDataProviderIdentityFactory implements Factory<RemoteDataProvider> {
  private final AppModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<LocalDataProvider> localDataProvider;

  public AppModule_ProvideRemoteDataProviderIdentityFactory(AppModule module,
      Provider<String> baseUrlProvider, Provider<LocalDataProvider> localDataProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public RemoteDataProvider get() {
    return provideInstance(module, baseUrlProvider, localDataProvider);
  }

  /**
   * The two providers are called in a fixed order, the String first and then the
   * LocalDataProvider, before the module method runs.
   */
  public static RemoteDataProvider provideInstance(AppModule module,
      Provider<String> baseUrlProvider, Provider<LocalDataProvider> localDataProvider) {
    return proxyProvideRemoteDataProviderIdentity(module, baseUrlProvider.get(), localDataProvider.get());
  }

  /**
   * create only stores the three references; no provider is called until get().
   */
  public static AppModule_ProvideRemoteDataProviderIdentityFactory create(AppModule module,
      Provider<String> baseUrlProvider, Provider<LocalDataProvider> localDataProvider) {
    return new AppModule_ProvideRemoteDataProviderIdentityFactory(module, baseUrlProvider, localDataProvider);
  }

  public static RemoteDataProvider proxyProvideRemoteDataProviderIdentity(AppModule instance,
      String baseUrl, LocalDataProvider localDataProvider) {
    return Preconditions.checkNotNull(instance.provideRemoteDataProviderIdentity(baseUrl, localDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
