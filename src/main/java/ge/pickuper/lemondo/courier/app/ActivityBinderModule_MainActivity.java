/*
 * Dagger module that registers injection for MainActivity. The @Binds method puts the
 * MainActivitySubcomponent builder into the map of injector factories keyed by activity class, so
 * dagger.android can create a subcomponent when that activity is injected. The subcomponent is
 * @PerActivity scoped and adds no modules of its own.
 */
package ge.pickuper.lemondo.courier.app;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ge.pickuper.lemondo.courier.app.scopes.PerActivity;
import ge.pickuper.lemondo.courier.presentation.main.MainActivity;

@Module(
subcomponents =
    ActivityBinderModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBinderModule_MainActivity {
  private ActivityBinderModule_MainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
