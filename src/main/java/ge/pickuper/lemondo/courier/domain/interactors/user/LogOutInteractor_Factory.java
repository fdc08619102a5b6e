/*
 * Supplies LogOutInteractor objects built from a LocalDataProvider, which is looked up through a
 * Provider only when an interactor is requested.
 */
package ge.pickuper.lemondo.courier.domain.interactors.user;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;

import javax.inject.Provider;

public final class LogOutInteractor_Factory implements Factory<LogOutInteractor> {
  private final Provider<LocalDataProvider> localDataProvider;

  public LogOutInteractor_Factory(Provider<LocalDataProvider> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  @Override
  public LogOutInteractor get() {
    return provideInstance(localDataProvider);
  }

  /**
   * Being static, this can be called without a factory instance. get() delegates here, so both
   * routes call localDataProvider.get() once per interactor built.
   */
  public static LogOutInteractor provideInstance(Provider<LocalDataProvider> localDataProvider) {
    return new LogOutInteractor(localDataProvider.get());
  }

  public static LogOutInteractor_Factory create(Provider<LocalDataProvider> localDataProvider) {
    return new LogOutInteractor_Factory(localDataProvider);
  }

  public static LogOutInteractor newLogOutInteractor(LocalDataProvider localDataProvider) {
    return new LogOutInteractor(localDataProvider);
  }
}
