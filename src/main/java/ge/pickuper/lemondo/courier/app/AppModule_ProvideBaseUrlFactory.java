/*
 * Dagger factory for a String binding produced by AppModule.provideBaseUrl. Each get() call takes
 * a Context and then a LocalDataProvider from their providers and passes both to the module
 * method. No result is cached between calls.
 */
package ge.pickuper.lemondo.courier.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;

import javax.inject.Provider;

public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalDataProvider> localDataProvider;

  public AppModule_ProvideBaseUrlFactory(AppModule module, Provider<Context> contextProvider,
      Provider<LocalDataProvider> localDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider, localDataProvider);
  }

  public static String provideInstance(AppModule module, Provider<Context> contextProvider,
      Provider<LocalDataProvider> localDataProvider) {
    return proxyProvideBaseUrl(module, contextProvider.get(), localDataProvider.get());
  }

  /**
   * create only stores the three references; no provider is called until get().
   */
  public static AppModule_ProvideBaseUrlFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LocalDataProvider> localDataProvider) {
    return new AppModule_ProvideBaseUrlFactory(module, contextProvider, localDataProvider);
  }

  /**
   * A null String from the module method throws NullPointerException here instead of being handed
   * out.
   */
  public static String proxyProvideBaseUrl(AppModule instance, Context context,
      LocalDataProvider localDataProvider) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(context, localDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
