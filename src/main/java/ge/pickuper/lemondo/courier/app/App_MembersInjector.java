package ge.pickuper.lemondo.courier.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills App's activityInjector field. The static method writes the field directly, which works
 * because a Kotlin lateinit property exposes its backing field with the setter's visibility.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new App_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
