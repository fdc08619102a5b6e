/*
 * Builds OrdersPresenter objects for Dagger from a GetUserSquaresInteractor: get() delegates to
 * provideInstance, which pulls the interactor from its provider and calls the constructor, while
 * newOrdersPresenter takes an interactor already in hand.
 */
package ge.pickuper.lemondo.courier.presentation.orders;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetUserSquaresInteractor;

import javax.inject.Provider;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider;

  public OrdersPresenter_Factory(
      Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider) {
    this.getUserSquaresInteractorProvider = getUserSquaresInteractorProvider;
  }

  @Override
  public OrdersPresenter get() {
    // This factory caches nothing, so each call constructs a separate presenter.
    return provideInstance(getUserSquaresInteractorProvider);
  }

  public static OrdersPresenter provideInstance(
      Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider) {
    return new OrdersPresenter(getUserSquaresInteractorProvider.get());
  }

  public static OrdersPresenter_Factory create(
      Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider) {
    return new OrdersPresenter_Factory(getUserSquaresInteractorProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold the interactor.
   */
  public static OrdersPresenter newOrdersPresenter(
      GetUserSquaresInteractor getUserSquaresInteractor) {
    return new OrdersPresenter(getUserSquaresInteractor);
  }
}
