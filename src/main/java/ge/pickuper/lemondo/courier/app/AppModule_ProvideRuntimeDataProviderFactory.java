/*
 * Supplies the RuntimeDataProvider binding for Dagger by asking
 * AppModule.provideRuntimeDataProvider to turn a RuntimeDataProviderImpl into the interface type.
 * create builds a factory that holds the module and a provider of the implementation. Each get
 * passes both to provideInstance, which fetches the implementation from that provider and hands it
 * to proxyProvideRuntimeDataProvider.
 */
package ge.pickuper.lemondo.courier.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProviderImpl;

import javax.inject.Provider;

public final class AppModule_ProvideRuntimeDataProviderFactory implements Factory<RuntimeDataProvider> {
  private final AppModule module;

  private final Provider<RuntimeDataProviderImpl> runtimeDataProvider;

  public AppModule_ProvideRuntimeDataProviderFactory(AppModule module,
      Provider<RuntimeDataProviderImpl> runtimeDataProvider) {
    this.module = module;
    this.runtimeDataProvider = runtimeDataProvider;
  }

  @Override
  public RuntimeDataProvider get() {
    return provideInstance(module, runtimeDataProvider);
  }

  public static RuntimeDataProvider provideInstance(AppModule module,
      Provider<RuntimeDataProviderImpl> runtimeDataProvider) {
    return proxyProvideRuntimeDataProvider(module, runtimeDataProvider.get());
  }

  public static AppModule_ProvideRuntimeDataProviderFactory create(AppModule module,
      Provider<RuntimeDataProviderImpl> runtimeDataProvider) {
    return new AppModule_ProvideRuntimeDataProviderFactory(module, runtimeDataProvider);
  }

  public static RuntimeDataProvider proxyProvideRuntimeDataProvider(AppModule instance,
      RuntimeDataProviderImpl runtimeDataProvider) {
    // If the module method returns null, the call fails here with a NullPointerException carrying
    // this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideRuntimeDataProvider(runtimeDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
