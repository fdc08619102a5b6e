/*
 * Dagger factory for the AuthorizationRepository binding. Each get() call takes an
 * AuthorizationRepositoryImpl from its provider and passes it to
 * AppModule.provideAuthorizationRepository. The factory keeps no instance itself, so every call
 * runs the provider and the module method again.
 */
package ge.pickuper.lemondo.courier.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.repositories.AuthorizationRepositoryImpl;
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository;

import javax.inject.Provider;

public final class AppModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final AppModule module;

  private final Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider;

  public AppModule_ProvideAuthorizationRepositoryFactory(AppModule module,
      Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider) {
    this.module = module;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return provideInstance(module, authorizationRepositoryProvider);
  }

  /**
   * The dependency is resolved before the module method runs, so a failing provider fails first.
   */
  public static AuthorizationRepository provideInstance(AppModule module,
      Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider) {
    return proxyProvideAuthorizationRepository(module, authorizationRepositoryProvider.get());
  }

  public static AppModule_ProvideAuthorizationRepositoryFactory create(AppModule module,
      Provider<AuthorizationRepositoryImpl> authorizationRepositoryProvider) {
    return new AppModule_ProvideAuthorizationRepositoryFactory(module, authorizationRepositoryProvider);
  }

  public static AuthorizationRepository proxyProvideAuthorizationRepository(AppModule instance,
      AuthorizationRepositoryImpl authorizationRepository) {
    return Preconditions.checkNotNull(instance.provideAuthorizationRepository(authorizationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
