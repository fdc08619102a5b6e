/*
 * Injects a PickupItemsPresenter into a PickupItemsActivity by fetching one from presenterProvider
 * on each injectMembers call and passing it to the base-activity injector, which stores it on the
 * activity.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items;

import dagger.MembersInjector;

import ge.pickuper.lemondo.courier.presentation.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PickupItemsActivity_MembersInjector implements MembersInjector<PickupItemsActivity> {
  private final Provider<PickupItemsPresenter> presenterProvider;

  public PickupItemsActivity_MembersInjector(Provider<PickupItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickupItemsActivity> create(
      Provider<PickupItemsPresenter> presenterProvider) {
    return new PickupItemsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickupItemsActivity instance) {
    // The provider is read at injection time, not at construction, so the presenter and its
    // dependencies are resolved only here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
