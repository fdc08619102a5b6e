/*
 * Dagger module that registers injection for OrdersActivity. The @Binds method puts the
 * OrdersActivitySubcomponent builder into the map of injector factories keyed by activity class,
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
import ge.pickuper.lemondo.courier.presentation.orders.OrdersActivity;

@Module(
subcomponents =
    ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent.class
)
public abstract class ActivityBinderModule_OrdersActivity {
  private ActivityBinderModule_OrdersActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(OrdersActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrdersActivitySubcomponent.Builder builder);

  @Subcomponent
  @PerActivity
  public interface OrdersActivitySubcomponent extends AndroidInjector<OrdersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersActivity> {}
  }
}
