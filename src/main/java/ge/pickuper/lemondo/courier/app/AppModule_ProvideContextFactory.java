/*
 * Dagger factory for the Context binding. The component calls create once, then get() on each
 * request; get goes through provideInstance, which pulls the Application and hands it to
 * proxyProvideContext, where the module builds the value and a null result is refused.
 */
package ge.pickuper.lemondo.courier.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context binding by passing the Application from its provider through
 * AppModule.provideContext on each get(); nothing is cached in this class.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // applicationProvider.get() runs on every call, so whether one Application is shared depends
    // on that provider's scope, not on this class.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, Application application) {
    // A null from provideContext becomes a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
