/*
 * Supplies the Bundle for the pickup-details graph by passing the current PickupDetailsActivity to
 * PickupDetailsModule.provideBundle. get() runs through provideInstance, which resolves the
 * activity, then proxyProvideBundle, which calls the module and refuses a null result.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupDetailsModule_ProvideBundleFactory implements Factory<Bundle> {
  private final PickupDetailsModule module;

  /**
   * Resolved anew on every get(), so this factory holds no activity reference of its own.
   */
  private final Provider<PickupDetailsActivity> pickupItemsActivityProvider;

  public PickupDetailsModule_ProvideBundleFactory(PickupDetailsModule module,
      Provider<PickupDetailsActivity> pickupItemsActivityProvider) {
    this.module = module;
    this.pickupItemsActivityProvider = pickupItemsActivityProvider;
  }

  @Override
  public Bundle get() {
    return provideInstance(module, pickupItemsActivityProvider);
  }

  public static Bundle provideInstance(PickupDetailsModule module,
      Provider<PickupDetailsActivity> pickupItemsActivityProvider) {
    return proxyProvideBundle(module, pickupItemsActivityProvider.get());
  }

  public static PickupDetailsModule_ProvideBundleFactory create(PickupDetailsModule module,
      Provider<PickupDetailsActivity> pickupItemsActivityProvider) {
    return new PickupDetailsModule_ProvideBundleFactory(module, pickupItemsActivityProvider);
  }

  public static Bundle proxyProvideBundle(PickupDetailsModule instance,
      PickupDetailsActivity pickupItemsActivity) {
    // A null from provideBundle raises NullPointerException carrying this message instead of
    // handing a null bundle to dependents.
    return Preconditions.checkNotNull(instance.provideBundle(pickupItemsActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
