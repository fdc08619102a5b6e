/*
 * Builds LocalDataProviderImpl for Dagger from a SharedPreferences. The factory keeps a provider
 * of preferences, and each get asks that provider for an instance and wraps it in a new
 * LocalDataProviderImpl. newLocalDataProviderImpl does the same for a caller that already holds
 * the preferences.
 */
package ge.pickuper.lemondo.courier.data.data_providers.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataProviderImpl_Factory implements Factory<LocalDataProviderImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalDataProviderImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalDataProviderImpl get() {
    return provideInstance(preferencesProvider);
  }

  public static LocalDataProviderImpl provideInstance(
      Provider<SharedPreferences> preferencesProvider) {
    // Each call constructs a fresh LocalDataProviderImpl, so repeated get calls never return the
    // same object.
    return new LocalDataProviderImpl(preferencesProvider.get());
  }

  public static LocalDataProviderImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalDataProviderImpl_Factory(preferencesProvider);
  }

  public static LocalDataProviderImpl newLocalDataProviderImpl(SharedPreferences preferences) {
    return new LocalDataProviderImpl(preferences);
  }
}
