/*
 * Registers LoginActivity with dagger.android: the map entry ties its class key to the
 * subcomponent's Builder, which the dispatching injector uses to build a fresh subcomponent and
 * inject that activity.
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
import ge.pickuper.lemondo.courier.presentation.login.LoginActivity;

/**
 * Puts a LoginActivity injector factory in the activity map under its class, so each LoginActivity
 * gets its own PerActivity subcomponent.
 */
@Module(
subcomponents =
    ActivityBinderModule_LoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBinderModule_LoginActivity {
  private ActivityBinderModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
