/*
 * Dagger module that registers injection for PickupItemsActivity. The @Binds method puts the
 * PickupItemsActivitySubcomponent builder into the map of injector factories keyed by activity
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
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsActivity;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsModule;

@Module(
subcomponents =
    ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent.class
)
public abstract class ActivityBinderModule_PickupItemsActivity {
  private ActivityBinderModule_PickupItemsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupItemsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupItemsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          PickupItemsModule.class
      }
  )
  @PerActivity
  public interface PickupItemsActivitySubcomponent extends AndroidInjector<PickupItemsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupItemsActivity> {}
  }
}
