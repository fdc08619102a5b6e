/*
 * Dagger factory for SharedPreferences, chained on the Context binding: get() calls
 * provideInstance, which reads a Context from contextProvider and passes it to
 * proxyProvideSharedPreferences, where the module builds the preferences and a null result is
 * refused.
 */
package ge.pickuper.lemondo.courier.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences by handing the Context from its provider to
 * AppModule.provideSharedPreferences on each get(); nothing is cached in this class.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // create only stores its two arguments and calls nothing on them, so the providers are first
    // used at the first get().
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance,
      Context context) {
    // checkNotNull turns a null from provideSharedPreferences into a NullPointerException carrying
    // this message, rather than letting null reach an injected field.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
