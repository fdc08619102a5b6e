/*
 * Dagger module that registers injection for ProfileActivity. The @Binds method puts the
 * ProfileActivitySubcomponent builder into the map of injector factories keyed by activity class,
 * so dagger.android can create a subcomponent when that activity is injected. The subcomponent is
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
import ge.pickuper.lemondo.courier.presentation.profile.ProfileActivity;

@Module(
subcomponents =
    ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent.class
)
public abstract class ActivityBinderModule_ProfileActivity {
  private ActivityBinderModule_ProfileActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
