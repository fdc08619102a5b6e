/*
 * Injects a PickupDetailsPresenter into a PickupDetailsActivity: injectMembers takes a presenter
 * from presenterProvider and hands it to the base-activity injector, which stores it on the
 * activity.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details;

import dagger.MembersInjector;

import ge.pickuper.lemondo.courier.presentation.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PickupDetailsActivity_MembersInjector implements MembersInjector<PickupDetailsActivity> {
  private final Provider<PickupDetailsPresenter> presenterProvider;

  public PickupDetailsActivity_MembersInjector(Provider<PickupDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickupDetailsActivity> create(
      Provider<PickupDetailsPresenter> presenterProvider) {
    return new PickupDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickupDetailsActivity instance) {
    // Resolving the presenter here also resolves its dependencies, so injection can fail if any of
    // them cannot be built.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
