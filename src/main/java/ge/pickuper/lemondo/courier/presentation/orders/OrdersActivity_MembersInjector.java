/*
 * Injects an OrdersPresenter into an OrdersActivity: each injectMembers call asks
 * presenterProvider for a presenter and hands it to the shared base-activity injector, which sets
 * it on the activity.
 */
package ge.pickuper.lemondo.courier.presentation.orders;

import dagger.MembersInjector;

import ge.pickuper.lemondo.courier.presentation.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<OrdersPresenter> presenterProvider;

  public OrdersActivity_MembersInjector(Provider<OrdersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<OrdersPresenter> presenterProvider) {
    return new OrdersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // A new get() runs on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
