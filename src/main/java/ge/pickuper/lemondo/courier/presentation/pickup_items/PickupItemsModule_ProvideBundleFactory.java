/*
 * Supplies the Bundle for the pickup-items graph by asking PickupItemsModule.provideBundle for it
 * with the current PickupItemsActivity. get() goes through provideInstance, which resolves the
 * activity from its provider, and then proxyProvideBundle, which calls the module and rejects a
 * null result.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupItemsModule_ProvideBundleFactory implements Factory<Bundle> {
  private final PickupItemsModule module;

  private final Provider<PickupItemsActivity> pickupItemsActivityProvider;

  public PickupItemsModule_ProvideBundleFactory(PickupItemsModule module,
      Provider<PickupItemsActivity> pickupItemsActivityProvider) {
    this.module = module;
    this.pickupItemsActivityProvider = pickupItemsActivityProvider;
  }

  @Override
  public Bundle get() {
    return provideInstance(module, pickupItemsActivityProvider);
  }

  public static Bundle provideInstance(PickupItemsModule module,
      Provider<PickupItemsActivity> pickupItemsActivityProvider) {
    // The activity is fetched on each call, so provideBundle receives whichever activity the
    // provider yields at that moment.
    return proxyProvideBundle(module, pickupItemsActivityProvider.get());
  }

  public static PickupItemsModule_ProvideBundleFactory create(PickupItemsModule module,
      Provider<PickupItemsActivity> pickupItemsActivityProvider) {
    return new PickupItemsModule_ProvideBundleFactory(module, pickupItemsActivityProvider);
  }

  public static Bundle proxyProvideBundle(PickupItemsModule instance,
      PickupItemsActivity pickupItemsActivity) {
    // A null from provideBundle throws NullPointerException with this message rather than reaching
    // dependents.
    return Preconditions.checkNotNull(instance.provideBundle(pickupItemsActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
