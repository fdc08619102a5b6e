/*
 * Builds LoginPresenter objects from five dependencies: four login-related interactors and a
 * LocalDataProvider, each reached through its own Provider. get() delegates to provideInstance,
 * which resolves every provider once and passes the results, in a fixed order, to the
 * LoginPresenter constructor. create() wraps the providers into a factory, while newLoginPresenter
 * builds a presenter directly from objects that are already resolved. No provider is resolved
 * until a presenter is requested.
 */
package ge.pickuper.lemondo.courier.presentation.login;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.AuthenticationInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.FindUserInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.GetTokenInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.LoginInteractor;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * The five provider fields are written once in the constructor and never changed, so one factory
   * can be asked for presenters any number of times.
   */
  private final Provider<FindUserInteractor> findUserInteractorProvider;

  private final Provider<AuthenticationInteractor> authenticationInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<GetTokenInteractor> getTokenInteractorProvider;

  private final Provider<LocalDataProvider> localDataProvider;

  public LoginPresenter_Factory(Provider<FindUserInteractor> findUserInteractorProvider,
                                Provider<AuthenticationInteractor> authenticationInteractorProvider,
                                Provider<LoginInteractor> loginInteractorProvider,
                                Provider<GetTokenInteractor> getTokenInteractorProvider,
                                Provider<LocalDataProvider> localDataProvider) {
    this.findUserInteractorProvider = findUserInteractorProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.getTokenInteractorProvider = getTokenInteractorProvider;
    this.localDataProvider = localDataProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call yields a separate LoginPresenter, because this class keeps no instance between
    // calls.
    return provideInstance(
        findUserInteractorProvider,
        authenticationInteractorProvider,
        loginInteractorProvider,
        getTokenInteractorProvider,
        localDataProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<FindUserInteractor> findUserInteractorProvider,
      Provider<AuthenticationInteractor> authenticationInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetTokenInteractor> getTokenInteractorProvider,
      Provider<LocalDataProvider> localDataProvider) {
    // The order of the values must match the LoginPresenter constructor's parameters. Java
    // resolves the providers left to right, so findUserInteractorProvider is called first and
    // localDataProvider last.
    return new LoginPresenter(
        findUserInteractorProvider.get(),
        authenticationInteractorProvider.get(),
        loginInteractorProvider.get(),
        getTokenInteractorProvider.get(),
        localDataProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<FindUserInteractor> findUserInteractorProvider,
      Provider<AuthenticationInteractor> authenticationInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<GetTokenInteractor> getTokenInteractorProvider,
      Provider<LocalDataProvider> localDataProvider) {
    // Stores the providers without calling them, so building the factory triggers no lookups.
    return new LoginPresenter_Factory(
        findUserInteractorProvider,
        authenticationInteractorProvider,
        loginInteractorProvider,
        getTokenInteractorProvider,
        localDataProvider);
  }

  public static LoginPresenter newLoginPresenter(
      FindUserInteractor findUserInteractor,
      AuthenticationInteractor authenticationInteractor,
      LoginInteractor loginInteractor,
      GetTokenInteractor getTokenInteractor,
      LocalDataProvider localDataProvider) {
    // No providers are involved here, and this method does no validation of its own, so a null
    // argument reaches the constructor unchecked.
    return new LoginPresenter(
        findUserInteractor,
        authenticationInteractor,
        loginInteractor,
        getTokenInteractor,
        localDataProvider);
  }
}
