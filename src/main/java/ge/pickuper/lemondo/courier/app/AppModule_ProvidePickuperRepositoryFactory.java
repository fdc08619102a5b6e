/*
 * Dagger factory for the PickuperRepository binding. Each get() call takes a
 * PickuperRepositoryImpl from its provider and passes it to AppModule.providePickuperRepository.
 * The factory keeps no instance, so repeated calls repeat both the provider call and the module
 * call.
 */
package ge.pickuper.lemondo.courier.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.repositories.PickuperRepositoryImpl;
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;

import javax.inject.Provider;

public final class AppModule_ProvidePickuperRepositoryFactory implements Factory<PickuperRepository> {
  private final AppModule module;

  private final Provider<PickuperRepositoryImpl> pickuperRepositoryProvider;

  public AppModule_ProvidePickuperRepositoryFactory(AppModule module,
      Provider<PickuperRepositoryImpl> pickuperRepositoryProvider) {
    this.module = module;
    this.pickuperRepositoryProvider = pickuperRepositoryProvider;
  }

  @Override
  public PickuperRepository get() {
    return provideInstance(module, pickuperRepositoryProvider);
  }

  /**
   * The dependency is resolved before the module method runs, so a failing provider fails first.
   */
  public static PickuperRepository provideInstance(AppModule module,
      Provider<PickuperRepositoryImpl> pickuperRepositoryProvider) {
    return proxyProvidePickuperRepository(module, pickuperRepositoryProvider.get());
  }

  public static AppModule_ProvidePickuperRepositoryFactory create(AppModule module,
      Provider<PickuperRepositoryImpl> pickuperRepositoryProvider) {
    return new AppModule_ProvidePickuperRepositoryFactory(module, pickuperRepositoryProvider);
  }

  public static PickuperRepository proxyProvidePickuperRepository(AppModule instance,
      PickuperRepositoryImpl pickuperRepository) {
    return Preconditions.checkNotNull(instance.providePickuperRepository(pickuperRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
