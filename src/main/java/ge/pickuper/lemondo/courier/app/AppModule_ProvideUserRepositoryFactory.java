/*
 * Supplies the UserRepository binding for Dagger through AppModule.provideUserRepository, which
 * receives a UserRepositoryImpl and returns it as the domain interface. A factory built by create
 * keeps the module and the implementation provider. Each get routes through provideInstance, which
 * pulls one implementation from the provider and passes it to proxyProvideUserRepository.
 */
package ge.pickuper.lemondo.courier.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.repositories.UserRepositoryImpl;
import ge.pickuper.lemondo.courier.domain.repositories.UserRepository;

import javax.inject.Provider;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public AppModule_ProvideUserRepositoryFactory(AppModule module,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static UserRepository provideInstance(AppModule module,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return proxyProvideUserRepository(module, userRepositoryProvider.get());
  }

  public static AppModule_ProvideUserRepositoryFactory create(AppModule module,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new AppModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }

  public static UserRepository proxyProvideUserRepository(AppModule instance,
      UserRepositoryImpl userRepository) {
    // checkNotNull makes a null result from provideUserRepository throw with this message instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideUserRepository(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
