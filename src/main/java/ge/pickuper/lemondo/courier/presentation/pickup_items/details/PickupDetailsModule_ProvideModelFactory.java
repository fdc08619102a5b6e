/*
 * Supplies the PickupItemModel for the pickup-details graph: get() resolves a Bundle through
 * bundleProvider and passes it to PickupDetailsModule.provideModel, whose result is returned only
 * if it is not null.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.models.PickupItemModel;

import javax.inject.Provider;

public final class PickupDetailsModule_ProvideModelFactory implements Factory<PickupItemModel> {
  private final PickupDetailsModule module;

  private final Provider<Bundle> bundleProvider;

  public PickupDetailsModule_ProvideModelFactory(PickupDetailsModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PickupItemModel get() {
    return provideInstance(module, bundleProvider);
  }

  public static PickupItemModel provideInstance(PickupDetailsModule module,
      Provider<Bundle> bundleProvider) {
    // The bundle is taken fresh on each call, so every get() asks the module to build the model
    // again.
    return proxyProvideModel(module, bundleProvider.get());
  }

  public static PickupDetailsModule_ProvideModelFactory create(PickupDetailsModule module,
      Provider<Bundle> bundleProvider) {
    return new PickupDetailsModule_ProvideModelFactory(module, bundleProvider);
  }

  public static PickupItemModel proxyProvideModel(PickupDetailsModule instance, Bundle bundle) {
    // A null model triggers NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideModel(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
