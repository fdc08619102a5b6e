/*
 * Supplies the UserSquareRVModel for the pickup-items graph by passing a Bundle to
 * PickupItemsModule.provideModel. get() resolves the bundle through bundleProvider and returns the
 * module's result, refusing null.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel;

import javax.inject.Provider;

public final class PickupItemsModule_ProvideModelFactory implements Factory<UserSquareRVModel> {
  private final PickupItemsModule module;

  private final Provider<Bundle> bundleProvider;

  public PickupItemsModule_ProvideModelFactory(PickupItemsModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public UserSquareRVModel get() {
    return provideInstance(module, bundleProvider);
  }

  public static UserSquareRVModel provideInstance(PickupItemsModule module,
      Provider<Bundle> bundleProvider) {
    // The bundle is resolved before the module runs, so a failure in that provider surfaces here
    // before provideModel is ever called.
    return proxyProvideModel(module, bundleProvider.get());
  }

  public static PickupItemsModule_ProvideModelFactory create(PickupItemsModule module,
      Provider<Bundle> bundleProvider) {
    return new PickupItemsModule_ProvideModelFactory(module, bundleProvider);
  }

  public static UserSquareRVModel proxyProvideModel(PickupItemsModule instance, Bundle bundle) {
    // Throws NullPointerException with this message when provideModel returns null, so no null
    // model leaves this factory.
    return Preconditions.checkNotNull(instance.provideModel(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
