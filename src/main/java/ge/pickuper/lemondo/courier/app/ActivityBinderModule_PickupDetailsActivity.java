/*
 * Dagger module that registers injection for PickupDetailsActivity. The @Binds method puts the
 * PickupDetailsActivitySubcomponent builder into the map of injector factories keyed by activity
 * class, so dagger.android can build a @PerActivity subcomponent when that activity is injected.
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
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsActivity;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsModule;

@Module(
subcomponents =
    ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent.class
)
public abstract class ActivityBinderModule_PickupDetailsActivity {
  private ActivityBinderModule_PickupDetailsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupDetailsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          PickupDetailsModule.class
      }
  )
  @PerActivity
  public interface PickupDetailsActivitySubcomponent extends AndroidInjector<PickupDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupDetailsActivity> {}
  }
}
